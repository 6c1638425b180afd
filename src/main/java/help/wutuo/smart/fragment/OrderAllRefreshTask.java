/*
 * Runnable that resets OrderAllFragment to page 1 and then starts an automatic pull-to-refresh on
 * its refresh layout.
 */
package help.wutuo.smart.fragment;

//下拉刷新开始
class OrderAllRefreshTask implements Runnable {
    final OrderAllFragment fragment;

    OrderAllRefreshTask(OrderAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // page is set before autoRefresh so the refresh that autoRefresh starts fetches from page
        // 1.
        this.fragment.page =1;
        this.fragment.swipeRefreshLayout.autoRefresh();
    }
}
