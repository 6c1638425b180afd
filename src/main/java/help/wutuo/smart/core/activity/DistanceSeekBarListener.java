/*
 * Snaps the distance slider in SettingActivity to steps of 500, shows the resulting hunting zone
 * in metres, and posts it to the server when the user lets go.
 */
package help.wutuo.smart.core.activity;

import android.widget.SeekBar;

class DistanceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final SettingActivity activity;

    DistanceSeekBarListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is rounded to the nearest 500 and then 2000 is added. For example, 1300 / 500 =
        // 2.6, which rint makes 3, so the slider shows 1500 and huntingZone is 3500 m.
        double number = Math.rint(progress / 500.0);
        activity.progressBar.setProgress((int) (number * 500));
        activity.huntingZone = (int) (number * 500) + 2000;
        activity.areaDistanceView.setRightTv(activity.huntingZone + "m");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing is posted while currentInformation is null.
        if(activity.currentInformation != null) {
            activity.postHuntingZone();
        }
    }
}
