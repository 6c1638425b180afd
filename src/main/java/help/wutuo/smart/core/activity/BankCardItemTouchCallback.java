package help.wutuo.smart.core.activity;

import com.yanzhenjie.recyclerview.swipe.touch.a_2;

import java.util.Collections;

class BankCardItemTouchCallback implements a_2 {
    private final BankCardManagerActivity activity;

    BankCardItemTouchCallback(BankCardManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(int fromPosition, int toPosition) {
        if (toPosition == BankCardManagerActivity.cardItems.size() - 1||toPosition==BankCardManagerActivity.cardItems.size()-2) {
            return false;
        } else {
            Collections.swap(BankCardManagerActivity.cardItems, fromPosition, toPosition);
            activity.adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
    }

    @Override
    public void a(int adapterPosition) {
        BankCardManagerActivity.cardItems.remove(adapterPosition);
        activity.adapter.notifyItemRemoved(adapterPosition);
    }
}
