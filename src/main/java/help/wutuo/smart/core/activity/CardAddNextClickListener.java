/*
 * Opens CardCheckActivity with the name and number fields' text as the "name" and "num" extras.
 * The text is read at click time, so edits made after the tap are not carried over.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

class CardAddNextClickListener implements View.OnClickListener {
    final CardAddActivity activity;

    CardAddNextClickListener(CardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CardCheckActivity.class);
        intent.putExtra("name", activity.nameEdit.getText().toString());
        intent.putExtra("num", activity.numEdit.getText().toString());
        activity.startActivity(intent);
    }
}
