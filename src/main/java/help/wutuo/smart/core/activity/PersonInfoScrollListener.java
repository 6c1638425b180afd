/*
 * Drives paging for the person info comment list: when the endless scroll listener asks for the
 * next page, it posts a LoadMoreRunnable to run one second later.
 */
package help.wutuo.smart.core.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import help.wutuo.smart.adapter.EndlessRecyclerOnScrollListener;

class PersonInfoScrollListener extends EndlessRecyclerOnScrollListener {
    /**
     * This field is package-visible so that LoadMoreRunnable can reach the activity through its
     * owner.
     */
    final PersonInfoActivity activity;

    PersonInfoScrollListener(PersonInfoActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int nextPage) {
        // 延迟一秒后加载下一页
        new Handler().postDelayed(new LoadMoreRunnable(this, nextPage), 1000);
    }
}
