/*
 * Swaps the icon beside MainActivity's content field as the user types. A non-empty mEtContent
 * shows one drawable and an empty field shows the other.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import help.wutuo.smart.R;

class ContentTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Logs the current length under the "iii" tag on every change. The length is read from
        // mEtContent, not from the charSequence argument.
        Log.i("iii", "return:" + activity.mEtContent.getText().length());
        if (activity.mEtContent.getText().length() > 0) {
            activity. mCloseOrderContent.setImageResource(R.drawable.ic_content_homedefault);
        } else {
            activity. mCloseOrderContent.setImageResource(R.drawable.ic_expand_icon_other);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    final MainActivity activity;

    ContentTextWatcher(MainActivity activity) {
        this.activity = activity;
    }
}
