/*
 * Routes taps on the payment method list. Only the row at position 1 reacts, by opening the bank
 * card manager screen; taps on any other row do nothing.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.adapter.activityAdapter.PaymentMethodAdapter;

class PaymentMethodItemClickListener implements PaymentMethodAdapter.OnRootClickListener {
    private final PaymentMethodActivity activity;

    PaymentMethodItemClickListener(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRootClick(int position) {
        switch (position) {
            case 1:
                Intent intent = new Intent(activity, BankCardManagerActivity.class);
                activity.startActivity(intent);
                break;

        }
    }
}
