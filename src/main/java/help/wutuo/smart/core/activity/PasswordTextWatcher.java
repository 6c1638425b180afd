/*
 * Text watcher on the password edit screen's input, run on every edit.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables "next" only while an SMS code is typed.
 */
class PasswordTextWatcher implements TextWatcher {
    private final PasswordEditActivity activity;

    PasswordTextWatcher(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only non-empty is checked: one character enables passwordNext, emptying the field
        // disables it, and the text itself is not validated here.
        activity.passwordNext.setEnabled(activity.passwordEdit.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
