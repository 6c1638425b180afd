/*
 * Text watcher on the card-add phone check screen's code field, run on every edit.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the confirm button only while an SMS code is typed.
 */
class VerifyCodeWatcher implements TextWatcher {
    final CardAddCheckPhoneActivity activity;

    VerifyCodeWatcher(CardAddCheckPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only non-empty is checked, and code length and format are not validated: one digit
        // enables confirm, and clearing the field disables it.
        activity.confirmButton.setEnabled(activity.codeEdit.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
