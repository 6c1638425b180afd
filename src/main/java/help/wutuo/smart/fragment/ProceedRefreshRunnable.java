/*
 * Starts OrderProceedFragment's refresh header from code, without touching any paging state.
 */
package help.wutuo.smart.fragment;

class ProceedRefreshRunnable implements Runnable {
    private final OrderProceedFragment fragment;

    ProceedRefreshRunnable(OrderProceedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeRefreshLayout.autoRefresh();
    }
}
