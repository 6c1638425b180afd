/*
 * Text watcher on the second phone-edit screen's code field that keeps the submit button in step
 * with every edit.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables submit only while a verification code is typed.
 */
class CodeTextWatcher implements TextWatcher {
    final PhoneEditSecondActivity activity;

    CodeTextWatcher(PhoneEditSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the edit's current text, not s; one character enables submit, and clearing the
        // field disables it again.
        activity.submitButton.setEnabled(activity.codeEdit.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
