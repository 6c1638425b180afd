/*
 * Shows one string per row in a layout the caller chooses, reading the given list directly.
 */
package help.wutuo.smart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import help.wutuo.smart.R;

/**
 * 职业名称列表
 */
public class ExpandAdapter extends RecyclerView.Adapter<ExpandAdapter.NameViewHolder> {

    private final Context context;
    private final List<String> names;
    /**
     * Any layout passed here must contain a TextView with id tv_expand_name, which the holder
     * looks up.
     */
    private final int layoutRes;

    public ExpandAdapter(Context context, List<String> names, int layoutRes) {
        this.context = context;
        this.names = names;
        this.layoutRes = layoutRes;
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the layout's own layout parameters
        // apply.
        return new NameViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        holder.name.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class NameViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        NameViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so binding only sets text.
            name = (TextView) itemView.findViewById(R.id.tv_expand_name);
        }
    }
}
