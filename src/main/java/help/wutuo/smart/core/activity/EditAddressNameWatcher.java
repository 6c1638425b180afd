/*
 * Recomputes isCityValid from cityEdit's current length on each change. It then enables
 * submitButton only when all three validity flags on EditUsuallyAddressActivity are true.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class EditAddressNameWatcher implements TextWatcher {
    final EditUsuallyAddressActivity activity;

    EditAddressNameWatcher(EditUsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.cityEdit.getText().length() > 0) {
            activity.isCityValid = true;
        } else {
            activity.isCityValid = false;
        }

        // One false flag, from any field, keeps the button disabled. Text of length one or more
        // counts as valid, whitespace included.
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
