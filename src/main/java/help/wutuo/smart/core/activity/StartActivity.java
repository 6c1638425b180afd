/*
 * Launch screen: onCreate records whether this is the first launch and starts StartThread with
 * this activity. A StartHandler is created along with the activity, and onKeyDown swallows every
 * key, so keys cannot leave the screen.
 */
package help.wutuo.smart.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

@SuppressLint("HandlerLeak")
public class StartActivity extends BaseActivity {

    Handler handler = new StartHandler(this);
    boolean firstRun;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkNetwork();

    }


    private void checkNetwork() {
        firstRun = checkFirstRun();
        new StartThread(this).start();
    }


    /**
     * Reads "isFirstRun" from the "share" preferences with a default of true; the first call
     * writes false with a synchronous commit, so only the very first launch returns true.
     */
    private boolean checkFirstRun() {
        SharedPreferences preferences = getSharedPreferences("share", Activity.MODE_PRIVATE);
        boolean isFirstRun = preferences.getBoolean("isFirstRun", true);
        SharedPreferences.Editor editor = preferences.edit();
        if (isFirstRun) {
            editor.putBoolean("isFirstRun", false);
            editor.commit();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, back included.
        return true;

    }

}
