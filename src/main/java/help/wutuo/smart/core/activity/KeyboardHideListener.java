/*
 * Collapses MainActivity's content editor when the soft keyboard hides. The detail row returns and
 * the editor row is hidden. The shared expanded flag is cleared and applied, and the locate button
 * reappears. The typed text is copied into the order summary before the keyboard is hidden
 * explicitly.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import help.wutuo.smart.core.util.SoftKeyboardHelper;

class KeyboardHideListener implements SoftKeyboardHelper.KeyboardListener {
    @Override
    public void onKeyboardHidden() {
        activity.mLlDetailShow.setVisibility(View.VISIBLE);
        activity.mLlContent.setVisibility(View.GONE);
        MainActivity.expanded = false;
        activity.showHideExpand(null);
        activity.mImgMylocation.setVisibility(View.VISIBLE);
        activity.mTvOrderContext.setText(activity.mEtContent.getText().toString());
        SoftKeyboardHelper.hideKeyboardFromView(activity.context, activity.mEtContent);
    }

    final MainActivity activity;

    KeyboardHideListener(MainActivity activity) {
        this.activity = activity;
    }
}
