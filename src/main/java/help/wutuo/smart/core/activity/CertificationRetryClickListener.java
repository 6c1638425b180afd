/*
 * Retry button handler installed by CertificationStatusCallback. It reopens
 * CertificationSinginActivity, passing on the status screen's own "start" extra, or 0 when that
 * extra is absent. The status screen is not finished.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

class CertificationRetryClickListener implements View.OnClickListener {
    final CertificationStatusCallback owner;

    CertificationRetryClickListener(CertificationStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, CertificationSinginActivity.class);
        intent.putExtra("start", owner.activity.getIntent().getIntExtra("start", 0));
        owner.activity.startActivity(intent);
    }
}
