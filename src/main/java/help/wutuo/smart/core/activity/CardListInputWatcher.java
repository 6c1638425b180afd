/*
 * Caps the memo input at 20 characters and clears its error once it is non-empty. previousText is
 * a one-element array the caller shares, so the text saved in beforeTextChanged can be restored in
 * onTextChanged.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class CardListInputWatcher implements TextWatcher {
    final CardListActivity activity;

    final String[] previousText;

    CardListInputWatcher(CardListActivity activity, String[] previousText) {
        this.activity = activity;
        this.previousText = previousText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        previousText[0] = activity.dialogInput.getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (activity.dialogInput.getText().length() != 0) {
            activity.dialogInputLayout.setErrorEnabled(false);
        }
        Log.d("CardListActivity", "" + activity.dialogInput.getText().length());
        if (activity.dialogInput.getText().length() > 20) {
            // Example: with 20 characters saved, typing a 21st gives length 21, so the field
            // reverts to the saved 20 and the cursor moves to the end.
            activity.dialogInput.setText(previousText[0]);
            activity.dialogInput.setSelection(activity.dialogInput.getText().length());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
