/*
 * Dialog button handler on the wallet screen that opens CertificationSinginActivity, with no
 * extras.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.content.Intent;

class WalletCertificationDialogListener implements DialogInterface.OnClickListener {
    final WalletActivity activity;

    WalletCertificationDialogListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, CertificationSinginActivity.class);
        activity.startActivity(intent);
    }
}
