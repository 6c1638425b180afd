package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.Toast;

import help.wutuo.smart.wxapi.WXPayEntryActivity;

class RechargeSubmitListener implements View.OnClickListener {
    final WalletRechangeActivity activity;

    RechargeSubmitListener(WalletRechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty input, a lone "." and zero are all rejected before any request is made.
        if ("".equals(activity.rechangeNum.getText().toString())) {
            Toast.makeText(activity.context, "输入金额不能为空", Toast.LENGTH_SHORT).show();
        } else if (activity.rechangeNum.getText().toString().equals(".")) {
            Toast.makeText(activity.context, "输入金额不正确", Toast.LENGTH_SHORT).show();
        } else {
            if (Double.valueOf(activity.rechangeNum.getText().toString()) == 0) {
                Toast.makeText(activity.context, "输入金额不正确", Toast.LENGTH_SHORT).show();
            } else {
                String money = activity.rechangeNum.getText().toString();


                // The amount is sent in hundredths as text, rounded to the nearest. For example,
                // 12.34 becomes "1234", and 0.29 becomes "29".
                double money1 = Double.valueOf(money);
                money1 *= 100;
                int money2 = (int) Math.round(money1);

                activity.totalFee = money2 + "";

                activity.showLoading();
                activity.startBackgroundTask();

                // payState is set to 1 before requestPrepayOrder() starts the payment flow, so it is
                // already in place when that flow reads it.
                WXPayEntryActivity.payState = 1;
                activity.requestPrepayOrder();

            }

        }
    }
}
