/*
 * Handles the add-address button by reading the form inputs, showing the submit dialog, and then
 * sending the address, in that order.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
    private final AddUsuallyAddressActivity activity;

    AddAddressClickListener(AddUsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.readInputs();
        activity.showSubmitDialog();
        activity.submitAddress();
    }
}
