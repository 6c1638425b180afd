/*
 * Applies drag and swipe gestures from the swipe RecyclerView library directly to the static
 * cardItems list. It then tells the adapter which rows moved or were removed, so the adapter can
 * animate them. The last two rows act as fixed anchors, and nothing may be dragged onto them.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.Collections;

class BankCardItemTouchCallback implements OnItemMoveListener {
    private final BankCardManagerActivity activity;

    BankCardItemTouchCallback(BankCardManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {
        int fromPosition = fromHolder.getAdapterPosition(), toPosition = toHolder.getAdapterPosition();
        // Returning false refuses the move, e.g. with 6 items, targets 4 and 5 are rejected and
        // the list stays unchanged.
        if (toPosition == BankCardManagerActivity.cardItems.size() - 1||toPosition==BankCardManagerActivity.cardItems.size()-2) {
            return false;
        } else {
            Collections.swap(BankCardManagerActivity.cardItems, fromPosition, toPosition);
            activity.adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        // The item is removed from the shared list before notifyItemRemoved so that the adapter's
        // count matches the data when it animates.
        BankCardManagerActivity.cardItems.remove(adapterPosition);
        activity.adapter.notifyItemRemoved(adapterPosition);
    }
}
