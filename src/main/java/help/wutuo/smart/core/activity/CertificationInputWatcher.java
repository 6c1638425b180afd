/*
 * Re-checks the name field on each change and enables submit only when both nameValid and the
 * separately kept cardValid are true.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class CertificationInputWatcher implements TextWatcher {
    final CertificationSinginActivity activity;

    CertificationInputWatcher(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //Do nothing
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (activity.isValidName(activity.nameEdit.getText().toString())) {
            activity.nameValid = true;
        } else {
            activity.nameValid = false;
        }
        // With a valid name but cardValid false, the button stays disabled.
        if (activity.nameValid && activity.cardValid) {
            activity.submitButton.setEnabled(true);
        } else {
            activity.submitButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
