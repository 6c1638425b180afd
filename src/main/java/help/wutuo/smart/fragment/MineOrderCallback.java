/*
 * Handles the HTTP reply for an OrderMineFragment order request and writes the result straight
 * into that fragment's fields and views. On success the "data" member is parsed into Order
 * objects, which go to the adapter and set the footer state, the empty view and the page counter.
 * On a failed status or a transport error a toast is shown instead. Every path that ends the
 * request clears fragment.loading.
 */
package help.wutuo.smart.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

/**
 * Loads this fragment's order list. loadType 1 appends the next page, any other value replaces the
 * list, and 2 also calls swipeRefreshLayout.refreshComplete().
 */
class MineOrderCallback extends StringCallback {
    private final OrderMineFragment fragment;
    private final int loadType;

    MineOrderCallback(
            OrderMineFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {

        // Cleared on error as well as on success, so the in-flight flag never stays set once this
        // request has ended.
        fragment.loading = false;

        Toast.makeText(fragment.context, R.string.HttpError, Toast.LENGTH_SHORT).show();

        if (loadType == 2) {
            fragment.swipeRefreshLayout.refreshComplete();
        }

    }

    public void handleResponse(String response, int id) {
        Log.d("OrderFragment", "onResponse: " + response.toString());

        JSONObject result = JSON.parseObject(response);

        if (loadType == 2) {
            fragment.swipeRefreshLayout.refreshComplete();
        }

        // Status is read again from the raw string through AppUtils; only a passing status reaches
        // the list update.
        if (AppUtils.parseStatus(response.toString())) {

            fragment.orders = JSON.parseObject(result.getString("data"), new MineOrderListType(this));

            // loadMode holds the number of orders in this page, not a mode, and 0 means the server
            // sent none.
            fragment.loadMode = fragment.orders.size();

            if (loadType == 1) {
                fragment.adapter.addOrders(fragment.orders);

                if (fragment.loadMode == 0) {
                    // footer state 1: no more data
                    fragment.adapter.setFooterState(1);
                    // Paired with the page++ below, so an empty appended page leaves page
                    // unchanged: page 3 goes to 2 and back to 3.
                    fragment.page--;
                }

                fragment.adapter.notifyDataSetChanged();
            } else {

                fragment.adapter.setOrders(fragment.orders);

                // A replaced list with 1 to 9 orders is marked as complete; with exactly 10 or
                // more, the footer keeps the state the adapter already had.
                if (fragment.loadMode < 10 && fragment.loadMode != 0) {
                    fragment.adapter.setFooterState(1);
                }

                if (fragment.loadMode == 0) {
                    // footer state 3: empty list
                    fragment.adapter.setFooterState(3);
                    fragment.emptyRoot.setVisibility(View.VISIBLE);
                    fragment.emptyTv.setText(R.string.empty_tip);
                } else {
                    fragment.emptyRoot.setVisibility(View.GONE);
                }
                fragment.adapter.notifyDataSetChanged();
                // needRefresh is cleared only when the list is replaced, never on an append.
                fragment.needRefresh = false;
            }

            fragment.page++;

            fragment.loading = false;

        } else {

            fragment.loading = false;

            if (loadType == 2) {
                fragment.swipeRefreshLayout.refreshComplete();
            }

            Toast.makeText(fragment.context,
                    AppUtils.parseMessage(response.toString()), Toast.LENGTH_SHORT).show();
        }
    }
}
