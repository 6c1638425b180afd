/*
 * Holder for a child row in a single-choice profession list. The choice lives in static fields
 * shared by all holders, so picking a row first clears the previous choice in both model and
 * checkbox. The chosen text then shows in ProfessionActivity's static positionText.
 */
package help.wutuo.smart.adapter.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.activity.ProfessionActivity;
import help.wutuo.smart.model.activitybean.ProfessionBean;

/**
 * 职业子项：点击选中该职业（单选），并显示在职业页上
 */
public class ProfressionChildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    // 当前选中的职业及其勾选框
    public static ProfessionBean selectedItem;
    /**
     * Shared by every holder, and null until the first choice is made.
     */
    public static CheckBox selectedCheckBox;

    public final TextView title;
    public final CheckBox checkBox;

    public ProfressionChildViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.profession_child_title);
        checkBox = (CheckBox) itemView.findViewById(R.id.profession_child_check);
        itemView.setOnClickListener(this);
        // The checkbox gets the same handler, so tapping it follows the same single-choice path as
        // tapping the row.
        checkBox.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The adapter position indexes ProfessionActivity.items directly, so the adapter's rows
        // must line up with that list.
        ProfessionBean item = ProfessionActivity.items.get(position);
        if (selectedItem != null) {
            selectedItem.setIsChecked(false);
        }
        if (selectedCheckBox != null) {
            selectedCheckBox.setChecked(false);
        }
        item.setIsChecked(true);
        checkBox.setChecked(true);
        selectedItem = item;
        selectedCheckBox = checkBox;
        ProfessionActivity.positionText.setText(item.getText());
    }
}
