/*
 * Watches OrderProceedFragment's list for scrolling that stops at its last item, the same test the
 * paged lists use to load more.
 */
package help.wutuo.smart.fragment;

import android.support.v7.widget.RecyclerView;

class ProceedScrollListener extends RecyclerView.OnScrollListener {
    private final OrderProceedFragment fragment;

    ProceedScrollListener(OrderProceedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        int lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();

        // When the test holds, the branch runs no statements, so this listener reads positions but
        // changes no fragment or adapter state.
        if (newState == 0
                && lastVisibleItem + 1 == fragment.adapter.getItemCount()
                && fragment.adapter.getItemCount() > 1) {
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
