/*
 * Item click handler for ExpandOtherActivity's list. The clicked entry of names goes to
 * MainActivity as "pos_other", and ExpandOtherActivity then finishes. The intent is built from the
 * application context, and long clicks are ignored.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.adapter.RecyclerItemClickListener;

class ExpandOtherItemClickListener implements RecyclerItemClickListener.ItemClickCallback {
    final ExpandOtherActivity activity;

    ExpandOtherItemClickListener(ExpandOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("pos_other", activity.names.get(position));
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
