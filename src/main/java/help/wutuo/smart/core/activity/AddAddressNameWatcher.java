/*
 * Recomputes isCityValid from cityInput on each text change, then enables submitButton only when
 * all three validity flags on AddUsuallyAddressActivity are true. The other two flags keep
 * whatever values other code last set.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AddAddressNameWatcher implements TextWatcher {
    final AddUsuallyAddressActivity activity;

    AddAddressNameWatcher(AddUsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field from the activity rather than the s argument, and any non-empty text
        // counts, even a single space.
        if (activity.cityInput.getText().length() > 0) {
            activity.isCityValid = true;
        } else {
            activity.isCityValid = false;
        }

        if (activity.isCityValid && activity.isAreaValid && activity.isDetailValid) {
            activity.submitButton.setEnabled(true);
        } else {
            activity.submitButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
