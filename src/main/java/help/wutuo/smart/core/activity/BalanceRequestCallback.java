/*
 * Receives the response to one balance-record request from BalanceDetailActivity and writes the
 * result into that activity's shared fields: the loading flag, records, the page counter, the
 * empty view and the adapter. BalanceScrollListener and BalancePtrHandler start the requests, and
 * this callback clears loading so that the next request may start. Only mode 0 stops the
 * pull-to-refresh header.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.Record;

import java.util.List;

import okhttp3.Call;

/**
 * Handles one page of balance records. mode 1 appends the page, and any other value replaces the
 * records.
 */
class BalanceRequestCallback extends StringCallback {
    final BalanceDetailActivity activity;
    // 0 = pull-to-refresh, 1 = loading the next page
    final int mode;

    BalanceRequestCallback(BalanceDetailActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // loading is cleared on failure too; otherwise the scroll listener would never ask for
        // another page.
        activity.loading = false;
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
        if (mode == 0) {
            activity.swipeRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        Log.d("BalanceDetailActivity", response);
        if (mode == 0) {
            activity.swipeRefreshLayout.refreshComplete();
        }
        activity.loading = false;
        // parseStatus decides success; on failure, records, page and the adapter are left
        // untouched.
        if (AppUtils.parseStatus(response)) {
            JSONObject rootObj = JSON.parseObject(response);
            // The data field holds a JSON array of records and is parsed as a list of Record.
            List<Record> page = JSON.parseArray(rootObj.getString("data"), Record.class);
            if (mode != 1) {
                activity.records.clear();
            }
            activity.records.addAll(page);
            // An empty first page shows the empty view; an empty next page leaves page as it is.
            if (activity.records.size() == 0) {
                activity.emptyRoot.setVisibility(View.VISIBLE);
                activity.emptyTv.setText(R.string.empty_tip);
            } else {
                activity.emptyRoot.setVisibility(View.GONE);
            }
            // Example: if page 3 comes back with no records, page stays 3, so the next scroll asks
            // for page 3 again.
            if (page.size() > 0) {
                activity.page++;
            }
            activity.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity.context, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
        }
    }
}
