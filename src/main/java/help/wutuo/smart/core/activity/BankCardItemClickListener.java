/*
 * Routes a tap on a row of the bank card list. The second-to-last row opens CardAddActivity. Any
 * other row asks the activity to unbind the card if it is checked, or to make it the default card
 * if it is not.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.adapter.LoadMoreListener;
import help.wutuo.smart.model.activitybean.BankCardAddBean;

class BankCardItemClickListener implements LoadMoreListener {
    private final BankCardManagerActivity activity;

    BankCardItemClickListener(BankCardManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int position) {
        // The add-card row is found by offset from the end, e.g. with 5 items a tap at position 3
        // opens CardAddActivity.
        if (position == BankCardManagerActivity.cardItems.size() - 2) {
            Intent intent = new Intent(activity, CardAddActivity.class);
            activity.startActivity(intent);
        } else {
            if (((BankCardAddBean) BankCardManagerActivity.cardItems.get(position)).isCheck()) {
                activity.unbindCard(position);
            } else {
                activity.setDefaultCard(position);
            }
        }
    }
}
