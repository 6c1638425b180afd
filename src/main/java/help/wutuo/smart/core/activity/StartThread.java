/*
 * Background thread that does the splash screen's startup work.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.util.DatabaseCopier;

/**
 * Started by the splash: puts the shipped database in place on first run (DatabaseCopier), then
 * sends one message to the splash's handler, which opens the next screen.
 */
class StartThread extends Thread {
    final StartActivity activity;

    StartThread(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs off the main thread so the copy does not block the UI.
        new DatabaseCopier(activity).ensureDatabaseCopied();
        // Message 0 is sent only after the copy call returns.
        activity.handler.sendEmptyMessage(0);
    }
}
