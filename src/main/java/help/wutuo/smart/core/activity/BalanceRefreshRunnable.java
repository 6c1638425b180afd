package help.wutuo.smart.core.activity;

class BalanceRefreshRunnable implements Runnable {
    final BalanceDetailActivity activity;

    BalanceRefreshRunnable(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Resets page to 1 before calling autoRefresh() on swipeRefreshLayout.
        activity.page = 1;
        activity.swipeRefreshLayout.autoRefresh();
    }
}
