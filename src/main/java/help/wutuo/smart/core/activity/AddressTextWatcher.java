/*
 * Keeps the submit button of AddUsuallyAddressActivity in step with the detail field. On every
 * text change it records whether the detail input is non-empty, then enables submit only when the
 * city, area and detail flags are all true.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AddressTextWatcher implements TextWatcher {
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length comes from the activity's detailInput, not from the s argument, so the flag
        // follows that field.
        if (this.activity.detailInput.getText().length() > 0) {
            this.activity.isDetailValid = true;
        } else {
            this.activity.isDetailValid = false;
        }
        if (this.activity.isCityValid && this.activity.isAreaValid
                && this.activity.isDetailValid) {
            this.activity.submitButton.setEnabled(true);
        } else {
            this.activity.submitButton.setEnabled(false);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    final AddUsuallyAddressActivity activity;

    AddressTextWatcher(AddUsuallyAddressActivity activity) {
        this.activity = activity;
    }
}
