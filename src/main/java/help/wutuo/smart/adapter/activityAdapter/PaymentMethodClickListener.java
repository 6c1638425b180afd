/*
 * Passes a click on a payment method row to the adapter's rootClickListener as the row's layout
 * position at click time. With no listener set the click does nothing.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.view.View;

class PaymentMethodClickListener implements View.OnClickListener {
    final PaymentMethodAdapter.ViewHolder holder;
    final PaymentMethodAdapter adapter;

    PaymentMethodClickListener(PaymentMethodAdapter.ViewHolder holder, PaymentMethodAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.rootClickListener != null) {
            adapter.rootClickListener.onRootClick(holder.getLayoutPosition());
        }
    }
}
