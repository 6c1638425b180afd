/*
 * Starts load-more for OrderAllFragment when a scroll comes to rest with the last adapter item
 * visible. It switches the footer to state 0 and calls loadOrders in mode 1.
 */
package help.wutuo.smart.fragment;

import android.support.v7.widget.RecyclerView;

//滑动到最后一项时加载更多
class AllScrollListener extends RecyclerView.OnScrollListener {
    final OrderAllFragment fragment;

    AllScrollListener(OrderAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Positions are 0-based, so adding 1 turns the position into a count: with 11 items the
        // last position is 10, which gives 11 and matches getItemCount().
        int lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition() + 1;
        // The check runs only when scrolling becomes idle rather than on every scroll step.
        // getItemCount() > 1 stops a list holding a single item from triggering a load.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {   //当滚动停止时
            //如果当前时最后一行，直接加载更多
            if (lastVisibleItem == fragment.adapter.getItemCount() && fragment.adapter.getItemCount() > 1) {
                // Skips if a load is already running or if the layout is refreshing.
                if (!fragment.loading && !fragment.swipeRefreshLayout.isRefreshing()) {
                    // The footer is switched to state 0 and redrawn before the request goes out.
                    fragment.adapter.setFooterState(0);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.loadOrders(1);   //1为加载更多
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
