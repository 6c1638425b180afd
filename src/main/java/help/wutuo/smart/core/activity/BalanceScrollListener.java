/*
 * Scroll listener for the balance record list that drives paging: when the list comes to rest with
 * its last item visible, it asks the activity for the following page.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;

class BalanceScrollListener extends RecyclerView.OnScrollListener {
    final BalanceDetailActivity activity;

    BalanceScrollListener(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Read on every state change, though only the idle case uses it; the position is 0-based,
        // so position 19 of 20 items gives 19 + 1 == 20.
        int lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
        // The next page (mode 1) loads when scrolling stops on the last record, with no load in
        // flight and no refresh running.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition + 1 == activity.adapter.getItemCount()
                && !activity.loading && !activity.swipeRefreshLayout.isRefreshing()) {
            activity.requestPage(1);
        }
    }
}
