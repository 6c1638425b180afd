package help.wutuo.smart.core.activity;

import com.yanzhenjie.recyclerview.swipe.b;
import com.yanzhenjie.recyclerview.swipe.c;

class AddressSwipeItemListener implements c {
    final UsuallyAddressActivity activity;

    AddressSwipeItemListener(UsuallyAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Only viewType -1 is handled: menuPosition 0 deletes, 1 sets the default at position, and
     * other positions are ignored.
     */
    @Override
    public void a(b menuBridge, int position, int menuPosition,
                                      int viewType) {
        // Runs before any action, whatever the viewType.
        menuBridge.c();
        if (viewType == -1) {
            if (menuPosition == 0) {
                activity.deleteAddress(position);
            }
            if (menuPosition == 1) {
                activity.setDefaultAddress(position);
            }
        }
    }
}
