/*
 * Listens to RechangeActivity's grid password view. Changes to single characters are ignored. Once
 * input is complete, the popup is closed and requestRechange is called.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;

class RechangePasswordListener implements GridPasswordView.OnPasswordChangedListener {
    private final RechangeActivity activity;

    RechangePasswordListener(RechangeActivity activity) {
        this.activity = activity;
    }

    /**
     * Partial input needs no handling, because everything happens in onInputFinish.
     */
    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public void onInputFinish(String psw) {
        Toast.makeText(activity, psw, Toast.LENGTH_SHORT).show();
        // The popup is closed before requestRechange() runs.
        activity.popup.dismiss();
        activity.requestRechange();
    }
}
