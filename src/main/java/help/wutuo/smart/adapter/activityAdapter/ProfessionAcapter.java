/*
 * Shows a two-level profession list as one flat list, where beans of type 0 are parents and beans
 * of type 1 are children. The adapter registers itself as each parent holder's click listener. A
 * click on a parent toggles its isExpand flag and either inserts the parent's getChildren list
 * right after it or removes that many rows again. Child rows show the bean's isChecked state in a
 * check box, and the box of a checked child is recorded in a static field of
 * ProfressionChildViewHolder when that child is bound.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.ViewHolder.ProfessionParentViewHolder;
import help.wutuo.smart.adapter.ViewHolder.ProfressionChildViewHolder;
import help.wutuo.smart.model.activitybean.ProfessionBean;

import java.util.List;

/**
 * 职业适配器
 */

public class ProfessionAcapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProfessionParentViewHolder.ParentItemClickListener {
    // 集合
    private List<ProfessionBean> items;

    /**
     * 集合
     *
     * @param items
     */
    public ProfessionAcapter(List<ProfessionBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Remains null for any type other than 0 or 1.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // 父类
                View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profression_parent, parent, false);
                viewHolder = new ProfessionParentViewHolder(parentView);
                break;
            case 1:
                // 子类
                View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profression_child, parent, false);
                viewHolder = new ProfressionChildViewHolder(childView);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // 父类
                ProfessionParentViewHolder parentViewHolder = ((ProfessionParentViewHolder) holder);
                parentViewHolder.title.setText(items.get(position).getText());
                // Set on every bind, so a recycled parent holder always reports clicks to this
                // adapter.
                parentViewHolder.setOnItemClickListener(this);
                break;
            case 1:
                // 子类
                ProfressionChildViewHolder childViewHolder = ((ProfressionChildViewHolder) holder);
                childViewHolder.title.setText(items.get(position).getText());
                childViewHolder.checkBox.setChecked(items.get(position).isChecked());

                if (items.get(position).isChecked()) {
                    // Static, so a single box is remembered for all holders; it is overwritten
                    // each time a checked child is bound.
                    ProfressionChildViewHolder.selectedCheckBox = childViewHolder.checkBox;
                }


                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        return items.get(position).getType();
    }


    @Override
    public void onItemClick(int position) {
        if (items.get(position).isExpand()) {
            items.get(position).setIsExpand(false);
            // Passes one less than the child count because removeRange removes itemCount + 1 rows;
            // for example 3 children give itemCount 2, and removeRange deletes three rows starting
            // at position + 1. This relies on the children still sitting directly after the
            // parent.
            removeRange(position + 1, items.get(position).getChildren().size() - 1);
            notifyDataSetChanged();
        } else {
            items.get(position).setIsExpand(true);
            List<ProfessionBean> temp = items.get(position).getChildren();
            // Inserts the child bean objects themselves right after the parent, so their checked
            // state is shared with the parent's children list.
            items.addAll(position + 1, temp);
            notifyItemRangeInserted(position + 1, temp.size());
            notifyDataSetChanged();
        }
    }

    protected void removeRange(int startPosition, int itemCount) {
        // Runs from 0 to itemCount inclusive and always removes at startPosition, because each
        // removal shifts the following rows one step left.
        for (int i = 0; i <= itemCount; i++) {
            items.remove(startPosition);
        }
        notifyItemRangeRemoved(startPosition, itemCount);
    }
}
