package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.util.LoginChecker;

/**
 * The chat button of the main screen's title bar: opens the messages, as the drawer's message item
 * does, only when isLoggedIn returns true.
 */
class OnChatClicListener implements View.OnClickListener {
    final MainActivity activity;

    OnChatClicListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.isLoggedIn(activity.context)) {
            activity.startActivity(new Intent(activity.context, MessageActivity.class));
        }
    }
}
