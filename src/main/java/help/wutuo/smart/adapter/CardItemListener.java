/*
 * Callback pair for a card row's click and long press, each handed that row's
 * CardListBaen.DataBean.
 */
package help.wutuo.smart.adapter;

import help.wutuo.smart.model.activitybean.CardListBaen;

/**
 * 名片条目的点击与长按
 */
public interface CardItemListener {
    void onCardClick(CardListBaen.DataBean bean);

    void onCardLongClick(CardListBaen.DataBean bean);
}
