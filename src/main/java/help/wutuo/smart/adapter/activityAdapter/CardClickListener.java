/*
 * Forwards a tap on a card row to the adapter's card listener, passing the entry captured when the
 * row was bound. The listener is looked up at click time, and a null listener ignores the tap.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.view.View;

import help.wutuo.smart.model.activitybean.CardListBaen;

class CardClickListener implements View.OnClickListener {
    final CardListAdapter cardListAdapter;
    final CardListBaen.DataBean bean;

    CardClickListener(CardListAdapter cardListAdapter, CardListBaen.DataBean bean) {
        this.cardListAdapter = cardListAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (cardListAdapter.itemIndexClickListener != null)
            cardListAdapter.itemIndexClickListener.onCardClick(bean);
    }
}
