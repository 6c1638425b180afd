/*
 * Dialog button handler that leaves the app for the system wireless settings screen.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 网络异常对话框的“设置”按钮：打开系统网络设置
 */
class NetworkSettingClickListener implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    NetworkSettingClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Started from the held activity; which button fired is not checked, and the dialog is not
        // dismissed here.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
