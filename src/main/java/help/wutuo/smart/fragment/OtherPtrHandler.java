/*
 * Connects OrderOtherFragment's pull-to-refresh layout to its loader. A pull is allowed only when
 * the content is scrolled to its top, and starting one resets paging before it loads.
 */
package help.wutuo.smart.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class OtherPtrHandler implements PtrHandler {
    private final OrderOtherFragment fragment;

    OtherPtrHandler(OrderOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reset to 1 before the load so that the refresh starts again from the first page.
        fragment.page = 1;
        // Passes 2, the value that OtherOrderCallback treats as a pull-down refresh.
        fragment.loadPage(2);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
