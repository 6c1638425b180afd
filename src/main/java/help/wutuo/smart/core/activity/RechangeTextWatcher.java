/*
 * Text watcher on the top-up screen's amount field, run on every edit.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the top-up button only while an amount is typed.
 */
class RechangeTextWatcher implements TextWatcher {
    private final RechangeActivity activity;

    RechangeTextWatcher(RechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only emptiness is tested, so any typed amount, including 0, enables the button; the
        // amount's value is not checked here.
        activity.rechangeButton.setEnabled(activity.rechangeNum.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
