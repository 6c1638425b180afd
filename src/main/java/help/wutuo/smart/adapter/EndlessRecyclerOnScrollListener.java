/*
 * On each scroll, compares the item count with the count seen at the last load and asks the
 * subclass for the next page once the end is in view. A load counts as finished as soon as the
 * item count grows.
 */
package help.wutuo.smart.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 滑到列表底部时加载下一页，页码从 1 开始
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    // 上次加载时的条目数
    private int previousTotal = 0;
    /**
     * Starts true, so no request fires until the list has held some items.
     */
    private boolean loading = true;
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // Example: 10 items arrive, so previousTotal becomes 10 and loading clears. A load that
        // adds no items leaves loading set, and no further page is requested.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // With 10 items, 5 visible and the first visible at 5, 10 - 5 <= 5 holds and page 2 is
        // requested.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);
}
