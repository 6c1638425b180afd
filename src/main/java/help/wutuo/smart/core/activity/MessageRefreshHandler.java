/*
 * Starts a pull-to-refresh: onRefreshBegin resets page to 1 and requests mode 0. The pull is
 * allowed only when the library reports that the content can be pulled down.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MessageRefreshHandler implements PtrHandler {
    final MessageActivity activity;

    MessageRefreshHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        activity.requestData(0);
    }

    @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
