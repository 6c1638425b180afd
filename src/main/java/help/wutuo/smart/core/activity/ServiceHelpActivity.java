/*
 * Shows the service and help screen: the app bar's back button closes the activity, and the
 * service row and the help row each get their own click listener. onCreate binds the views before
 * attaching listeners, because bindListeners uses the fields that bindViews fills.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

/**
 * 帮助信息界面
 */
public class ServiceHelpActivity extends BaseActivity implements PersonalAppBar.BackClickListener {
    private PersonalAppBar appBar;
    private RelativeLayout serviceRoot;
    private LinearLayout helpRoot;
    TextView phoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_help);
        bindViews();
        bindListeners();
    }

    private void bindListeners() {
        appBar.setBackListener(this);
        serviceRoot.setOnClickListener(new ServiceHelpRootClickListener(this));
        helpRoot.setOnClickListener(new HelpFeedbackClickListener(this));
    }

    private void bindViews() {
        helpRoot = (LinearLayout) findViewById(R.id.help_root);
        phoneView = (TextView) findViewById(R.id.service_help_phone);
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        serviceRoot = (RelativeLayout) findViewById(R.id.service_help_root);
    }

    /**
     * Registered as the app bar's back listener in bindListeners; finishing returns to the
     * previous screen.
     */
    @Override
    public void checkNetwork() {
        this.finish();
    }
}
