/*
 * Movement rules for the bank card list in the swipe recycler view.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener;

/**
 * Card rows may be dragged up and down and swiped to either side; the two rows after the cards
 * stay where they are.
 */
class SwipeMovementListener implements OnItemMovementListener {

    @Override
    public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
        // The last two adapter positions are fixed; for example, with 5 entries in cardItems,
        // positions 3 and 4 return INVALID and positions 0 to 2 may be dragged.
        if (targetViewHolder.getAdapterPosition() >= BankCardManagerActivity.cardItems.size() - 2) {
            return OnItemMovementListener.INVALID;
        }
        return OnItemMovementListener.UP | OnItemMovementListener.DOWN;
    }

    @Override
    public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
        // Same cutoff as for dragging, so the fixed rows can neither move nor be swiped away.
        if (targetViewHolder.getAdapterPosition() >= BankCardManagerActivity.cardItems.size() - 2) {
            return OnItemMovementListener.INVALID;
        }
        return OnItemMovementListener.LEFT | OnItemMovementListener.RIGHT;
    }
}
