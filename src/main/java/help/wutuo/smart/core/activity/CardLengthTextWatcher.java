/*
 * Sets the activity's numValid flag from the card-number field's length. It then enables the add
 * button only when both numValid and nameValid, which another watcher maintains, are true.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

class CardLengthTextWatcher implements TextWatcher {
    final CardAddActivity activity;

    CardLengthTextWatcher(CardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //检验银行卡号长度
        if (activity.numEdit.getText().length() == 19 || activity.numEdit.getText().length() == 16 || activity.numEdit.getText().length() == 18) {
            activity.numValid = true;
        } else {
            activity.numValid = false;
        }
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
