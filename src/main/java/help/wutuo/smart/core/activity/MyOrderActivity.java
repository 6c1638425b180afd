/*
 * Shows the user's orders as tabs over a ViewPager, with pages supplied by OrderPagerAdapter.
 * onCreate stores the context, user and information in public static fields, then finds the views,
 * sets up the pager and tabs, and sets the back listener, in that order. The views must be found
 * before setupViewPager and setListeners use them. The back callback, checkNetwork, closes the
 * screen.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.OrderPagerAdapter;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.PersonalAppBar;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

//订单
public class MyOrderActivity extends FragmentActivity implements PersonalAppBar.BackClickListener {


    private PersonalAppBar appBar;
    private ViewPager viewPager;
    /**
     * These statics are shared by every instance and other classes; each onCreate overwrites them
     * with the newest activity's values.
     */
    public static User user;
    public static Information information;
    public static Context context;
    private TabLayout tabLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        context = this;
        //拿到用户
        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);
        bindViews();
        setupViewPager();
        setListeners();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setupViewPager() {
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(4);
        // Called after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setBackgroundColor(Color.WHITE);
        // Unselected tab text is black; the selected tab uses MainColor, as does the indicator.
        tabLayout.setTabTextColors(Color.BLACK, ContextCompat.getColor(context, R.color.MainColor));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.MainColor));

    }


    private void bindViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        tabLayout = (TabLayout) findViewById(R.id.order_tabLayout);
        viewPager = (ViewPager) findViewById(R.id.order_viewPager);

    }


    private void setListeners() {
        appBar.setBackListener(this);
    }

    @Override
    public void checkNetwork() {
        finish();

    }
}
