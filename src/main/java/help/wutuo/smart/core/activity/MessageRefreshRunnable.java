package help.wutuo.smart.core.activity;

class MessageRefreshRunnable implements Runnable {
    final MessageActivity activity;

    MessageRefreshRunnable(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Paging restarts at page 1 before autoRefresh() is called.
        activity.page = 1;
        activity.swipeRefreshLayout.autoRefresh();
    }
}
