/*
 * Item click handler for ExpandActivity's list. It passes the getNo value of the clicked entry in
 * topLevelPositions to ExpandOtherActivity as "pos_p_no", then finishes ExpandActivity so back
 * does not return to it. Long clicks do nothing.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.adapter.RecyclerItemClickListener;

class ExpandItemClickListener implements RecyclerItemClickListener.ItemClickCallback {
    final ExpandActivity activity;

    ExpandItemClickListener(ExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, ExpandOtherActivity.class);
        intent.putExtra("pos_p_no", activity.topLevelPositions.get(position).getNo());
        activity.startActivity(intent);

        activity.finish();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
