package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Dials the other party of the order shown in OrderDetailActivity, with the phone number of the
 * loaded detail.
 */
class OrderDetailPhoneListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailPhoneListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.detailBean.getData().getInformation().getCommunication().getPhone();
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
