/*
 * Forwards a long press on a card row to the adapter's listener through onCardLongClick, with the
 * entry bound to that row. It returns true even with no listener set, so the press always counts
 * as handled and no ordinary click follows.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.view.View;

import help.wutuo.smart.model.activitybean.CardListBaen;

class CardLongClickListener implements View.OnLongClickListener {
    final CardListAdapter cardListAdapter;
    final CardListBaen.DataBean bean;

    CardLongClickListener(CardListAdapter cardListAdapter, CardListBaen.DataBean bean) {
        this.cardListAdapter = cardListAdapter;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View v) {
        if (cardListAdapter.itemIndexClickListener != null)
            cardListAdapter.itemIndexClickListener.onCardLongClick(bean);
        return true;
    }
}
