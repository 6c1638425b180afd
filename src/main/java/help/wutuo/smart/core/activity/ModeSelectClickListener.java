/*
 * Applies the option picked in a selection dialog. The label first shows the option, and then the
 * option text decides what happens next: the main screen switches to pager page 1 or page 0 with
 * its tabs reset and order views hidden, or the order button and name are relabelled.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.view.View;

class ModeSelectClickListener implements DialogInterface.OnClickListener {
   final MainActivity.PersonSelectListener  holder;

    ModeSelectClickListener(MainActivity.PersonSelectListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.activity.mTvtuoname.setText(MainActivity.personOptions[which]);
        // Any exception thrown in a branch is printed and swallowed, so dismiss() below still
        // runs.
        try {
            if (MainActivity.personOptions[which].equals("从列表选择")) {
                MainActivity.menuTab = 0;
                holder.activity.viewPager.setCurrentItem(1);
                holder.activity.tv2BaronClick(null);
                holder.activity.menutv1BaronClick(null);
                holder.activity.hideOrderViews();

            } else if (MainActivity.personOptions[which].equals("从地图选择")) {
                MainActivity.menuTab = 0;
                holder.activity.viewPager.setCurrentItem(0);
                holder.activity.tv1BaronClick(null);
                holder.activity.menutv1BaronClick(null);
                holder.activity.hideOrderViews();
                // Only this branch redraws the map markers and shows the map tip.
                holder.activity.drawMakerMap();
                holder.activity.mTvMaplistTips.setVisibility(View.VISIBLE);
            } else if (MainActivity.personOptions[which].equals("选择所有人")) {
                holder.activity.mBtnAcceptOrder.setText("发布订单");
                holder.activity.mTvtuoname.setText("所有人");

            }
        } catch (Exception e){
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
