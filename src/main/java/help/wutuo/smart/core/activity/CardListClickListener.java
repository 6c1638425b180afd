/*
 * Opens CardListActivity from MainActivity when the bound view is clicked, using the activity's
 * context for the intent.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.util.LoginChecker;

class CardListClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The card list opens only when isLoggedIn passes; otherwise nothing happens here.
        if (LoginChecker.isLoggedIn(this.activity.context)) {
            // An explicit intent naming CardListActivity, started from MainActivity itself.
            Intent intent = new Intent(this.activity.context, CardListActivity.class);
            this.activity.startActivity(intent);
        }
    }

    final MainActivity activity;

    CardListClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
