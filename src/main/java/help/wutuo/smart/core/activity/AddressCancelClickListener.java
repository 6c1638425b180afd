/*
 * Closes the address screen when its cancel button is tapped, hiding the soft keyboard tied to
 * that button before the activity finishes.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import help.wutuo.smart.core.util.SoftKeyboardHelper;

class AddressCancelClickListener implements View.OnClickListener {
    final Address activity;

    AddressCancelClickListener(Address activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SoftKeyboardHelper.hideKeyboardFromView(activity.context, activity.mBtnAddressCancel);
        activity.finish();
    }
}
