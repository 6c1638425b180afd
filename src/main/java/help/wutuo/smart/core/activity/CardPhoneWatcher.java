/*
 * Text watcher on the card check screen's phone field that keeps the next button in step with
 * every edit.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the next button only while the typed phone number passes isValidPhone.
 */
class CardPhoneWatcher implements TextWatcher {
    final CardCheckActivity activity;

    CardPhoneWatcher(CardCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the field itself rather than charSequence and lets the activity's isValidPhone
        // decide, so the button follows every keystroke and deletion.
        activity.nextButton.setEnabled(activity.isValidPhone(activity.phoneEdit.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
