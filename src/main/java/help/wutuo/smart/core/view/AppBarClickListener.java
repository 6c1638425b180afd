/*
 * Click handler that asks the app bar's backListener to check the network, and does nothing while
 * that listener is null.
 */
package help.wutuo.smart.core.view;

import android.view.View;

class AppBarClickListener implements View.OnClickListener {
    final PersonalAppBar appBar;

    AppBarClickListener(PersonalAppBar bar) {
        appBar = bar;
    }

    @Override
    public void onClick(View v) {
        if (appBar.backListener != null) {
            appBar.backListener.checkNetwork();
        }
    }
}
