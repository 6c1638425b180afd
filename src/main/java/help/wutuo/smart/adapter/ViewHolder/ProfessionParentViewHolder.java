/*
 * Holder for a group row whose whole row is clickable. A click passes the current adapter position
 * to the registered listener.
 */
package help.wutuo.smart.adapter.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import help.wutuo.smart.R;

/**
 * 职业分组行：点击展开或收起
 */
public class ProfessionParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface ParentItemClickListener {
        void onItemClick(int position);
    }

    public final TextView title;
    /**
     * Optional. Clicks made before it is set are ignored.
     */
    private ParentItemClickListener listener;

    public ProfessionParentViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.profession_parent_title);
        itemView.setOnClickListener(this);
    }

    public void setOnItemClickListener(ParentItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION occurs while the row is being removed or laid out again, and such clicks are
        // dropped.
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemClick(getAdapterPosition());
        }
    }
}
