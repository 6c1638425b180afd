/*
 * Lists the user's saved addresses in a swipe-menu RecyclerView. Each onStart clears the list and
 * posts a request; the response is parsed into the shared list with a placeholder entry at index
 * 0. Delete and set-default send the address ID found at a list position. The three request calls
 * are cancelled in onDestroy, and one loading HUD is reused by all actions.
 */
package help.wutuo.smart.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.DividerItemDecoration;
import help.wutuo.smart.adapter.LoadMoreListener;
import help.wutuo.smart.adapter.activityAdapter.MenuAdapter;
import help.wutuo.smart.adapter.activityAdapter.UsuallyAddressAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.view.PersonalAppBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wtb.greenDAO.bean.Address;
import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

public class UsuallyAddressActivity extends BaseActivity implements PersonalAppBar.BackClickListener {

    private PersonalAppBar appBar;
    SwipeMenuRecyclerView recyclerView;

    MenuAdapter addressAdapter;
    private User user;
    private Information information;

    /**
     * The list handed to the adapter; positions passed to delete and set-default index it,
     * placeholder included.
     */
    List<Address> addresses = new ArrayList<>();
    RequestCall addressCall, deleteCall, setDefaultCall;
    Activity activity;
    com.kaopiz.kprogresshud.KProgressHUD loadingDialog;

    /**
     * While false, loadAddresses shows the loading HUD.
     */
    boolean hasLoaded;

    /**
     * Created at field initialization with this activity, before onCreate runs.
     */
    private SwipeMenuCreator swipeMenuCreator = new AddressSwipeMenuCreator(this);
    private com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener swipeMenuItemClickListener = new AddressSwipeItemListener(this);
    private LoadMoreListener itemClickListener = new UsuallyAddressItemListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usually_address);
        // Must be set before initRecyclerView, which passes it to the divider decoration.
        activity = this;
        user = AppUtils.getUser(activity);
        information = AppUtils.getInformation(activity);
        bindViews();
        initRecyclerView();
        initBackListener();
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        loadingDialog = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        loadingDialog.setmOnDismissListener(new UsuallyAddressDismissListener(this));
    }


    private void initRecyclerView() {
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.usually_address_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, 0));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        // The adapter receives the same list object that loadAddresses clears and parseAddresses
        // fills.
        addressAdapter = new UsuallyAddressAdapter(addresses);
        addressAdapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(addressAdapter);
    }


    private void initBackListener() {
        appBar.setBackListener(this);
    }


    private void bindViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.usually_address_recycler_view);
    }


    @Override
    public void checkNetwork() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadAddresses();
    }


    final void loadAddresses() {

        // Clearing first prevents duplicates, since onStart reloads on every return to the screen.
        addresses.clear();

        if (!hasLoaded)
            loadingDialog.show();
        String url = ApiUrls.addressListUrl();
        // For example, user 12 gives {'user':{'ID':12}}.
        String param = "{'user':{'ID':" + user.getID() + "}}";

        addressCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", param).tag(this).build();
        addressCall.execute(new AddressListCallback(this));
    }

    /**
     * For a "data" array of two entries the list ends with three items, the server addresses at
     * positions 1 and 2.
     */
    void parseAddresses(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);

            JSONArray jsonArray = jsonObject.getJSONArray("data");

            // the first entry is an empty placeholder item
            addresses.add(new Address());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                // Each entry is turned back into text and mapped onto Address by fastjson.
                Address address = JSON.parseObject(object.toString(), Address.class);
                addresses.add(address);

            }

        } catch (JSONException e) {
            // On a parse error the list keeps whatever was added before it, possibly only the
            // placeholder.
            e.printStackTrace();
        }
    }

    /**
     * The position indexes addresses, so position 0 is the placeholder; the ID is sent quoted, for
     * example {'user':{'ID':12},'address':{'ID':'5'}}.
     */
    void deleteAddress(final int position) {
        loadingDialog.show();
        String url = ApiUrls.removeAddressUrl();
        String param = "{'user':{'ID':" + user.getID() + "},'address':{'ID':'" + addresses.get(position).getID() + "'}}";

        deleteCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getContext())).
                addParams("param", param).tag(this).build();

        deleteCall.execute(new SetDefaultAddressCallback(this, position));
    }


    /**
     * Sends the same user and address parameters as deleteAddress, but to the set-default URL;
     * UsuallyAddressCallback receives the position.
     */
    final void setDefaultAddress(final int position) {
        loadingDialog.show();
        String url = ApiUrls.setDefaultAddressUrl();
        String param = "{'user':{'ID':" + user.getID() + "},'address':{'ID':'" + addresses.get(position).getID() + "'}}";

        setDefaultCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", param).tag(this).build();

        setDefaultCall.execute(new UsuallyAddressCallback(this, position));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call is cancelled only if it was created.
        if (addressCall != null)
            addressCall.cancel();
        if (setDefaultCall != null)
            setDefaultCall.cancel();
        if (deleteCall != null)
            deleteCall.cancel();
    }
}
