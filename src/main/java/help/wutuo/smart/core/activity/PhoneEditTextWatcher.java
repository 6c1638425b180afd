/*
 * Text watcher on the phone edit screen's number field, re-run on every change.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

import help.wutuo.smart.core.util.PhoneValidator;

/**
 * Enables submit only while the typed phone number is valid.
 */
class PhoneEditTextWatcher implements TextWatcher {
    final PhoneEditActivity activity;

    PhoneEditTextWatcher(PhoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // PhoneValidator.isValid judges the field's current text, so the button turns off again as
        // soon as an edit makes the number invalid.
        activity.submitButton.setEnabled(PhoneValidator.isValid(activity.phoneEdit.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
