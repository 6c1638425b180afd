package help.wutuo.smart.core.activity;

/**
 * Started by the splash: sends one message to the splash's handler, which opens the next screen.
 */
class StartThread extends Thread {
    final StartActivity activity;

    StartThread(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
    }
}
