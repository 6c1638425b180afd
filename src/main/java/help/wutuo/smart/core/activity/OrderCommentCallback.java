/*
 * Parses a page of order comments for the person info screen. On a true status, the orderComment
 * array becomes activity.comments, and a non-empty page is appended to commentList and the adapter
 * is refreshed. An empty page swaps the list for the empty view when nothing has loaded yet;
 * otherwise it turns the footer into an end-of-list note. Network errors are only logged.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCommentCallback extends StringCallback {
    private final PersonInfoActivity activity;

    OrderCommentCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i(PersonInfoActivity.TAG, "loadUserDate error");
    }

    @Override
    public void onResponse(String response, int id) {
        parseCommentsResponse(response, id);
    }

    public void parseCommentsResponse(String response, int id) {
        try {
            JSONObject jb = new JSONObject(response);
            JSONObject info = jb.getJSONObject("data");
            // Status is compared as text, so both a JSON boolean true and the string "true" pass
            // this check.
            if ("true".equals(jb.getString("status"))) {
                // The type reference keeps the full generic type, so fastjson builds OrderComment
                // elements rather than plain maps.
                activity.comments = JSON.parseObject(info.getString("orderComment"), new OrderCommentTypeReference(this));
            }
            if (activity.comments.size() > 0) {
                // 将刚加载到的数据，加入到列表中
                activity.mRvPerInfoRecycler.setVisibility(View.VISIBLE);
                activity.commentList.addAll(activity.comments);
                // 通知数据已经改变
                activity.adapter.notifyDataSetChanged();
            } else {
                if (activity.commentList.size() == 0) {
                    activity.mRvPerInfoRecycler.setVisibility(View.GONE);
                    activity.mNsEmpty.setVisibility(View.VISIBLE);
                } else {
                    // 没有更多数据，显示到底提示
                    activity.footProgress.setVisibility(View.GONE);
                    activity.footText.setText("到底了,别拽了o(>﹏<)o");
                    Log.i(PersonInfoActivity.TAG, "" + activity.page);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
