/*
 * Routes taps on card list items: a short tap opens PersonInfoActivity for that card, and a long
 * press asks the activity to show options.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.adapter.CardItemListener;
import help.wutuo.smart.model.activitybean.CardListBaen;

class CardListItemListener implements CardItemListener {
    final CardListActivity activity;

    CardListItemListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardClick(CardListBaen.DataBean bean) {
        Intent intent = new Intent(activity.context, PersonInfoActivity.class);
        // The card's id goes under the "userid" extra, and the screen is started through context.
        intent.putExtra("userid", bean.getCardID());
        activity.context.startActivity(intent);
    }

    @Override
    public void onCardLongClick(CardListBaen.DataBean depositInfo) {
        // The long-pressed bean goes to showOptions, which starts the edit and delete choices
        // handled by CardListOptionListener.
        activity.showOptions(depositInfo);
    }
}
