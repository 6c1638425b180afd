/*
 * Handles the reply to an order-list request made by OrderAllFragment, writing its results
 * straight into that fragment's fields. statusCode selects the mode: 1 appends a page for
 * load-more, and 2 replaces the list after a pull-to-refresh. On a successful status it parses the
 * data field into orders, then updates the adapter, footer state and empty view, advances page and
 * clears loading. On a failed status or an HTTP error it clears loading, ends the refresh
 * animation in mode 2 and shows a toast.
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

class AllHttpCallback extends StringCallback {
    final OrderAllFragment fragment;
    final int statusCode;

    AllHttpCallback(OrderAllFragment fragment, int statusCode) {
        this.fragment = fragment;
        this.statusCode = statusCode;
    }

    //得到有效的返回结果
    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }

    //错误
    @Override
    public void onError(Call call, Exception e, int id) {
        // loading is cleared first so the scroll listener can start a new load-more after a failed
        // request.
        fragment.loading = false;
        Toast.makeText(fragment.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
        if (statusCode == 2)
            fragment.swipeRefreshLayout.refreshComplete();
    }

    public void parseResponse(String response, int id) {
        Log.d("OrderFragment", "onResponse: " + response.toString());

        // The root object is parsed before the status check so its data field can be read on the
        // success path.
        JSONObject rootObj = JSON.parseObject(response);

        //尽早关闭下拉刷新默认的loading效果，不然列表看不到
        if (statusCode == 2)
            fragment.swipeRefreshLayout.refreshComplete();

        //如果成功 ->json解析
        if (AppUtils.parseStatus(response.toString())) {
            String data = rootObj.getString("data");
            // The data string is turned into a List<Order> through the AllOrderListType type
            // token; loadMode then holds how many orders this page returned.
            fragment.orders = JSON.parseObject(data, new AllOrderListType(this)); //解析
            fragment.loadMode = fragment.orders.size();
            //如果是加载更多
            if (statusCode == 1) {
                // In load-more mode the new page is appended to what the adapter already shows,
                // even when it is empty.
                fragment.adapter.addOrders(fragment.orders);
                if (fragment.loadMode == 0) {
                    fragment.adapter.setFooterState(1);
                    // Together with the page++ below this leaves page unchanged: page 2 is
                    // requested and comes back empty, page drops to 1 and then rises back to 2, so
                    // the next load-more asks for page 2 again.
                    fragment.page--; //如果没有数据 把页码回退一下
                }


                fragment.adapter.notifyDataSetChanged();
            }
            //如果是下拉刷新
            else {
                // In refresh mode the adapter's list is replaced. A count of 1 to 9 is short of a
                // full page of 10, so the footer goes to state 1; exactly 10 leaves the footer as
                // it was.
                fragment.adapter.setOrders(fragment.orders);

                //如果当前是首次加载
                if (fragment.loadMode < 10 && fragment.loadMode != 0)//和预设的不一样说明不用等了
                    fragment.adapter.setFooterState(1);

                //0的情况需要单独考因为没有记录情况特殊
                if (fragment.loadMode == 0) {
                    // An empty first page sets footer state 3 and shows the empty view with its
                    // tip text in place of the list.
                    fragment.adapter.setFooterState(3);
                    fragment.emptyRoot.setVisibility(View.VISIBLE);
                    fragment.emptyTv.setText(R.string.empty_tip);
                } else {
                    fragment.emptyRoot.setVisibility(View.GONE);
                }

                fragment.adapter.notifyDataSetChanged();
                // needRefresh is cleared only after a successful refresh, not after load-more.
                fragment.needRefresh = false;
            }

            // page always names the next page to fetch, so after a refresh of page 1 it becomes 2.
            fragment.page++;
            fragment.loading = false;   //此次加载结束
        }
        //不成功 直接提示
        else {
            fragment.loading = false;
            //如果是刷新类型的操作
            if (statusCode == 2) {
                //尽早关闭下拉刷新默认的loading效果，不然列表看不到
                fragment.swipeRefreshLayout.refreshComplete();
            }
            // The toast shows the message that AppUtils.parseMessage extracts from the response
            // body.
            Toast.makeText(fragment.context, AppUtils.parseMessage(response.toString()), Toast.LENGTH_SHORT).show();
        }
    }
}
