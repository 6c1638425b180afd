/*
 * Menu handler on the wallet app bar that opens the balance detail screen, with no extras.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.view.PersonalAppBar;

class WalletBalanceClickListener implements PersonalAppBar.MenuClickListener {
    final WalletActivity activity;

    WalletBalanceClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick(View view) {
        Intent intent = new Intent(activity, BalanceDetailActivity.class);
        activity.startActivity(intent);
    }
}
