/*
 * Finishes the card list activity when the app bar calls checkNetwork; here that callback only
 * closes the screen.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class CardListBackListener implements PersonalAppBar.BackClickListener {
    final CardListActivity activity;

    CardListBackListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
