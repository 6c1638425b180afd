/*
 * Starts a pull-down refresh of OrderOtherFragment from code, after first resetting page to 1.
 */
package help.wutuo.smart.fragment;

class OtherRefreshRunnable implements Runnable {
    private final OrderOtherFragment fragment;

    OtherRefreshRunnable(OrderOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.swipeRefreshLayout.autoRefresh();
    }
}
