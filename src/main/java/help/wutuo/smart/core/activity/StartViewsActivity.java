/*
 * Shows the guide pages full screen in a ViewPager fed by ViewPagerAdapter, and records whether
 * this is the first time the guide appears. The first-guide flag decides whether the back key may
 * close the screen. onStop finishes the activity, so leaving the guide removes it for good.
 */
package help.wutuo.smart.core.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.WindowManager;

import help.wutuo.smart.R;
import help.wutuo.smart.ViewPageAdapter.ViewPagerAdapter;

/* The StartViewsActivity is a  component to show the guide*/
public class StartViewsActivity extends FragmentActivity {

    private static final String TAG = StartViewsActivity.class.getSimpleName();
    public static int currentPage = 0;

    private ViewPager viewPager;
    private boolean firstRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startviews);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViewPager();
    }

    private void initViewPager() {
        firstRun = checkFirstGuide();
        viewPager = (ViewPager) findViewById(R.id.MyViewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onStop() {
        // Any move away from this screen, such as another activity starting on top, ends it.
        super.onStop();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first guide the back key does nothing; on later visits it finishes the screen.
        // All keys are consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && !firstRun) {
            finish();
        }
        return true;
    }

    /**
     * Same first-time pattern as the launch check, but it uses its own "isFirstGuide" key in the
     * same "share" preferences file.
     */
    private boolean checkFirstGuide() {
        SharedPreferences preferences = getSharedPreferences("share", Activity.MODE_PRIVATE);
        boolean isFirstRun = preferences.getBoolean("isFirstGuide", true);
        SharedPreferences.Editor editor = preferences.edit();
        if (isFirstRun) {
            editor.putBoolean("isFirstGuide", false);
            editor.commit();

            return true;
        } else {
            return false;
        }
    }

}
