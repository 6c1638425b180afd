/*
 * Click handler that finishes the hosting activity, or calls the app bar's right-click callback
 * instead when one is set.
 */
package help.wutuo.smart.core.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class AppBarBackListener implements View.OnClickListener {
    final Context context;
    final PersonalAppBar appBar;

    AppBarBackListener(PersonalAppBar ab, Context aContext) {
        appBar = ab;
        context = aContext;
    }

    @Override
    public void onClick(View v) {
        // The context must be an Activity, or this cast throws.
        if (appBar.rightClickListener == null) {
            ((Activity) context).finish();
        } else {
            appBar.rightClickListener.onRightClick();
        }
    }
}
