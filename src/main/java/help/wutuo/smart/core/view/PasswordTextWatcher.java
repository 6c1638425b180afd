/*
 * Text watcher that, each time the watched text ends up non-empty, joins the text of
 * EditPasswordView.numberViews 0 to 5 in order and reports it through OnPasswordFinishListener.
 */
package help.wutuo.smart.core.view;

import android.text.Editable;
import android.text.TextWatcher;

import help.wutuo.smart.core.wallet.OnPasswordFinishListener;

/**
 * Watches the sixth digit of an EditPasswordView: once it is filled, the six digits go to the
 * listener as one password.
 */
class PasswordTextWatcher implements TextWatcher {
    final EditPasswordView passwordView;
    final OnPasswordFinishListener listener;

    PasswordTextWatcher(EditPasswordView passwordView, OnPasswordFinishListener listener) {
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
        // A change that leaves the watched field empty reports nothing.
        if (s.length() == 0) {
            return;
        }
        StringBuilder password = new StringBuilder();
        // numberViews must hold at least six views. An empty view adds nothing, so the reported
        // string can be shorter than six characters.
        for (int i = 0; i < 6; i++) {
            password.append(passwordView.numberViews[i].getText());
        }
        listener.onFinish(password.toString());
    }
}
