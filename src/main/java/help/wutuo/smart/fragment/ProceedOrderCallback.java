/*
 * Applies the reply for OrderProceedFragment's order list, which is not paged. Each successful
 * reply replaces the whole adapter list and shows or hides the empty-tip view by its size, and a
 * failure shows a toast. The refresh header is closed on every outcome, and firstLoad is cleared
 * after a successful load.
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

class ProceedOrderCallback extends StringCallback {

    private final OrderProceedFragment fragment;

    ProceedOrderCallback(OrderProceedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(fragment.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
        fragment.swipeRefreshLayout.refreshComplete();
    }

    public void handleResponse(String response, int id) {
        Log.d("OrderFragment", "onResponse: " + response.toString());

        // Closed before parsing, so the header is released even if the body then fails to parse.
        fragment.swipeRefreshLayout.refreshComplete();

        JSONObject result = JSON.parseObject(response);

        if (AppUtils.parseStatus(response.toString())) {

            fragment.orders = JSON.parseObject(result.getString("data"), new ProceedOrderListType(this));

            fragment.adapter.replaceOrders(fragment.orders);
            fragment.adapter.notifyDataSetChanged();
            fragment.firstLoad = false;

            // The empty view shows only for zero orders; unlike the paged lists, no footer state
            // is set here.
            if (fragment.orders.size() == 0) {
                fragment.emptyRoot.setVisibility(View.VISIBLE);
                fragment.emptyTv.setText(R.string.empty_tip);
            } else {
                fragment.emptyRoot.setVisibility(View.GONE);
            }

        } else {
            fragment.swipeRefreshLayout.refreshComplete();
            Toast.makeText(fragment.context, AppUtils.parseMessage(response.toString()), Toast.LENGTH_SHORT).show();
        }
    }
}
