/*
 * Pull-to-refresh handler for OrderAllFragment. A pull restarts loading from page 1 in refresh
 * mode 2, and pulling is allowed only when the library's default check says the content can be
 * pulled down.
 */
package help.wutuo.smart.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

//fragment中的下拉刷新listener
class AllRefreshListener implements PtrHandler {
    final OrderAllFragment fragment;
    AllRefreshListener(OrderAllFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 触发下拉
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // page is reset before the call because the request reads it, and the response handler
        // then raises it to 2.
        fragment.page = 1;
        fragment.loadOrders(2);   //2为下拉刷新
    }

    /**
     * 是否可下拉
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);   //判断是否可以下拉
    }
}
