package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalNormalView;

class ForUsAgreementClickListener implements PersonalNormalView.OnViewClickListener {
    final ForUsActivity activity;

    ForUsAgreementClickListener(ForUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, UserAgreementActivity.class);
        // The page address goes under "url" and the screen title under "title".
        // UserAgreementActivity receives both.
        // The server is the one the IP setting names (it was a fixed address).
        intent.putExtra("url", "http://" + activity.getString(R.string.IP) + "/App/Resource/Manager/PrivacyPolicy.html");
        intent.putExtra("title", "用户协议");
        activity.startActivity(intent);
    }
}
