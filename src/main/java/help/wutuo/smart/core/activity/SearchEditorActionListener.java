/*
 * Finishes editing the order content when the keyboard's send or done action fires or Enter is
 * pressed. It runs the same collapse as the keyboard-hide listener: the text is copied into the
 * summary and the keyboard is hidden.
 */
package help.wutuo.smart.core.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import help.wutuo.smart.core.util.SoftKeyboardHelper;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // keyEvent is null for plain IME actions, so it is checked before its key code is read.
        // Only the ACTION_DOWN of Enter counts, so the matching key-up does not run the collapse
        // again.
        if (i == EditorInfo.IME_ACTION_SEND ||i == EditorInfo.IME_ACTION_DONE
                ||(keyEvent!=null&&KeyEvent.KEYCODE_ENTER==keyEvent.getKeyCode()&&keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            activity.mLlDetailShow.setVisibility(View.VISIBLE);
            activity.mLlContent.setVisibility(View.GONE);
            MainActivity.expanded = false;
            activity.showHideExpand(null);
            activity.mImgMylocation.setVisibility(View.VISIBLE);
            activity.mTvOrderContext.setText(activity.mEtContent.getText().toString());
            SoftKeyboardHelper.hideKeyboardFromView(activity.context, activity.mEtContent);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    final MainActivity activity;

    SearchEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }
}
