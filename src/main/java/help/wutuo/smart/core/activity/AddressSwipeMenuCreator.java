/*
 * Builds the swipe menus for rows of the address list. Rows of view type 1 get two buttons on the
 * right-hand menu, "删除" (delete) and "默认地址" (default address), each as tall as the width_50
 * dimension. View type 2 and every other type get no menu items.
 */
package help.wutuo.smart.core.activity;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import help.wutuo.smart.R;

class AddressSwipeMenuCreator implements SwipeMenuCreator {
    final UsuallyAddressActivity activity;

    AddressSwipeMenuCreator(UsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // Only case 1 assigns width, and only case 1 reads it.
        int width;
        switch (viewType) {
            case 2:
                break;
            case 1:
                width = activity.getResources().getDimensionPixelSize(R.dimen.width_50);
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity
                        .activity)
                        .setBackgroundColor(activity.getResources().getColor(R.color.red))
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(width);
                SwipeMenuItem flagItem = new SwipeMenuItem(activity
                        .activity)
                        .setBackgroundColor(activity.getResources().getColor(R.color.MainColor))
                        .setText("默认地址")
                        .setWidth((width * 5) / 3)
                        .setHeight(width);
                // Delete is added first so that it sits at position 0 and default at position 1,
                // which AddressSwipeItemListener relies on.
                swipeRightMenu.addMenuItem(deleteItem);
                swipeRightMenu.addMenuItem(flagItem);
                break;
        }
    }
}
