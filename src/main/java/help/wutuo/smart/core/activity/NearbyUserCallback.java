/*
 * Parses the nearby-users reply into MainActivity's pendingUsers. It then rebuilds nearbyUsers
 * from that list and refreshes the user adapter and map markers. A false status leaves the lists,
 * map and spinner untouched. A network error logs and only stops the refresh.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.UserInfo;

import okhttp3.Call;

/**
 * Fills the nearby user list from the server reply, draws its markers and stops the refresh spinner.
 */
class NearbyUserCallback extends StringCallback {
    @Override
    public void onResponse(String response, int id) {

        handleNearbyUserResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        activity.swipeRefresh.setRefreshing(false);
    }

    public void handleNearbyUserResponse(String response, int id) {
        Log.i(MainActivity.TAG, "-附近用户加载成功->>" + response);
        JSONObject jsonObject = JSON.parseObject(response);
        String data = jsonObject.getString("data");
        if (jsonObject.getBoolean("status")) {
            // UserListTypeReference keeps the List<UserInfo> element type, so fastjson returns
            // typed UserInfo entries.
            activity.pendingUsers = JSON.parseObject(data, new UserListTypeReference(this));
            // Emptied first so a reply replaces the previous results rather than adding to them.
            activity.nearbyUsers.clear();
            // Entries whose user ID equals the logged-in user's ID are dropped only when the
            // keyword is non-empty. Example: IDs 3, 9 and 3 with own ID 3 leave just the user with
            // ID 9; with no keyword all three are kept.
            if (keyword != null && !keyword.isEmpty()) {
                long appId = AppUtils.getUser(activity.context).getID();
                for (int i = 0; i < activity.pendingUsers.size(); i++) {
                    if (activity.pendingUsers.get(i).getUserID() != appId) {
                        UserInfo pendingOrder = activity.pendingUsers.get(i);
                        activity.nearbyUsers.add(pendingOrder);
                    }
                }
            } else {
                activity.nearbyUsers.addAll(activity.pendingUsers);
            }
            activity.userWrapper.notifyDataSetChanged();
            activity.drawMakerMap();
            activity.swipeRefresh.setRefreshing(false);
        }
    }

    final MainActivity activity;
    /**
     * Per-request value; it only switches the self-exclusion on or off.
     */
    final String keyword;

    NearbyUserCallback(MainActivity activity, String keyword) {
        super();
        this.activity = activity;
        this.keyword = keyword;
    }
}
