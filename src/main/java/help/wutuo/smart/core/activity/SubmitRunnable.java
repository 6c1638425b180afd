/*
 * Runnable that holds WalletRechangeActivity.
 */
package help.wutuo.smart.core.activity;

/**
 * Registers the app with the WeChat API off the main thread, before the pay request is sent.
 */
class SubmitRunnable implements Runnable {
    final WalletRechangeActivity activity;

    SubmitRunnable(WalletRechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the activity's wxApi and appId, which must be set before this runs.
        activity.wxApi.registerApp(activity.appId);
    }
}
