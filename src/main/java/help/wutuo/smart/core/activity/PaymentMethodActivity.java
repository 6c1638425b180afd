/*
 * Lists the available payment methods. addPaymentMethods builds PaymentMethodBean entries from
 * parallel arrays, and setupRecycler shows them through a PaymentMethodAdapter. Item clicks go to
 * a PaymentMethodItemClickListener created with this activity. setListeners has to run after
 * setupRecycler, because the adapter it registers on is only created there.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.PaymentMethodAdapter;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.activitybean.PaymentMethodBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodActivity extends BaseActivity implements PersonalAppBar.BackClickListener {
    private RecyclerView recyclerView;
    private PaymentMethodAdapter adapter;
    private List<PaymentMethodBean> list = new ArrayList<PaymentMethodBean>();
    private PersonalAppBar appBar;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_methed);
        // The list is filled before the adapter is built, so the adapter starts with every entry.
        addPaymentMethods();
        bindViews();
        setupRecycler();
        setListeners();
    }

    private void setupRecycler () {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new PaymentMethodAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    private void addPaymentMethods () {
        // The three arrays are read by the same index, bounded by icons.length; names or
        // backgrounds shorter than icons would throw ArrayIndexOutOfBoundsException. Right now
        // there is a single entry.
        int[] icons = {R.drawable.ic_payment_wechat};
        String[] names = {"微信支付"};
        int[] backgrounds = {R.drawable.payment_method_weixin_bg};

        for (int i = 0; i < icons.length; ++i) {
            // Each bean is created with its boolean argument false.
            PaymentMethodBean methodBean = new PaymentMethodBean(icons[i], false, names[i], backgrounds[i]);
            list.add(methodBean);
        }
    }

    private void bindViews () {
        recyclerView = (RecyclerView) findViewById(R.id.payment_method_recyclerview);
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
    }

    private void setListeners () {
        appBar.setBackListener(this);
        // This would throw a NullPointerException if called before setupRecycler assigns adapter.
        adapter.setmOnRootClickListener(new PaymentMethodItemClickListener(this));
    }

    @Override
    public void checkNetwork() {
        finish();
    }
}
