/*
 * Parses the nearby-orders reply into MainActivity's pendingOrders. It then rebuilds nearbyOrders
 * from that list and refreshes the list adapter and map markers. The status flag gates all of
 * this: when it is false, the lists, map and spinner are left as they were. A network error only
 * logs and stops the refresh.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.OrderInfo;

import okhttp3.Call;

/**
 * Fills the nearby order list from the server reply, draws its markers and stops the refresh spinner.
 */
class NearbyOrderCallback extends StringCallback {
    @Override
    public void onResponse(String response, int id) {
        handleNearbyOrderResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        activity.swipeRefresh.setRefreshing(false);
    }

    public void handleNearbyOrderResponse(String response, int id) {
        Log.i(MainActivity.TAG, activity.resString(R.string.nearby_order) + response.toString());

        JSONObject jsonObject = JSON.parseObject(response);
        String data = jsonObject.getString("data");
        if (jsonObject.getBoolean("status")) {
            // OrderListTypeReference carries the generic List<OrderInfo> type, so fastjson builds
            // OrderInfo elements rather than plain JSON objects.
            activity.pendingOrders = JSON.parseObject(data, new OrderListTypeReference(this));
            // Cleared before refilling, so each successful reply replaces the list instead of
            // appending to it.
            activity.nearbyOrders.clear();
            // The owner filter applies only when a non-empty keyword was given; with null or ""
            // every pending order is copied. Example: with keyword "a", orders from users 5, 7 and
            // 5, and own ID 5, only the order from user 7 is kept.
            if (keyword != null && !keyword.isEmpty()) {
                // 排除当前用户自己发布的订单
                long appId = AppUtils.getUser(activity.context).getID();
                for (int i = 0; i < activity.pendingOrders.size(); i++) {
                    if (activity.pendingOrders.get(i).getUserID() != appId) {
                        OrderInfo pendingOrder = activity.pendingOrders.get(i);
                        activity.nearbyOrders.add(pendingOrder);
                    }
                }
            } else {
                activity.nearbyOrders.addAll(activity.pendingOrders);
            }

            activity.orderWrapper.notifyDataSetChanged();
            activity.drawMakerMap();
            activity.swipeRefresh.setRefreshing(false);
        }
    }

    final MainActivity activity;
    /**
     * Set per request. It only decides whether the current user's own orders are filtered out.
     */
    final String keyword;

    NearbyOrderCallback(MainActivity activity, String keyword) {
        super();
        this.activity = activity;
        this.keyword = keyword;
    }
}
