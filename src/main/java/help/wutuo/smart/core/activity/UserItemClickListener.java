/*
 * Shows a tapped nearby user on MainActivity's first pager page, ignoring taps that ClickThrottle
 * reports as too fast. Unlike order taps, no shared ID is recorded. Long clicks return false.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import help.wutuo.smart.core.util.ClickThrottle;

class UserItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View holder, RecyclerView.ViewHolder viewHolder, int position) {
        if (!ClickThrottle.isFastClick()) {
            // position indexes nearbyUsers, so the adapter must be backed by that same list in the
            // same order.
            activity.showNearbyUser(activity.nearbyUsers.get(position));
            activity.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public boolean onItemLongClick(View holder, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    final MainActivity activity;

    UserItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
