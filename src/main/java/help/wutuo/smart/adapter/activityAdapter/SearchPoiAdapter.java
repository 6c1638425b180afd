package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.model.SearchPoi;

import java.util.List;

/**
 * Lists point-of-interest search results, each row showing a SearchPoi's title and content in a
 * caller-supplied layout that must contain tv_poi_title and tv_poi_content. The two-argument
 * constructor leaves the list null, and the count then stays zero, so no row is ever bound.
 */
public class SearchPoiAdapter extends RecyclerView.Adapter {
    private List<SearchPoi> items;
    private Context context;
    private int layoutRes;

    public SearchPoiAdapter(Context context, int layoutRes) {
        this.layoutRes = layoutRes;
        this.context = context;
    }

    public SearchPoiAdapter(Context context, int layoutRes, List<SearchPoi> items) {
        this.items = items;
        this.layoutRes = layoutRes;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((VH) holder, position);
    }

    public VH createHolder(ViewGroup parent, int viewType) {

        // Inflates with the context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new VH(view);
    }

    public void bindItem(VH holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());
        holder.contentText.setText(items.get(position).getContent());


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps the two-argument constructor usable.
        return items == null ? 0 : items.size();
    }


    /**
     * Looks up the two text views once per holder so binding only sets their text.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView contentText;

        public VH(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_poi_title);
            contentText = (TextView) itemView.findViewById(R.id.tv_poi_content);

        }
    }
}
