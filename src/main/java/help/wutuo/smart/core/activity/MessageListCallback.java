/*
 * Handles the reply to a message list request and writes the result into MessageActivity's shared
 * state: messages, itemCount, page, loading and the adapter. Mode 0 replaces the list and ends the
 * pull-to-refresh, while mode 1 appends a page. Both success and failure clear loading, which
 * MessageScrollListener checks before it asks for another page.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.Message;

import okhttp3.Call;

class MessageListCallback extends StringCallback {
    final MessageActivity activity;
    // 0 = pull-to-refresh, 1 = loading the next page
    final int loadMode;

    MessageListCallback(MessageActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Cleared on every path so that a later scroll can start a new request.
        activity.loading = false;
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
        if (loadMode == 0) {
            activity.swipeRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        Log.d("MessageActivity", response.toString());
        if (AppUtils.parseStatus(response.toString())) {
            Message message = JSON.parseObject(response.toString(), Message.class);
            activity.messages = message.getData();
            activity.itemCount = activity.messages.size();
            if (loadMode == 1) {
                activity.adapter.addMessages(activity.messages);
                // An empty page ends paging: page is decremented here and incremented below, so on
                // page 3 it goes 3, 2, 3 and stays put.
                if (activity.itemCount == 0) {
                    activity.adapter.setLoadState(1);
                    activity.page--;
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.swipeRefreshLayout.refreshComplete();
                activity.adapter.setMessages(activity.messages);
                // A first page of 1 to 9 items, for example 7, sets load state 1; a page of 10 or
                // more items leaves the state as it was.
                if (activity.itemCount < 10 && activity.itemCount != 0) {
                    activity.adapter.setLoadState(1);
                }
                if (activity.itemCount == 0) {
                    activity.adapter.setLoadState(3);
                    activity.emptyRoot.setVisibility(View.VISIBLE);
                    activity.emptyTv.setText(R.string.empty_tip);
                } else {
                    activity.emptyRoot.setVisibility(View.GONE);
                }
                activity.adapter.notifyDataSetChanged();
            }
            activity.page++;
            activity.loading = false;
        } else {
            // A false status keeps the list unchanged and shows the server's message instead.
            activity.loading = false;
            if (loadMode == 0) {
                activity.swipeRefreshLayout.refreshComplete();
            }
            Toast.makeText(activity.context, AppUtils.parseMessage(response.toString()), Toast.LENGTH_SHORT).show();
        }
    }
}
