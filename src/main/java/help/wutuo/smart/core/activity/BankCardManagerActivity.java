/*
 * Shows the wallet's bank cards in a list that can be dragged and swiped, and sends set-default
 * and unbind requests for a chosen card. onCreate copies WalletActivity.bankCards into the static
 * cardItems list, then finds the views, builds the adapter over that list and installs the drag,
 * movement and click listeners. setDefaultCard and unbindCard each show a dialog held in the
 * static progressDialog and send the user ID with the card ID at the given position. Each hands
 * the answer to a callback that receives this activity and the position.
 */
package help.wutuo.smart.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.loopj.android.http.RequestParams;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.LoadMoreListener;
import help.wutuo.smart.adapter.activityAdapter.BankCardAddAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.NetRequest;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.BankCard;
import help.wutuo.smart.model.activitybean.BankCardAddBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardManagerActivity extends BaseActivity implements PersonalAppBar.BackClickListener{

    private PersonalAppBar appBar;
    private SwipeMenuRecyclerView recyclerView;
    BankCardAddAdapter adapter;

    /**
     * 拖拽侦听。
     */
    private OnItemMoveListener itemMoveListener = new BankCardItemTouchCallback(this);

    /**
     * 条目移动侦听。
     */
    public static OnItemMovementListener itemMovementListener = new SwipeMovementListener();

    /**
     * 条目点击监听。
     */
    private LoadMoreListener itemClickListener = new BankCardItemClickListener(this);

    /**
     * Static so helper classes outside the activity can reach the rows; it is rebuilt on each
     * onCreate, so all instances share the latest list.
     */
    static List<BankCardAddBean> cardItems;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保存当前类的引用
        activity = this;
        setContentView(R.layout.activity_bank_card_manager);
        // Must run before setupRecyclerView, which builds the adapter over cardItems.
        loadBankCards();
        // The views have to be found before the adapter and the app bar are wired to them.
        bindViews();
        setupRecyclerView();
        setupAppBar();
    }

    private void setupRecyclerView() {
        //为RecyclerView容器设置线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //为RecyclerView创建Adapter
        adapter = new BankCardAddAdapter(cardItems);
        //将Adapter添加到容器中
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        //为容器添加拖拽侦听
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setItemViewSwipeEnabled(true);
        recyclerView.setOnItemMoveListener(itemMoveListener);
        //为容器添加条目移动侦听
        recyclerView.setOnItemMovementListener(itemMovementListener);
    }

    private void loadBankCards() {
        cardItems = new ArrayList<>();
        // Each card becomes a row with the same bank drawable, and a non-zero default flag marks
        // it as the default card. Example: with two cards, rows 0 and 1 are those cards and two
        // more rows follow.
        for (int i = 0; i < WalletActivity.bankCards.size(); i++) {
            BankCard bankcard = WalletActivity.bankCards.get(i);
            cardItems.add(new BankCardAddBean(R.drawable.bank,bankcard.getBankCardBank(),bankcard.getBankCardCardType(),bankcard.getBankCardCardNumber(),bankcard.getBankCardDefault() != 0));
        }
        // The two rows built from 2 and 3 come after the card rows, so any position below
        // bankCards.size() points to the same card in both lists.
        cardItems.add(new BankCardAddBean(2));
        cardItems.add(new BankCardAddBean(3));
    }

    private void bindViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.bank_card_add_recyclerview);
    }

    private void setupAppBar() {
        appBar.setBackListener(this);
    }

    @Override
    public void checkNetwork() {
        this.finish();
    }

    /**
     * Static and overwritten by each request, so only the latest dialog is referenced.
     */
    static ProgressDialog progressDialog;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: //上方返回按钮
                finish();
                break;
        }
        // Returns true for every item, so menu selections other than home are consumed without
        // action.
        return true;
    }

    /**
     * position must be a valid index into WalletActivity.bankCards. The request body is
     * single-quoted JSON-like text built by concatenation, with both IDs inserted as bare numbers.
     */
    final void setDefaultCard(int position) {
        progressDialog = ProgressDialog.show(this, "银行卡管理", "设置默认银行卡中");
        AppUtils.bindCancelOnBack(progressDialog);

        String url = ApiUrls.setDefaultBankCardUrl();
        RequestParams params = new RequestParams();
        params.put("token", AppUtils.getSessionId(this));
        params.put("param","{'user':{'userID':"+MainActivity.currentUser.getID()+" },'backCard':{'backCardID':"+ WalletActivity.bankCards.get(position).getBankCardID() +"}}");

        // The callback is given this activity and the position of the card that was sent.
        NetRequest.getWithParamsAndDialog(url, params, this, new BankCardCheckCallback(this, position)
                , progressDialog);
    }

    /**
     * Builds the same request body as setDefaultCard but sends it to the unbind URL, with its own
     * callback.
     */
    final void unbindCard(int position) {
        progressDialog = ProgressDialog.show(this, "银行卡管理", "解绑银行卡中");
        AppUtils.bindCancelOnBack(progressDialog);

        String url = ApiUrls.unbindBankCardUrl();
        RequestParams params = new RequestParams();
        params.put("token", AppUtils.getSessionId(this));
        params.put("param","{'user':{'userID':"+MainActivity.currentUser.getID()+" },'backCard':{'backCardID':"+ WalletActivity.bankCards.get(position).getBankCardID() +"}}");

        NetRequest.getWithParamsAndDialog(url, params, this, new BankCardUncheckCallback(this, position)
                , progressDialog);
    }
}
