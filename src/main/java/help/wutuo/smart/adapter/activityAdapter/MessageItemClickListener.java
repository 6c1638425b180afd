/*
 * Passes a click on a message row to the adapter's itemClickListener through onLoadMore, as the
 * holder's layout position. The position is read when the click happens, so it reflects where the
 * row currently sits; with no listener set the click does nothing.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.view.View;

class MessageItemClickListener implements View.OnClickListener {
    final MessageAdapter.ItemViewHolder holder;
    final MessageAdapter adapter;

    MessageItemClickListener(MessageAdapter.ItemViewHolder holder, MessageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // the row's position goes to the listener the activity set
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onLoadMore(holder.getLayoutPosition());
        }
    }
}
