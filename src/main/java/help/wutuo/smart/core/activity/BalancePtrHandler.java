/*
 * Pull-to-refresh handler for the balance detail list. The frame first asks whether a pull may
 * start. When a pull begins, the activity's page counter is reset and a replacing request is sent.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class BalancePtrHandler implements PtrHandler {
    final BalanceDetailActivity activity;

    BalancePtrHandler(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A pull restarts from page 1, and mode 0 makes the callback replace the records.
     */
    @Override public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        activity.requestPage(0);
    }

    /**
     * A pull is allowed only when the list content is at its top, as the library's default check
     * decides.
     */
    @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
