/*
 * Copies the whole text of the EditText into activity.cancelReason in each of the three
 * TextWatcher callbacks, logging each one. This is how the free-text cancel reason from the
 * radio_3 choice reaches DialogActionListener.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

class SearchTextWatcher implements TextWatcher {

    final MainActivity activity;
    final EditText editText;

    SearchTextWatcher(MainActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Before the edit the field still holds the old text. For example, typing "a" after "b"
        // sets "b" here and "ba" in the next two callbacks.
        activity.cancelReason = "" + editText.getText();
        Log.i(MainActivity.TAG, "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.cancelReason = "" + editText.getText();
        Log.i(MainActivity.TAG, "onTextChanged");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This last copy leaves cancelReason equal to the field's final text after every edit.
        activity.cancelReason = "" + editText.getText();
        Log.i(MainActivity.TAG, "afterTextChanged");
    }
}
