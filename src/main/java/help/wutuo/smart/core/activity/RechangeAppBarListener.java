/*
 * Back action of RechangeActivity's app bar: the checkNetwork callback simply finishes the
 * activity.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class RechangeAppBarListener implements PersonalAppBar.BackClickListener {
    private final RechangeActivity activity;

    RechangeAppBarListener(RechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
