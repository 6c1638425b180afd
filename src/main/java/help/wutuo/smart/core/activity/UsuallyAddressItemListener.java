/*
 * Row handler for the saved-address list. Row 0 opens the nearby-place picker, and any other row
 * slides open that row's right-side menu.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.adapter.LoadMoreListener;
import help.wutuo.smart.app.AppGlobals;

class UsuallyAddressItemListener implements LoadMoreListener {
    final UsuallyAddressActivity activity;

    UsuallyAddressItemListener(UsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int position) {
        switch (position) {
            case 0:
                // Starts Address in mode 1, where a tapped place is submitted directly. It passes
                // the current coordinates from AppGlobals.location, which must already be set.
                Intent intent = new Intent(activity, Address.class);
                intent.putExtra("data", 1);
                intent.putExtra("lat", AppGlobals.location.getLatitude());
                intent.putExtra("lng", AppGlobals.location.getLongitude());
                activity.startActivity(intent);
                break;
            default:
                // Rows from 1 upward get their swipe menu opened at that same position.
                activity.recyclerView.smoothOpenRightMenu(position);
        }
    }
}
