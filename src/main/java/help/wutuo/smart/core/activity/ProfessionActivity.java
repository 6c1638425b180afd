/*
 * Lets the user choose a profession from a two-level list built from the local Position table and
 * save the choice to the server. onCreate initialises the DAOs and looks up the views before
 * buildItems runs, because buildItems writes the current choice into positionText. buildItems
 * groups every position under its parent; a position whose parent number is "1000" becomes a
 * top-level group. The selection lives in the static ProfressionChildViewHolder.selectedItem. The
 * right-hand app bar button either closes the screen or calls submitPosition, which posts the
 * user, information and position IDs, and the reply goes to ProfessionSaveCallback.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.ViewHolder.ProfressionChildViewHolder;
import help.wutuo.smart.adapter.DividerItemDecoration;
import help.wutuo.smart.adapter.activityAdapter.ProfessionAcapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.activitybean.ProfessionBean;

import java.util.ArrayList;
import java.util.List;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.Position;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.PositionDao;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.PositionManager;

public class ProfessionActivity extends BaseActivity implements PersonalAppBar.BackClickListener,
        PersonalAppBar.RightClickListener {

    //控件
    private PersonalAppBar appBar;
    private RecyclerView recyclerView;
    private ProfessionAcapter adapter;

    //参数
    private PositionManager positionDbManager;
    private InformationManager dbManager;
    Context context;

    //DAO
    private PositionDao positionDao;
    InformationDao informationDao;

    //选中的选项
    public static List<Integer> selectedIds = new ArrayList<>();

    //所有的选项
    public static List<ProfessionBean> items = new ArrayList<>();


    private User user;
    Information information;

    RequestCall request;


    /**
     * Static, so it keeps the last screen's view after that screen is gone; buildItems writes to
     * it, so findViews must run first.
     */
    public static TextView positionText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);
        setContentView(R.layout.activity_profession);
        initDaos();
        findViews();
        buildItems();
        setupRecycler();
        setListeners();
    }

    private void initDaos() {
        positionDbManager = PositionManager.getInstance(this);
        positionDao = positionDbManager.getPositionDao();

        dbManager = InformationManager.getInstance(this);
        informationDao = dbManager.getInformationDao();
    }

    /**
     * Nested scan over the position table. For each position whose parent number is "1000", every
     * position whose parent number equals its number becomes a child. For example, a row with No
     * "1001" and parent "1000" forms a group, and the rows with parent "1001" fill that group. The
     * cost is the row count squared.
     */
    private void buildItems() {
        items.clear();
        List<Position> positionList = positionDao.loadAll();

        for (int i = 0; i < positionList.size(); i++) {
            // Throws a NullPointerException for any row whose parent number is null.
            if (positionList.get(i).getParentNo().equals("1000")) {
                List<ProfessionBean> child = new ArrayList<>();
                ProfessionBean professionBean = null;
                for (int j = 0; j < positionList.size(); j++) {
                    // Built for every row, child or not; a number that is not numeric throws
                    // NumberFormatException here.
                    professionBean = new ProfessionBean(Integer.parseInt(positionList.get(j).getNo()),
                            positionList.get(j).getName(), positionList.get(j).getID());
                    if (positionList.get(i).getNo().equals(positionList.get(j).getParentNo())) {
                        // The child matching the saved position ID is pre-checked, stored as the
                        // shared selection and shown in positionText.
                        if (information.getPositionID() != null && professionBean.getPositionID() == information.getPositionID()) {
                            ProfressionChildViewHolder.selectedItem = professionBean;
                            professionBean.setIsChecked(true);
                            positionText.setText(professionBean.getText());
                        }
                        child.add(professionBean);
                    }
                }
                // Group entries use the constructor that takes the child list and no position ID.
                ProfessionBean temp = new ProfessionBean(Integer.parseInt(positionList.get(i).getNo()),
                        positionList.get(i).getName(), child);
                items.add(temp);
            }
        }
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.profession_recyclerview);
        appBar = (PersonalAppBar) findViewById(R.id.personal_bar);
        positionText = (TextView) findViewById(R.id.choose_position);
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        adapter = new ProfessionAcapter(items);
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        appBar.setBackListener(this);
        appBar.setOnRightTVClick(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the current selection each time the screen pauses.
        if (ProfressionChildViewHolder.selectedItem != null) {
            Log.d("aaaa", ProfressionChildViewHolder.selectedItem.toString());
        }
    }

    @Override
    public void checkNetwork() {
        finish();
    }



    /**
     * With nothing selected, the right-hand button just closes the screen without sending
     * anything.
     */
    @Override
    public void onRightClick() {
        if (ProfressionChildViewHolder.selectedItem == null) {
            finish();
        } else {
            submitPosition();
        }

    }

    private void submitPosition() {
        //发送请求
        com.kaopiz.kprogresshud.KProgressHUD progressDialog = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        // Closing the overlay is reported back through ProfessionDialogCancelListener.
        progressDialog.setmOnDismissListener(new ProfessionDialogCancelListener(this));
        progressDialog.show();
        String url = ApiUrls.uploadWorkTypeUrl();
        // Sends the user ID, the information record ID and the position ID of the shared
        // selection, which onRightClick has checked is not null.
        String param = "{'user':{'ID':" + user.getID() + "},'information':{'ID':" + information.getID() +
                ",'PositionID':" + ProfressionChildViewHolder.selectedItem.getPositionID() + "}}";
        request = OkHttpUtils.post()
                .url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", param)
                .tag(this)
                .build();

        request.execute(new ProfessionSaveCallback(this, progressDialog));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.cancel();
        }
    }
}
