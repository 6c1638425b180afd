/*
 * Recharge button handler in the wallet header. It opens WalletRechangeActivity through the
 * binder's activity.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

class WalletPayClickListener implements View.OnClickListener {
    final WalletBalanceBinder binder;

    WalletPayClickListener(WalletBalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(binder.activity, WalletRechangeActivity.class);
        binder.activity.startActivity(intent);
    }
}
