/*
 * Opens CardAddCheckPhoneActivity with the phone typed on this screen plus the cardName and
 * cardNum held by CardCheckActivity.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

class CardCheckNextClickListener implements View.OnClickListener {
    final CardCheckActivity cardCheckActivity;

    CardCheckNextClickListener(CardCheckActivity cardCheckActivity) {
        this.cardCheckActivity = cardCheckActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(cardCheckActivity, CardAddCheckPhoneActivity.class);
        intent.putExtra("phone", cardCheckActivity.phoneEdit.getText().toString());
        // The "name" and "num" keys match those CardAddNextClickListener writes, so the same pair
        // moves on one more screen.
        intent.putExtra("name", cardCheckActivity.cardName);
        intent.putExtra("num", cardCheckActivity.cardNum);
        cardCheckActivity.startActivity(intent);
    }
}
