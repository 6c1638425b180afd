/*
 * Shows a tapped nearby order on MainActivity's first pager page unless ClickThrottle reports a
 * fast repeat click. The order at the tapped position is displayed and its ID becomes the shared
 * MainActivity.orderId. Long clicks return false and are left unconsumed.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import help.wutuo.smart.core.util.ClickThrottle;

class OrderItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View holder, RecyclerView.ViewHolder viewHolder, int position) {
        if (!ClickThrottle.isFastClick()) {
            // position indexes nearbyOrders, so the adapter must be backed by that same list.
            activity.showNearbyOrder(activity.nearbyOrders.get(position));
            MainActivity.orderId = activity.nearbyOrders.get(position).getOrderID();
            activity.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public boolean onItemLongClick(View holder, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    final MainActivity activity;

    OrderItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
