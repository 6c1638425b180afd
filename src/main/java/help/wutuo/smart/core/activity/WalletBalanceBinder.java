/*
 * Binds the wallet list header when it is clicked. It stores the balance text view on the activity
 * and wires the header's recharge and withdraw buttons.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.WalletBalanceRecycleViewAdapter;

class WalletBalanceBinder implements WalletBalanceRecycleViewAdapter.OnHeaderClickListener {
    final WalletActivity activity;

    WalletBalanceBinder(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderClick(View headerView, int position) {
        // balanceText is kept on WalletActivity so code outside the header can write the balance
        // into it.
        activity.balanceText = (TextView) headerView.findViewById(R.id.wallet_head_num_tv);
        TextView pay = (TextView) headerView.findViewById(R.id.wallet_head_pay);
        // Both button listeners get this binder and reach the activity through its activity field.
        pay.setOnClickListener(new WalletPayClickListener(this));
        TextView get = (TextView) headerView.findViewById(R.id.wallet_head_get);
        get.setOnClickListener(new WalletWithdrawEntryListener(this));

    }
}
