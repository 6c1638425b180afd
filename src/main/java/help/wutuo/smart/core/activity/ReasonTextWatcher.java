/*
 * Copies the custom reason field into cancelReason on each text callback, so any typing replaces a
 * reason set by a radio button.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

class ReasonTextWatcher implements TextWatcher {
    final OrderDetailActivity activity;
    final EditText editText;

    ReasonTextWatcher(OrderDetailActivity activity, EditText customReason) {
        this.activity = activity;
        this.editText = customReason;
    }

    /**
     * This runs before the edit lands, so it copies the old text; afterTextChanged writes the
     * final one. Appending "" turns the Editable into a String.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.cancelReason = editText.getText() + "";
        Log.i("OrderDetailActivity","beforeTextChanged");
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.cancelReason = editText.getText() + "";
        Log.i("OrderDetailActivity","onTextChanged");
    }

    @Override public void afterTextChanged(Editable s) {
        activity.cancelReason = editText.getText() + "";
        Log.i("OrderDetailActivity","afterTextChanged");
    }
}
