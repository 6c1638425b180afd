/*
 * Keeps cancelReason in step with the reason radio group; OrderActionClickListener later sends
 * that value. Each of the three fixed choices copies its button text into cancelReason and takes
 * focus.
 */
package help.wutuo.smart.core.activity;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import help.wutuo.smart.R;

class ReasonRadioListener implements RadioGroup.OnCheckedChangeListener {
    final OrderDetailActivity activity;
    final RadioButton radioButton0;
    final RadioButton radioButton1;
    final RadioButton radioButton2;
    final EditText editText;

    ReasonRadioListener(OrderDetailActivity activity, RadioButton radioButton0, RadioButton radioButton1, RadioButton radioButton2, EditText editText) {
        this.activity = activity;
        this.radioButton0 = radioButton0;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.editText = editText;
    }

    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id outside the four buttons changes nothing.
        switch (checkedId) {
            case R.id.radio_0:
                radioButton0.requestFocus();
                activity.cancelReason = radioButton0.getText().toString();
                break;
            case R.id.radio_1:
                radioButton1.requestFocus();
                activity.cancelReason = radioButton1.getText().toString();
                break;
            case R.id.radio_2:
                radioButton2.requestFocus();
                activity.cancelReason = radioButton2.getText().toString();
                break;
            // The fourth choice only focuses the text field. cancelReason keeps its previous
            // value, possibly a fixed choice, until ReasonTextWatcher copies typed text into it.
            case R.id.radio_3:
                editText.requestFocus();
                break;
        }
    }
}
