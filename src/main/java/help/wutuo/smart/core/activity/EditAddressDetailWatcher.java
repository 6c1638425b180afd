/*
 * Recomputes isDetailValid from detailEdit's current length on each change. It then enables
 * submitButton only when isCityValid, isAreaValid and isDetailValid on EditUsuallyAddressActivity
 * are all true.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class EditAddressDetailWatcher implements TextWatcher {
    final EditUsuallyAddressActivity activity;

    EditAddressDetailWatcher(EditUsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.detailEdit.getText().length() > 0) {
            activity.isDetailValid = true;
        } else {
            activity.isDetailValid = false;
        }

        // The other two flags are set by the name and phone watchers, so a field never edited
        // keeps whatever flag value the activity already holds.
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
