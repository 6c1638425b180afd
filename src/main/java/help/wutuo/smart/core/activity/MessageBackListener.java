/*
 * Closes the message screen: the app bar's back callback, checkNetwork, does nothing here but call
 * finish() on the activity.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class MessageBackListener implements PersonalAppBar.BackClickListener {
   final MessageActivity activity;

    MessageBackListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override public void checkNetwork() {
        activity.finish();
    }
}
