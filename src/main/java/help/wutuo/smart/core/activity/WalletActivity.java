/*
 * Shows the signed-in user's wallet as a RecyclerView with a header layout and item rows, and
 * refreshes the balance from the server each time the screen starts. onCreate reads the stored
 * user and information, inflates the layout, then wires the list and the listeners. onStart calls
 * loadBalance, which posts the request and gives its callback this activity and the loading HUD.
 * parseBalance turns a response body into the static balance and bankCards and formats the amount.
 * The pending request is kept in requestCall so that onDestroy can cancel it.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.WalletBalanceRecycleViewAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.Balance;
import help.wutuo.smart.model.BankCard;
import help.wutuo.smart.model.activitybean.WalletBalanceBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

public class WalletActivity extends BaseActivity implements PersonalAppBar.BackClickListener {

    private PersonalAppBar appBar;
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private WalletBalanceRecycleViewAdapter adapter;
    private int[] walletIcons = {R.drawable.ic_wallet_one, R.drawable.ic_wallet_two};
    private List<WalletBalanceBean> balanceItems = new ArrayList<>();
    /**
     * Public static, so the latest parsed balance and card list stay readable from other classes
     * after this screen closes; every parseBalance call replaces them.
     */
    public static Balance balance;
    public static List<BankCard> bankCards = new ArrayList<>();
    private User user;
    Information information;
    TextView balanceText;
    Context context;
    RequestCall requestCall;

    /**
     * Order matters: initViews must find the RecyclerView before setupRecycler uses it, and
     * bindListeners needs the adapter that setupRecycler creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);
        setContentView(R.layout.activity_wallet);
        initViews();
        setupRecycler();
        bindListeners();
    }

    /**
     * Loading here rather than in onCreate fetches the balance again every time the screen becomes
     * visible, for example when the user returns from another screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadBalance();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Initialization
    ///////////////////////////////////////////////////////////////////////////

    private void initViews() {
        appBar = (PersonalAppBar) findViewById(R.id.wallet_bar);
        recyclerView = (RecyclerView) findViewById(R.id.wallet_recyclerView);
    }

    private void setupRecycler() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WalletBalanceRecycleViewAdapter(balanceItems);
        adapter.setLayouts(R.layout.wallet_head, 0, R.layout.wallet_item);
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        appBar.setBackListener(this);
        appBar.setmOnRightMenuClick(new WalletBalanceClickListener(this));
        adapter.setOnHeaderClickListener(new WalletBalanceBinder(this));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Dialogs
    ///////////////////////////////////////////////////////////////////////////

    final void showSetPasswordDialog() {
        // Package-private and final, with no caller in this class. Cancelable is off, so the
        // dialog can only be left through one of its two buttons.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("余额提现需要先设置密码，是否设置密码");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new WalletPasswordDialogListener(this));
        builder.setNegativeButton("取消", new WalletEmptyDialogListener(this));
        builder.show();
    }

    final void showRealNameDialog() {
        // Uses the same non-cancelable two-button pattern as the password dialog, with its own
        // listener objects.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("余额提现需要先进行实名认证，是否进行实名认证？");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new WalletCertificationDialogListener(this));
        builder.setNegativeButton("取消", new WalletCancelDialogListener(this));
        builder.show();
    }

    @Override
    public void checkNetwork() {
        // Implements the BaseActivity hook by closing this screen.
        this.finish();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Network
    ///////////////////////////////////////////////////////////////////////////

    private void loadBalance() {

        // The HUD is shown before the request is sent and is handed to the callback below; its
        // dismiss listener is a separate object bound to this activity.
        final KProgressHUD progressHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.setmOnDismissListener(new WalletProgressCancelListener(this));
        progressHud.show();
        String url = ApiUrls.getBalanceUrl();
        // The JSON is built by hand with single quotes, so a user ID of 42 yields
        // {'user':{'iD':42}}. The user is read again from AppUtils rather than taken from the user
        // field.
        String param = "{'user':{'iD':" + AppUtils.getUser(this).getID() +"}}";
        // Tagging the request with this and keeping the RequestCall lets onDestroy cancel it. Each
        // onStart overwrites the field, so only the latest request is held.
        requestCall = OkHttpUtils.post()
                .url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", param)
                .tag(this)
                .build();

        requestCall.execute(new WalletUpdateCallback(this, progressHud));
    }

    /**
     * Expects a body like {"data":{"balance":{...},"bankCard":[...]}}. A missing bankCard key
     * falls back to "[]" and gives an empty list, while a missing data or balance object throws
     * JSONException.
     */
    final void parseBalance(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject data = jsonObject.getJSONObject("data");
            JSONObject bala = data.getJSONObject("balance");
            String result = bala.toString();
            balance = JSON.parseObject(result, Balance.class);
            bankCards = JSON.parseArray(data.optString("bankCard", "[]"), BankCard.class);

        } catch (JSONException e) {
            // On a parse error the statics keep whatever they held before, and showBalance still
            // runs with that older balance.
            e.printStackTrace();
        }
        showBalance();
    }

    private void showBalance() {
        // Always shows two decimals with comma grouping: 1234.5 becomes ￥1,234.50 and 0 becomes
        // ￥0.00.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        balanceText.setText("￥" + df.format(balance.getMoney()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestCall is still null if loadBalance never ran; otherwise the most recent request is
        // cancelled.
        if (requestCall != null) {
            requestCall.cancel();
        }
    }
}
