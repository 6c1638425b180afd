/*
 * Click handler for the address screen's close control: it hides the soft keyboard for that
 * activity and then finishes it.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import help.wutuo.smart.core.util.SoftKeyboardHelper;

class AddressCloseListener implements View.OnClickListener {
    final AddressActivity activity;

    AddressCloseListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoftKeyboardHelper.hideKeyboard(activity);
        activity.finish();
    }
}
