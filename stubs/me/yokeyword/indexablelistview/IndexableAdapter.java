// Stand-in for me.yokeyword:indexablelistview IndexableAdapter<T>: the subclass makes the letter
// title view and the item holders and binds an entry to a holder; IndexableStickyListView lays
// the entries out under their letters.
package me.yokeyword.indexablelistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class IndexableAdapter<T extends IndexEntity> {

    protected abstract TextView onCreateTitleViewHolder(ViewGroup parent);

    protected abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    protected abstract void onBindViewHolder(ViewHolder holder, T entity);

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
