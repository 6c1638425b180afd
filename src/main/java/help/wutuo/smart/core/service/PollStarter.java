/*
 * Worker-thread body for PollService: sends the poll, then schedules the next start, so the alarm
 * is set even when pollServer returns early.
 */
package help.wutuo.smart.core.service;

class PollStarter implements Runnable {
    final PollService service;

    PollStarter(PollService service) {
        this.service = service;
    }

    @Override
    public void run() {
        this.service.pollServer();
        this.service.scheduleAlarm();
    }
}
