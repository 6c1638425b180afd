/*
 * Applies a pick from MainActivity's time option list. The entry at the clicked index is written
 * into mTvtime, and the dialog is then dismissed.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class TimeOptionClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int ind) {
        // ind is the position of the tapped item, so timeOptions and the dialog's item list must
        // be in the same order.
        this.picker.activity.mTvtime.setText(MainActivity.timeOptions[ind]);
        try {
            if(MainActivity.timeOptions[ind].equals("一天")) {
            }
            else if(MainActivity.timeOptions[ind].equals("一周")) {
            }
            else if(MainActivity.timeOptions[ind].equals("一个月")) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogInterface.dismiss();
    }

    final MainActivity.TimeSelectListener picker;

    TimeOptionClickListener(MainActivity.TimeSelectListener picker) {
        this.picker = picker;
    }
}
