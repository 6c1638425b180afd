/*
 * RecyclerView adapter that fills each row's tv_reason text with the keyword of the Reason at that
 * position.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import help.wutuo.smart.R;
import help.wutuo.smart.model.Reason;

import java.util.List;

class ReasonAdapter extends CommonAdapter<Reason> {
    final ActivityReport activityReport;

    ReasonAdapter(ActivityReport activityReport, Context context, int layoutId, List<Reason> datas) {
        super(context, layoutId, datas);
        this.activityReport = activityReport;
    }

    @Override
    protected void convert(ViewHolder holder, Reason reason, int position) {
        // Only the keyword is bound; the position and other Reason fields are not used.
        holder.setText(R.id.tv_reason, reason.getKeyWord());
    }
}
