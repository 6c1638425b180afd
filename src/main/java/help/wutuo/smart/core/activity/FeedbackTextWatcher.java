/*
 * Text watcher on the feedback screen's content field, re-checked on every change.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the submit button only while some feedback is typed.
 */
class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptiness is tested, so whitespace alone still enables submit; deleting the last
        // character disables it again.
        activity.submitButton.setEnabled(activity.contentEdit.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
