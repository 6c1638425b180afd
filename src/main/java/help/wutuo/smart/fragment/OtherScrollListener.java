/*
 * Asks OrderOtherFragment for its next page when the user stops scrolling at the end of the list.
 */
package help.wutuo.smart.fragment;

import android.support.v7.widget.RecyclerView;

class OtherScrollListener extends RecyclerView.OnScrollListener {
    private final OrderOtherFragment fragment;

    OtherScrollListener(OrderOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        int lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();

        // Fires only when scrolling has stopped (state 0 is idle) and the last adapter position is
        // visible, such as position 10 of 11. More than one item is required, so a single row
        // never triggers it.
        if (newState == 0
                && lastVisibleItem + 1 == fragment.adapter.getItemCount()
                && fragment.adapter.getItemCount() > 1) {

            // Skipped while a page load or a pull refresh is running, so this path never starts a
            // second request on top of one.
            if (!fragment.loading && !fragment.swipeRefreshLayout.isRefreshing()) {
                // footer state 0: loading more
                fragment.adapter.setFooterState(0);
                fragment.adapter.notifyDataSetChanged();
                fragment.loadPage(1);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
