/*
 * Forwards a click on a balance-detail row to the adapter's item listener, passing the holder's
 * current layout position; clicks do nothing while no listener is set.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.view.View;

class BalanceDetailClickListener implements View.OnClickListener {
        final BalanceDetailAdapter.BalanceViewHolder holder;
        final BalanceDetailAdapter adapter;
        BalanceDetailClickListener(BalanceDetailAdapter.BalanceViewHolder holder, BalanceDetailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        }

@Override
public void onClick(View v) {
        if (adapter.itemClickListener != null) {
        adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
        }
        }
        }
