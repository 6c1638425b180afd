/*
 * Supplies the four tabs of the order screen to a ViewPager. getItem maps positions 0 to 3 to
 * OrderProceedFragment, OrderMineFragment, OrderOtherFragment and OrderAllFragment through each
 * class's getInstance. getPageTitle reads the title at the same index, so fragments and titles
 * have to stay in the same order.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import help.wutuo.smart.fragment.OrderAllFragment;
import help.wutuo.smart.fragment.OrderMineFragment;
import help.wutuo.smart.fragment.OrderOtherFragment;
import help.wutuo.smart.fragment.OrderProceedFragment;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must equal the number of titles and switch cases; getCount reports it to the pager.
     */
    public final int pageCount = 4;
    private Context context;
    /**
     * Tab titles in page order: index 0 goes with the first fragment, and so on.
     */
    private String titles[] = new String[]{"进行中", "我托", "我帮", "全部订单"};

    public OrderPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions outside 0 to 3 return null.
        switch (position) {
            case 0:
                fragment = OrderProceedFragment.getInstance();
                break;
            case 1:
                fragment = OrderMineFragment.getInstance();
                break;
            case 2:
                fragment = OrderOtherFragment.getInstance();
                break;
            case 3:
                fragment = OrderAllFragment.getInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past 3 throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
