/*
 * Shows the signed-in user's friend cards in an indexed sticky list and lets the user rename or
 * delete a card. onCreate binds the views and attaches the adapter and app-bar listeners, and
 * every onResume reloads the list from the server. Each server call shows a loading HUD and posts
 * a token plus a JSON-like param string. Each call's RequestCall is kept in a field so onDestroy
 * can cancel whatever is still in flight. The item options dialog leads either to showEditDialog
 * and then updateMemo, or to showDeleteConfirm and then deleteCard.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SearchView;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.CardListAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.activitybean.CardListBaen;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablelistview.IndexableStickyListView;

/**
 *          好友名片列表界面
 */
public class CardListActivity extends BaseActivity {
    private static final String TAG = "CardListActivity";
    /**
     * Each field holds the latest request of its kind, and a new request overwrites it, so only
     * the most recent one is cancelled in onDestroy. All three stay null until their first
     * request, hence the null checks there.
     */
    RequestCall listCall, updateCall, deleteCall;
    @BindView(R.id.app_bar)
    PersonalAppBar appBar;      //  应用栏
    @BindView(R.id.searchview)
    SearchView searchview;
    @BindView(R.id.indexListView)
    IndexableStickyListView indexListView;
    @BindView(R.id.top_tip)
    TextView topTip;
    @BindView(R.id.bottom_tip)
    TextView bottomTip;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_root)
    LinearLayout emptyRoot;

    /**
     * Created in setupAdapter and also used by bindSearchListeners, so setupAdapter has to run
     * before anything that touches the adapter.
     */
    private CardListAdapter adapter;
    /**
     * These dialog views are reassigned each time showEditDialog inflates a new layout, so they
     * always refer to the most recently opened dialog.
     */
    TextInputLayout dialogInputLayout;
    TextInputEditText dialogInput;
    private TextView dialogName;
    private int page = 1;
    List<CardListBaen.DataBean> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        // Binding must come before setupAdapter and setupListeners, because both dereference the
        // injected views.
        ButterKnife.bind(this);
        setupAdapter();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only after creation, so the list and
        // its loading HUD are fetched again each time.
        requestCards();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listCall != null) {
            listCall.cancel();
        }
        if (updateCall != null) {
            updateCall.cancel();
        }
        if (deleteCall != null) {
            deleteCall.cancel();
        }
    }

    private void setupAdapter() {
        adapter = new CardListAdapter(this);
        indexListView.setAdapter(adapter);
    }

    private void setupListeners() {
        appBar.setBackListener(new CardListBackListener(this));

        appBar.setmOnRightMenuClick(new CardListScanClickListener(this));
    }

    private void requestCards() {
        KProgressHUD hud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        hud.setmOnDismissListener(new CardListCancelProgressListener(this));
        hud.show();
        Log.d("page", page + "");
        String url = ApiUrls.contactListUrl();
        // The param string embeds the current user's ID; for example, user ID 42 gives
        // {'user':{'ID':42 },page:1}.
        String params = "{'user':{'ID':" + AppUtils.getUser(this).getID() + " },page:" + 1 + "}";
        listCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", params).tag(this).build();
        listCall.execute(new CardListLoadCallback(this, hud));
    }

    /**
     * Attaches the query listener to the search view and the index-click listener to the adapter,
     * so both the bound view and the adapter from setupAdapter must already exist.
     */
    final void bindSearchListeners() {
        searchview.setOnQueryTextListener(new CardListSearchListener(this));
        adapter.setmOnItemIndexClickListener(new CardListItemListener(this));
    }

    public void showOptions(final CardListBaen.DataBean friend) {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        // The item labels come from the cardList string array, and the listener receives the
        // chosen friend so each option acts on that card.
        dlg.setItems(R.array.cardList, new CardListOptionListener(this, friend));
        dlg.create().show();
    }

    final void showDeleteConfirm(final CardListBaen.DataBean card) {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setMessage("是否确定删除好友？");
        // Only the positive button is given the card to delete; the negative one receives just the
        // activity.
        dlg.setPositiveButton("确定", new CardListDeleteConfirmListener(this, card));
        dlg.setNegativeButton("取消", new CardListNoopListener(this));
        dlg.show();
    }

    public void showEditDialog(final CardListBaen.DataBean friend) {
        // A one-element array gives the text watcher storage it can write into, which this method
        // also holds.
        final String[] pureText = {""};
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        LinearLayout container = (LinearLayout) getLayoutInflater().inflate(R.layout.cardlist_dialog, null);
        dialogName = (TextView) container.findViewById(R.id.dialog_name);
        dialogInputLayout = (TextInputLayout) container.findViewById(R.id.dialog_textInputLayout);
        dialogInput = (TextInputEditText) container.findViewById(R.id.dialog_textInputEditText);
        applyInputFilter(dialogInput);
        dialogInput.addTextChangedListener(new CardListInputWatcher(this, pureText));
        // The label shows the friend's current memo above the input field.
        dialogName.setText(friend.getMemo());
        dlg.setView(container);
        dlg.setPositiveButton("确定", new CardListNoteConfirmListener(this, friend));
        dlg.setNegativeButton("取消", new CardListCancelListener(this));
        dlg.show();
    }

    public void updateMemo(final CardListBaen.DataBean friend, final String pureText) {
        KProgressHUD hud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        hud.setmOnDismissListener(new CardListProgressCancelListener(this));
        hud.show();
        String url = ApiUrls.editFriendNoteUrl();
        // The memo goes through AppUtils.escapeQuotes because it sits between single quotes; for
        // friend ID 9 and memo 小王, the string ends with 'cardList':{'ID':9,'Memo':'小王'}}.
        String params = "{'user':{'ID':" + AppUtils.getUser(this).getID() + "},'cardList':{'ID':" + friend.getID() + ",'Memo':'" + AppUtils.escapeQuotes(pureText) + "'}}";
        updateCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", params).tag(this).build();
        updateCall.execute(new CardListDeleteCallback(this, hud, friend));
    }

    public void deleteCard(final CardListBaen.DataBean card) {
        KProgressHUD hud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        hud.setmOnDismissListener(new CardListLoadCancelListener(this));
        hud.show();
        String url = ApiUrls.deleteFriendUrl();
        // Unlike the other calls, the user key here is the card's own user ID rather than the
        // signed-in user's; a card with user ID 7 and ID 12 gives {user:7,iD:12}.
        String params = "{user:" + card.getUserID() + ",iD:" + card.getID() + "}";
        deleteCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", params).tag(this).build();
        Log.d(TAG, card.toString());
        deleteCall.execute(new CardListRemoveCallback(this, hud, card));
    }

    public void applyInputFilter(EditText textField) {
        // setFilters replaces every filter already on the field, so any length limit set in the
        // layout is dropped and only the emoji filter remains.
        InputFilter[] filter = new InputFilter[1];
        filter[0] = new CardListEmojiFilter(this);
        textField.setFilters(filter);
    }

}
