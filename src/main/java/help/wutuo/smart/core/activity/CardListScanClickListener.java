/*
 * Opens ScanQrCodeActivity when the app bar's menu item is clicked; the clicked view is not read.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.view.PersonalAppBar;

class CardListScanClickListener implements PersonalAppBar.MenuClickListener {
    final CardListActivity activity;

    CardListScanClickListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick(View v) {
        Intent intent = new Intent(activity, ScanQrCodeActivity.class);
        activity.startActivity(intent);
    }
}
