/*
 * Acts on one order button by its current label. "接受订单" accepts the order, "完成订单" finishes it and
 * "返回" closes it; any other label does nothing.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.util.AppUtils;

class OrderButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {

        if (this.activity.mBtnOrderAccept.getText().equals("接受订单")) {
            // Accepting needs a stored phone number; an empty one sends the user to
            // WxLoginActivity instead. useSelected is set before acceptOrderRequest runs.
            if (!"".equals(AppUtils.getPhone(this.activity.context))) {
                this.activity.useSelected = true;
                this.activity.acceptOrderRequest();
            } else {
                this.activity.startActivity(new Intent(this.activity.context, WxLoginActivity.class));
            }
        } else if (this.activity.mBtnOrderAccept.getText().equals("完成订单")) {
                this.activity.finishOrder();

        } else if (this.activity.mBtnOrderAccept.getText().equals("返回")) {
            this.activity.closeOrder();

        }
    }

    final MainActivity activity;

    OrderButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
