// Stand-in for com.zhy:base-rvadapter HeaderAndFooterWrapper: wraps an adapter and puts the added
// header views above its rows (adapter positions shift by the number of headers).
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Only headers can be added, unlike the library's class, which also has addFootView and counts
 * footer rows after the inner adapter's rows.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    private final SparseArray<View> headerViews = new SparseArray<>();
    private final RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        headerViews.put(headerViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    private boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new ViewHolder(header);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderPosition(position)) {
            innerAdapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount();
    }
}
