/*
 * Shows a fixed share layout, makes itself the app bar's back listener, and closes on
 * checkNetwork.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

public class ShareFriendActivity extends BaseActivity implements PersonalAppBar.BackClickListener{

    private PersonalAppBar appBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_friend);
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        appBar.setBackListener(this);
    }

    @Override
    public void checkNetwork() {
        finish();
    }
}
