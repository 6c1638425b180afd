// Stand-in for com.zhy:base-rvadapter EmptyWrapper: wraps an adapter and shows one empty-view row
// (inflated from the given layout) while the wrapped adapter has no items.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Only a layout id sets the empty row, and grids don't span it, unlike the library's class, which
 * also takes a View and spans it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EmptyWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_TYPE_EMPTY = Integer.MAX_VALUE - 1;

    private final RecyclerView.Adapter innerAdapter;
    private int emptyLayoutId;

    public EmptyWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public void setEmptyView(int layoutId) {
        emptyLayoutId = layoutId;
    }

    private boolean isEmpty() {
        return emptyLayoutId != 0 && innerAdapter.getItemCount() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isEmpty()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? ITEM_TYPE_EMPTY : innerAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 1 : innerAdapter.getItemCount();
    }
}
