/*
 * Base for the app's screens: on creation it hides the window title, keeps a context, and warns
 * with a dialog when the network is unavailable. On the root screen it turns the back key into a
 * press-twice-to-exit gesture. The dialog's only button hands control to
 * NetworkSettingClickListener.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import help.wutuo.smart.core.http.NetworkUtils;

/**
 * Activity 基类
 */
public class BaseActivity extends AppCompatActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this has to come before a
        // subclass calls setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        context = this;
        checkNetwork();
    }

    /**
     * 每个页面onCreate都检查网络
     */
    private void checkNetwork() {
        boolean isConnErr = !NetworkUtils.isNetworkAvailable(context);
        if (isConnErr) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("网络异常，请先检查网络情况");
            builder.setNegativeButton("设置", new NetworkSettingClickListener(this));
            builder.show();
        }
    }

    private long lastBackPressTime; //上次点击时间

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While MainActivity.MainActivityRef is true, this branch is skipped and every key is
        // consumed with no action.
        if (!MainActivity.MainActivityRef) {
            if (isTaskRoot() && keyCode == KeyEvent.KEYCODE_BACK) { //非第一个Activity不处理
                // Example: a press at time t shows the toast. A second press before t+2000 ms
                // finishes the screen, while a later one shows the toast again and restarts the
                // window.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            } else {
                // Other keys, and back on screens that are not the task root, get the default
                // handling.
                return super.onKeyDown(keyCode, event);
            }
        }
        return true;
    }
}
