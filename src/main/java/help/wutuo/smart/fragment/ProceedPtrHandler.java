/*
 * Links OrderProceedFragment's pull-to-refresh layout to a reload. A pull is allowed only when the
 * content can no longer scroll up, and starting one calls loadPage without resetting any page, as
 * this list is not paged.
 */
package help.wutuo.smart.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ProceedPtrHandler implements PtrHandler {
    private final OrderProceedFragment fragment;

    ProceedPtrHandler(OrderProceedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadPage();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
