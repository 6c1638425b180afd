/*
 * Lists the top-level industry positions from the local greenDAO position table. onCreate creates
 * the lists, inflates and binds the views, and gives the RecyclerView a divider and a linear
 * layout. It then fills the list through loadData and attaches a touch listener that hands item
 * clicks to ExpandItemClickListener. loadData keeps only positions whose parent number is "1000".
 * It adds their names for the adapter and the Position objects to topLevelPositions at the same
 * indexes.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;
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

/*
经验或者擅长行业第一页
 */
public class ExpandActivity extends BaseActivity {
    private static final String TAG = "ExpandActivity";
    @BindView(R.id.expand_toolbar)
    CommonToolBar expand_toolbar;
    @BindView(R.id.expand_recycle_view)
    RecyclerView expand_RecycleView;
    private ExpandAdapter adapter;
    private List<String> names;
    private List<Position> positions;
    private PositionDao positionDao;
    private PositionManager daoSession;
    /**
     * Package-visible and index-aligned with names, so row i shows
     * topLevelPositions.get(i).getName().
     */
    List<Position> topLevelPositions;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        names = new ArrayList<>();
        positions = new ArrayList<>();
        topLevelPositions=new ArrayList<>();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand_layout);
        ButterKnife.bind(this);
        expand_RecycleView.addItemDecoration(new DividerItemDecoration(ExpandActivity.this, 0));
        expand_RecycleView.setLayoutManager(new LinearLayoutManager(ExpandActivity.this));
        loadData();
        expand_RecycleView.addOnItemTouchListener(
                new RecyclerItemClickListener(ExpandActivity.this, expand_RecycleView, new ExpandItemClickListener(this))
        );
    }


    private void loadData() {
        // Both toolbar sides are disabled on this first page.
        expand_toolbar.setLeftEnabled(false);
        expand_toolbar.setRightEnabled(false);
        // Only logs the URL; the list itself comes from the local database.
        Log.i(TAG, ApiUrls.industryDataUrl(""));

        daoSession = PositionManager.getInstance(ExpandActivity.this);
        positionDao = daoSession.getPositionDao();
        positions = positionDao.loadAll();
        for (int i = 0; i < positions.size(); i++) {
            // getParentNo() must be non-null for every row, since equals is called on it. If rows
            // A and B have parent 1000, names becomes [A, B] and topLevelPositions becomes [A, B]
            // in table order.
            if ((positions.get(i).getParentNo().equals("1000"))) {
                names.add(positions.get(i).getName());
                topLevelPositions.add(positions.get(i));
            }
        }
        adapter = new ExpandAdapter(this, names, R.layout.item_recyclerview_expand);
        expand_RecycleView.setAdapter(adapter);
    }
}
