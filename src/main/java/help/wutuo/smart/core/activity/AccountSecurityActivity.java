/*
 * Account security screen with three rows. The phone row goes to PhoneEditLauncher, while the
 * certification and device rows both route through this activity's onClick. The certification row
 * is refreshed on every resume.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.PersonalNormalView;

/**
 * 账户安全：修改手机号、实名认证、常用设备
 */
public class AccountSecurityActivity extends BaseActivity implements PersonalAppBar.BackClickListener,
        PersonalNormalView.OnViewClickListener, View.OnClickListener {

    /**
     * Kept so onClick can tell the certification row from the device row.
     */
    private PersonalNormalView certificationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        ((PersonalAppBar) findViewById(R.id.app_bar)).setBackListener(this);
        findViewById(R.id.account_security_phone).setOnClickListener(new PhoneEditLauncher(this));
        certificationView = (PersonalNormalView) findViewById(R.id.account_security_certification);
        // The row passes itself back as the clicked view, which onClick compares by identity.
        certificationView.setClickListener(this, certificationView);
        findViewById(R.id.account_security_device).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so the row reflects changes made on the certification screens.
        AppUtils.setCertificationView(certificationView, this);
    }

    /**
     * 实名认证 (the certification row passes itself): certification 0 starts it, any other state
     * shows its status; "start" 2 brings the certification screens back here. 常用设备 otherwise.
     */
    @Override
    public void onClick(View view) {
        if (view != certificationView) {
            startActivity(new Intent(this, PersonalProtectedActivity.class));
            return;
        }
        Intent intent;
        // Reads the static MainActivity.zoneInfo, which must already be loaded.
        if (MainActivity.zoneInfo.getCertification() == 0) {
            intent = new Intent(this, CertificationSinginActivity.class);
        } else {
            intent = new Intent(this, CertificationStatusActivity.class);
        }
        intent.putExtra("start", 2);
        startActivity(intent);
    }

    @Override
    public void checkNetwork() {
        // BaseActivity's network hook; this screen simply closes.
        finish();
    }
}
