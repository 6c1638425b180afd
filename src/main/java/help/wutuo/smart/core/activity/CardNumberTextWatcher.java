/*
 * Sets nameValid from activity.isValidName on the name field's current text. It then enables the
 * add button only when both nameValid and numValid, which CardLengthTextWatcher keeps, are true.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class CardNumberTextWatcher implements TextWatcher {
    final CardAddActivity activity;

    CardNumberTextWatcher(CardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (activity.isValidName(activity.nameEdit.getText().toString())) {
            activity.nameValid = true;
        } else {
            activity.nameValid = false;
        }

        // Both flags are re-checked on every change, so whichever field changes last decides the
        // button state.
        if (activity.nameValid && activity.numValid) {
            activity.addButton.setEnabled(true);
        } else {
            activity.addButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
