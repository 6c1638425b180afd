/*
 * Routes taps on the address list's swipe menu to UsuallyAddressActivity: in the right-hand menu,
 * one item deletes the address at the tapped row and the other makes it the default.
 */
package help.wutuo.smart.core.activity;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

class AddressSwipeItemListener implements SwipeMenuItemClickListener {
    final UsuallyAddressActivity activity;

    AddressSwipeItemListener(UsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // viewType holds the menu's direction: -1 is the right menu.
        int position = menuBridge.getAdapterPosition(), menuPosition = menuBridge.getPosition(), viewType = menuBridge.getDirection();
        // The menu is closed first, whichever item was tapped.
        menuBridge.closeMenu();
        if (viewType == -1) {
            // Item positions follow the order in which AddressSwipeMenuCreator adds them: 0 is
            // delete and 1 is default address.
            if (menuPosition == 0) {
                activity.deleteAddress(position);
            }
            if (menuPosition == 1) {
                activity.setDefaultAddress(position);
            }
        }
    }
}
