/*
 * Text watcher for the ID card field. On each change it rechecks the field with isValidIdCard,
 * then enables submitButton only when both cardValid and nameValid are true. This class only reads
 * nameValid and never sets it.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class CertificationTextWatcher implements TextWatcher {
    final CertificationSinginActivity activity;

    CertificationTextWatcher(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Validates cardIdEdit's full current text rather than the s argument, so every edit
        // re-runs the whole check.
        if (activity.isValidIdCard(activity.cardIdEdit.getText().toString())) {
            activity.cardValid = true;
        } else {
            activity.cardValid = false;
        }

        if (activity.nameValid && activity.cardValid) {
            activity.submitButton.setEnabled(true);
        } else {
            activity.submitButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
