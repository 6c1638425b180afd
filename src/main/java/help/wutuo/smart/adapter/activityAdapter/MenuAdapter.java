/*
 * Shows a list of addresses in a RecyclerView, with position 0 kept as a row that carries no
 * address text. onCreateViewHolder inflates a layout chosen by view type and wraps it in a
 * MenuViewHolder, and onBindViewHolder fills rows from the address list and marks the entry whose
 * status is 1. The context captured while inflating is shared by every holder for colours and for
 * storing the marked address, so a holder must be created before any row is bound. Each row's tap
 * goes to the one listener set on the adapter, together with the tapped adapter position.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.LoadMoreListener;
import help.wutuo.smart.core.util.AppUtils;

import java.util.List;

import wtb.greenDAO.bean.Address;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller, not copied; a null list counts as empty in getItemCount.
     */
    private List<Address> addresses;
    private LoadMoreListener itemClickListener;
    /**
     * Taken from the parent each time a row is inflated; highlight, resetColor and bindAddress
     * read it later.
     */
    public Context context;

    // SwipeMenuRecyclerView wraps each row in its swipe menu layout itself.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }

    /**
     * View type 1 inflates the address row and type 2 the add-address head; any other type yields
     * a null view.
     */
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                context = parent.getContext();
                view = LayoutInflater.from(context).inflate(R.layout.item_usually_address, parent, false);
                break;
            case 2:
                context = parent.getContext();
                view = LayoutInflater.from(context).inflate(R.layout.item_add_usually_address_head, parent, false);
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Both known types get the same holder class; any other type returns null.
     */
    public MenuViewHolder createViewHolder(View view, int viewType) {
        MenuViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new MenuViewHolder(view);
                break;
            case 2:
                viewHolder = new MenuViewHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    public void bindAddress(MenuViewHolder holder, int position) {
        // Position 0 only gets the click listener below. From position 1 on, the row at position n
        // shows addresses.get(n), with city and area joined with no separator, so "A" and "B"
        // become "AB".
        if (position != 0) {
            holder.setDetail(addresses.get(position).getDetail());
            holder.setCityArea(addresses.get(position).getCity() + addresses.get(position).getArea());
            // A status of 1 colours the row in the main colour and saves its detail through
            // AppUtils.setAddress. Any other status resets the colours, which a recycled row that
            // was highlighted earlier needs.
            if (addresses.get(position).getStatus() == 1) {
                holder.highlight();
                AppUtils.setAddress(context, addresses.get(position).getDetail());
            } else holder.resetColor();
        }
        // Every row, including position 0, forwards taps to the adapter's current listener.
        holder.setOnItemClickListener(itemClickListener);
    }

    public MenuAdapter(List<Address> addresses) {
        this.addresses = addresses;
    }


    public void setOnItemClickListener(LoadMoreListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }


    /**
     * Holder for both row layouts; it keeps the two address text views and passes taps on to the
     * listener.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView detailView;
        TextView cityView;
        LoadMoreListener listener;

        public MenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            if (getLayoutPosition() != 0) {
                detailView = (TextView) itemView.findViewById(R.id.item_usually_address_tv1);
                cityView = (TextView) itemView.findViewById(R.id.item_usually_address_tv2);
            }
        }

        public void setOnItemClickListener(LoadMoreListener listener) {
            this.listener = listener;
        }

        public void setDetail(String detail) {
            detailView.setText(detail);
        }

        public void setCityArea(String cityArea) {
            cityView.setText(cityArea);
        }

        public void highlight() {
            detailView.setTextColor(ContextCompat.getColor(context, R.color.MainColor));
            cityView.setTextColor(ContextCompat.getColor(context, R.color.MainColor));
        }

        /**
         * Default look: black detail text and gray city text.
         */
        public void resetColor() {
            detailView.setTextColor(Color.BLACK);
            cityView.setTextColor(Color.GRAY);
        }

        @Override
        public void onClick(View v) {
            // A holder whose listener was never set ignores taps. Otherwise the current adapter
            // position is reported through onLoadMore.
            if (listener != null) {
                listener.onLoadMore(getAdapterPosition());
            }
        }
    }

    /**
     * Passes straight through to createViewHolder with the same view type.
     */
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return createViewHolder(realContentView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAddress((MenuViewHolder) holder, position);
    }
}
