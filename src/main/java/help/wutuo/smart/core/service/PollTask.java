/*
 * Timer task for MyPolling: each run sets the static isPolling flag and calls pollServer on the
 * Timer thread.
 */
package help.wutuo.smart.core.service;

import java.util.TimerTask;

class PollTask extends TimerTask {

    final MyPolling service;

    PollTask(MyPolling service) {
        this.service = service;
    }

    @Override
    public void run() {
        MyPolling.isPolling = true;
        service.pollServer();
    }
}
