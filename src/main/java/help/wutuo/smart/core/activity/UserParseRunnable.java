/*
 * Runnable that applies a confirmed phone change to shared in-memory state.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.MyApplication;

/**
 * After the phone number changed: the signed-in user the main screen holds takes the new number
 * as its account, and the user info is marked changed.
 */
class UserParseRunnable implements Runnable {
    final PhoneEditSecondActivity activity;

    UserParseRunnable(PhoneEditSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.currentUser != null) {
            MainActivity.currentUser.setAccount(activity.phone);
        }
        // The flag is set whether or not currentUser exists.
        MyApplication.userInfoChanged = true;
    }
}
