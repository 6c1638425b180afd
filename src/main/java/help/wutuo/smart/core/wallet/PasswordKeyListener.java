/*
 * Does the same for PasswordView: after each change that leaves the watched text non-empty, the
 * text of numberViews 0 to 5 is joined and passed to OnPasswordFinishListener.onFinish.
 */
package help.wutuo.smart.core.wallet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the sixth digit of a PasswordView: once it is filled, the six digits go to the listener
 * as one password.
 */
class PasswordKeyListener implements TextWatcher {
    final PasswordView passwordView;
    final OnPasswordFinishListener listener;

    PasswordKeyListener(PasswordView passwordView, OnPasswordFinishListener listener) {
        this.passwordView = passwordView;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A change that empties the field triggers no report.
        if (s.length() == 0) {
            return;
        }
        StringBuilder password = new StringBuilder();
        // Reading numberViews[i] needs at least six entries. Empty views add nothing to the joined
        // string.
        for (int i = 0; i < 6; i++) {
            password.append(passwordView.numberViews[i].getText());
        }
        listener.onFinish(password.toString());
    }
}
