/*
 * Shows the details of one transaction, taken as a Record from the launching intent's "data"
 * extra. buildDetails turns the record's type and trade flag into an ordered list of PayDetailBean
 * rows: a header row with the signed amount and status, then label/value rows. setupRecycler hands
 * that list to a PayDetailAdapter in a vertical RecyclerView. onCreate must call buildDetails
 * before setupRecycler, and bindViews before setupRecycler and setListeners, because each later
 * step uses what the earlier one set. The activity is its own back listener, and checkNetwork
 * simply finishes it.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.PayDetailAdapter;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.activitybean.PayDetailBean;
import help.wutuo.smart.model.activitybean.Record;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易详情界面
 */

public class PayDetailActivity extends BaseActivity implements PersonalAppBar.BackClickListener {
    private PersonalAppBar appBar;
    private List<PayDetailBean> details; // 表示交易详情的对象列表.
    private RecyclerView recyclerView;
    private int count;
    private static String sCachedText;
    private Record record;
    /**
     * Row titles indexed by the switch below: 0 is the description, 1 the counterparty account, 2
     * the creation time.
     */
    private String[] labels = {
            "交易说明",
            "对方账户",
            "创建时间"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detail);

        buildDetails();
        bindViews();
        setupRecycler();
        setListeners();
    }

    private void buildDetails() {
        details = new ArrayList<>();
        details.clear();

        Intent intent = getIntent();
        // Precondition: the intent must carry a Record under "data"; otherwise record is null and
        // record.getType() throws a NullPointerException.
        record = (Record) intent.getSerializableExtra("data");
        // A type other than 0, 1 or 2 matches no case, so details stays empty and the recycler
        // shows no rows.
        switch (record.getType()) {
            case 0: {
                // For type 0 the header image is the avatar URL built from the paying user's ID.
                String url = AvatarLoader.buildAvatarUrl(record.getPayRecordFromUserID());
                // A trade flag of 0 is shown as an outgoing payment and any other value as an
                // incoming one; with money 12.5 the header reads "-12.5" here and "+12.5" in the
                // else branch.
                if (record.getTarde() == 0) {
                    // The five-argument constructor builds the header row; the two-argument rows
                    // that follow are label/value pairs.
                    PayDetailBean detailBean = new PayDetailBean(url, "数据未提供", "-" + record.getMoney(), "付款成功", 0);
                    details.add(detailBean);
                    detailBean = new PayDetailBean(labels[0], "付款");
                    details.add(detailBean);
                    detailBean = new PayDetailBean(labels[1], "数据为提供");
                    details.add(detailBean);
                } else {
                    PayDetailBean detailBean = new PayDetailBean(url, "数据未提供", "+" + record.getMoney(), "收款成功", 0);
                    details.add(detailBean);
                    detailBean = new PayDetailBean(labels[0], "收款");
                    details.add(detailBean);
                    detailBean = new PayDetailBean(labels[1], "数据未提供");
                    details.add(detailBean);
                }
                // Both trade branches end with the creation-time row, formatted from the record's
                // modify time.
                PayDetailBean detailBean = new PayDetailBean(labels[2], AppUtils.formatDateTime(record.getModifyTime()));
                details.add(detailBean);
            }
            break;

            case 1: {
                // A type 1 record gets a fixed text in place of an avatar URL and a plus sign.
                PayDetailBean detailBean = new PayDetailBean("网络地址", "数据未提供", "+" + record.getMoney(), "交易已完成", 0);
                details.add(detailBean);
                // getTypeLabel yields "充值" for this case.
                detailBean = new PayDetailBean(labels[0], getTypeLabel());
                details.add(detailBean);
                detailBean = new PayDetailBean(labels[1], "数据未提供");
                details.add(detailBean);
                detailBean = new PayDetailBean(labels[2], AppUtils.formatDateTime(record.getModifyTime()));
                details.add(detailBean);
            }
            break;

            case 2: {
                // A type 2 record gets the same header as type 1 but with a minus sign.
                PayDetailBean detailBean = new PayDetailBean("网络地址", "数据未提供", "-" + record.getMoney(), "交易已完成", 0);
                details.add(detailBean);
                detailBean = new PayDetailBean(labels[0], getTypeLabel());
                details.add(detailBean);

                // A row built only from the int 2 sits between the type row and the transfer rows;
                // how it is drawn is left to PayDetailAdapter.
                detailBean = new PayDetailBean(2);
                details.add(detailBean);
                detailBean = new PayDetailBean("转账到", "《银行名》");
                details.add(detailBean);
                detailBean = new PayDetailBean("", "数据为提供");
                details.add(detailBean);
                detailBean = new PayDetailBean("到账时间", "到账时间");
                details.add(detailBean);

                // The literal title here equals labels[2].
                detailBean = new PayDetailBean("创建时间", AppUtils.formatDateTime(record.getModifyTime()));
                details.add(detailBean);
            }
            break;
        }

    }

    private void bindViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        recyclerView = (RecyclerView) findViewById(R.id.pay_detail_recyclerview);
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same list that buildDetails filled, so that list must be complete
        // by this point.
        recyclerView.setAdapter(new PayDetailAdapter(details, this));
    }

    private void setListeners() {
        appBar.setBackListener(this);
    }

    @Override
    public void checkNetwork() {
        finish();
    }

    /**
     * Maps the record type to a label; any type other than 0, 1 or 2 returns null, but it is only
     * called from cases 1 and 2.
     */
    private String getTypeLabel() {
        String label = null;
        switch (record.getType()) {
            case 0:
                label = "付款";
                break;
            case 1:
                label = "充值";
                break;
            case 2:
                label = "提现";
                break;
        }
        return label;
    }

}
