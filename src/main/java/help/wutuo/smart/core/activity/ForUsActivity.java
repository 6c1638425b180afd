/*
 * Shows the about screen: it binds views, writes the installed version name into a text view, and
 * wires click listeners on the agreement and help rows. onCreate order matters: the layout must be
 * set before binding and findViewById, and both must happen before showVersion and setListeners
 * use those fields. The app bar's back callback, checkNetwork, just closes the screen.
 */
package help.wutuo.smart.core.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.PersonalNormalView;

//关于我们
public class ForUsActivity extends BaseActivity implements PersonalAppBar.BackClickListener {
    @BindView(R.id.vision_num)
    TextView visionNum;
    @BindView(R.id.update_time)
    PersonalNormalView updateTime;
    @BindView(R.id.user_agreement)
    PersonalNormalView userAgreement;
    @BindView(R.id.user_help)
    PersonalNormalView userHelp;
    private PersonalAppBar appBar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_us);
        ButterKnife.bind(this);
        bindAppBar();
        showVersion();// 显示版本号
        setListeners();
    }

    private void showVersion() {
        // Any failure reading package info is only logged, and the version view keeps whatever
        // text the layout gave it.
        try {
            visionNum.setText(getVersionText());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void bindAppBar() {
        appBar = (PersonalAppBar) findViewById(R.id.personal_bar);
    }

    private void setListeners() {
        appBar.setBackListener(this);
        userAgreement.setClickListener(new ForUsAgreementClickListener(this), userAgreement);
        userHelp.setClickListener(new ForUsServiceHelpClickListener(this),userHelp);
    }

    @Override
    public void checkNetwork() {
        finish();
    }

    // 获取版本号
    private String getVersionText() throws Exception {
        // Flags 0 ask for no extra package data; a versionName of "1.2" yields "版本号：1.2".
        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

        return "版本号：" + packageInfo.versionName;

    }

}
