/*
 * Second-level industry picker that lists the names of positions whose parent number equals the
 * "pos_p_no" Intent extra. It extends AppCompatActivity directly rather than BaseActivity.
 * onCreate reads the parent number, sets up the RecyclerView, loads matching rows from the
 * greenDAO position table and sets the toolbar title. It then attaches
 * ExpandOtherItemClickListener for item clicks. Only the names are kept, in table order.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.DividerItemDecoration;
import help.wutuo.smart.adapter.ExpandAdapter;
import help.wutuo.smart.adapter.RecyclerItemClickListener;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.view.CommonToolBar;

import java.util.ArrayList;
import java.util.List;

import wtb.greenDAO.bean.Position;
import wtb.greenDAO.dao.PositionDao;
import wtb.greenDAO.helper.PositionManager;

public class ExpandOtherActivity extends AppCompatActivity {
    private static final String TAG = "ExpandOtherActivity";
    @BindView(R.id.expand_toolbar)
    CommonToolBar expand_toolbar;
    @BindView(R.id.expand_recycle_view)
    RecyclerView mRecyclerView;
    private ExpandAdapter adapter;
    List<String> names;
    private PositionDao positionDao;
    private PositionManager daoSession;
    private List<Position> positions;
    private String parentNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        names = new ArrayList<>();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand_layout);
        ButterKnife.bind(this);

        //接收传递父节点
        parentNo = getIntent().getStringExtra("pos_p_no");
        Log.i(TAG, parentNo);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ExpandOtherActivity.this, 0));
        loadData();
        expand_toolbar.setToolBarTitleText("请选择你的行业");
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(ExpandOtherActivity.this, mRecyclerView, new ExpandOtherItemClickListener(this)));
    }


    /**
     * 根据父节点 查询相应的子类孩子
     */
    private void loadData() {

        // Both toolbar sides are disabled, as on the first-level page.
        expand_toolbar.setRightEnabled(false);
        expand_toolbar.setLeftEnabled(false);

        Log.i(TAG, "---<行业url>---" + ApiUrls.industryDataUrl(""));
        daoSession = PositionManager.getInstance(this);
        positionDao = daoSession.getPositionDao();
        positions = positionDao.loadAll();
        Log.i(TAG, "---<行业list>---" + positions.size());
        for (int i = 0; i < positions.size(); i++) {
            // If parentNo is null, no row matches, because equals(null) is false, and the list is
            // empty. A null getParentNo() on any row would throw here.
            if (positions.get(i).getParentNo().equals(parentNo)) {
                names.add(positions.get(i).getName());
            }
        }
        adapter = new ExpandAdapter(this, names, R.layout.item_recyclerview_expand);
        mRecyclerView.setAdapter(adapter);
    }
}
