package help.wutuo.smart.core.activity;

import android.view.View;

/**
 * Click listener whose handler does nothing, so a view it is attached to accepts taps with no
 * effect.
 */
class CardAddPhoneNoopClickListener implements View.OnClickListener {
    final CardAddCheckPhoneActivity activity;

    CardAddPhoneNoopClickListener(CardAddCheckPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
