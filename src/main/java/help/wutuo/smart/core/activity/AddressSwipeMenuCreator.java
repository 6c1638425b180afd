package help.wutuo.smart.core.activity;

import com.yanzhenjie.recyclerview.swipe.h;
import com.yanzhenjie.recyclerview.swipe.i;
import com.yanzhenjie.recyclerview.swipe.j;

import help.wutuo.smart.R;

/**
 * viewType 1 gets a delete item and a default-address item on the right menu; viewType 2 and any
 * other type get no items.
 */
class AddressSwipeMenuCreator implements i {
    final UsuallyAddressActivity activity;

    AddressSwipeMenuCreator(UsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h swipeLeftMenu, h swipeRightMenu, int viewType) {
        int width;
        switch (viewType) {
            case 2:
                break;
            case 1:
                width = activity.getResources().getDimensionPixelSize(R.dimen.width_50);
                j deleteItem = new j(activity
                        .activity)
                        .f(activity.getResources().getColor(R.color.red))
                        .a("删除")
                        .g(width)
                        .h(width);
                // (width * 5) / 3 uses integer division, so a width of 100 gives 166.
                j flagItem = new j(activity
                        .activity)
                        .f(activity.getResources().getColor(R.color.MainColor))
                        .a("默认地址")
                        .g((width * 5) / 3)
                        .h(width);
                // deleteItem goes in before flagItem. AddressSwipeItemListener treats menuPosition
                // 0 as delete and 1 as set-default.
                swipeRightMenu.a(deleteItem);
                swipeRightMenu.a(flagItem);
                break;
        }
    }
}
