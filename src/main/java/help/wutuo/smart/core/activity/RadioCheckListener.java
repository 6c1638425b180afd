/*
 * Keeps activity.cancelReason in step with the cancel-reason radio group. Checking one of the
 * three preset buttons focuses it and copies its label into cancelReason. radio_3 only focuses the
 * free-text field, whose text SearchTextWatcher then copies. DialogActionListener later sends
 * whatever reason is stored.
 */
package help.wutuo.smart.core.activity;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import help.wutuo.smart.R;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;
    final RadioButton radioButton0;
    final RadioButton radioButton1;
    final RadioButton radioButton2;
    final EditText customInput;

    RadioCheckListener(MainActivity activity, RadioButton rb0, RadioButton rb1, RadioButton rb2, EditText editText) {
        this.activity = activity;
        this.radioButton0 = rb0;
        this.radioButton1 = rb1;
        this.radioButton2 = rb2;
        this.customInput = editText;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_0:
                radioButton0.requestFocus();
                // The reason is the button's visible label, so changing that label text changes
                // what is sent with the cancellation.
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
            // Choosing radio_3 leaves cancelReason at its previous value until the user types into
            // the field.
            case R.id.radio_3:
                customInput.requestFocus();
                break;
            // Ids outside the four known buttons leave cancelReason unchanged.
            default:
                break;
        }
    }
}
