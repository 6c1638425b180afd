package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;

class MessageScrollListener extends RecyclerView.OnScrollListener {
    final MessageActivity activity;

    MessageScrollListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The next page loads only when scrolling stops with the last item visible, more than
            // one item listed, no load in flight and the refresh layout not refreshing.
            if (lastVisiblePosition + 1 == activity.adapter.getItemCount() &&
                    activity.adapter.getItemCount() > 1 && !activity.loading
                    && !activity.swipeRefreshLayout.isRefreshing()) {
                // Load state 0 is set and shown before mode 1 requests the next page.
                activity.adapter.setLoadState(0);
                activity.adapter.notifyDataSetChanged();
                activity.requestData(1);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
