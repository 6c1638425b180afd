/*
 * Shows wallet entries with an optional header row and an optional footer row around the
 * WalletBalanceBean items. setLayouts supplies the three layout ids, and a header or footer id of
 * 0 means that row is absent. This choice drives getItemCount, getItemViewType and the shift from
 * adapter position to list index. createHolder stores inflated header and footer views in static
 * fields, which the ViewHolder constructor compares against to tell which kind of row it holds.
 * Only item rows look up their icon and title and handle clicks, while header and footer holders
 * call OnHeaderClickListener once during construction.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.model.activitybean.WalletBalanceBean;

import java.util.List;

public class WalletBalanceRecycleViewAdapter extends RecyclerView.Adapter {
    // 实体数据
    private List<WalletBalanceBean> items;
    // 布局文件
    private int headerLayoutRes = 0;
    /**
     * A value of 0 means no footer row; the same rule applies to headerLayoutRes.
     */
    private int footerLayoutRes = 0;
    /**
     * Has no absent case; every non-header, non-footer row inflates this id.
     */
    private int itemLayoutRes = 0;
    // 上下文
    private Context context;

    // 头布局
    public static View headerView;
    // 尾布局
    public static View footerView;

    // 设置类型
    public static int TYPE_HEADER = 0;
    /**
     * Type constants compared with the viewType that getItemViewType returns.
     */
    public static int TYPE_FOOTER = 1;
    public static int TYPE_ITEM = 2;

    // 设置头尾的下标
    public static int HEADER_POSITION = -1;
    /**
     * Negative values that cannot be confused with list indices, passed to onHeaderClick to tell
     * header from footer.
     */
    public static int FOOTER_POSITION = -2;

    /**
     * 集合数据
     *
     * @param items
     */
    public WalletBalanceRecycleViewAdapter(List<WalletBalanceBean> items) {
        // setLayouts must be called before the first holder is created, otherwise inflation
        // receives layout id 0.
        this.items = items;
    }

    /**
     * 布局封装
     *
     * @param headerLayoutRes
     * @param footerLayoutRes
     * @param itemLayoutRes
     */
    public void setLayouts(int headerLayoutRes, int footerLayoutRes, int itemLayoutRes) {
        this.headerLayoutRes = headerLayoutRes;
        this.footerLayoutRes = footerLayoutRes;
        this.itemLayoutRes = itemLayoutRes;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * create viewholder
     *
     * @param parent
     * @param viewType
     * @return
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = null;

        // 保存上下文
        context = parent.getContext();

        // 头布局
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(headerLayoutRes, parent, false);
            // Static, so it is shared across adapter instances and replaced by every newly
            // inflated header; the constructor call below compares against it.
            headerView = view;
        }

        // 尾布局
        if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(footerLayoutRes, parent, false);
            footerView = view;
        }

        if (viewType == TYPE_ITEM) {
            // Item rows are not recorded, so the holder constructor treats any view that is
            // neither header nor footer as an item.
            view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
        }

        // The constructor runs after the static fields are assigned, which is what lets it
        // recognise header and footer views.
        return new ViewHolder(view);
    }

    /**
     * 内容
     *
     * @param holder
     * @param position
     */
    public void bindItem(ViewHolder holder, int position) {
        // 如果不是头部或者尾部type(内容)
        if (getItemViewType(position) != TYPE_HEADER && getItemViewType(position) != TYPE_FOOTER) {
            // headerLayoutRes如果不为0的话则赋值headerLayoutRes position-1
            int realPosition = (headerLayoutRes != 0) ? position - 1 : position;
            // title
            holder.titleText.setText(items.get(realPosition).getTitle());
            // For example, with a header present, adapter position 1 binds items.get(0).
            holder.iconImage.setImageResource(items.get(realPosition).getIcon());
        }
    }

    @Override
    public int getItemCount() {
        //　集合
        int count = items.size();
        // 头布局不为0的时，数量++
        if (headerLayoutRes != 0) {
            count++;
        }
        // 尾布局不为0的时候，数量++
        if (footerLayoutRes != 0) {
            count++;
        }
        // For example, 3 items with both a header and a footer give 5 rows.
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first and the footer is always the last position; for 3 items with
        // both rows, position 0 is the header, positions 1 to 3 are items and position 4 is the
        // footer.
        return (headerLayoutRes != 0 && position == 0) ? TYPE_HEADER                // 头布局，类型为第一个
                : (footerLayoutRes != 0 && position == getItemCount() - 1) ? TYPE_FOOTER    // 尾布局，类型为而最后一个
                : TYPE_ITEM;                                                        // 内部内容
    }


    /**
     * 内部类
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 根布局
        private LinearLayout rootLayout;
        // 图片
        private ImageView iconImage;
        // 内容
        private TextView titleText;


        public ViewHolder(View itemView) {
            super(itemView);
            // ViewHolder的点击行为
            itemView.setClickable(true);

            // 头尾部
            if (itemView == headerView) {
                if (headerClickListener != null) {
                    // Fires while the holder is being constructed, not when the user taps, and
                    // only if the listener was set before createHolder ran.
                    headerClickListener.onHeaderClick(itemView, HEADER_POSITION);
                }
            } else if (itemView == footerView) {
                if (headerClickListener != null) {
                    // The footer is also reported through headerClickListener, distinguished by
                    // FOOTER_POSITION.
                    headerClickListener.onHeaderClick(itemView, FOOTER_POSITION);
                }
            } else {
                // 界面内容
                // 图标
                iconImage = (ImageView) itemView.findViewById(R.id.wallet_item_image);
                // 文字
                titleText = (TextView) itemView.findViewById(R.id.wallet_item_tv);
                // 跟布局
                rootLayout = (LinearLayout) itemView.findViewById(R.id.wallet_item_root);

                // Only item rows get this click handler.
                itemView.setOnClickListener(this);
            }

        }

        // 内部每个小的点击事件（标题和图标的点击事件）
        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
            // 内部
            if (itemClickListener != null) {
                // Applies the same header shift as bindItem; for example, with a header present,
                // layout position 2 reports index 1.
                int itemPosition = (headerLayoutRes != 0) ? position - 1 : position;
                itemClickListener.onItemClick(v, itemPosition);
            }
        }
    }


    // ===================================================================
    // item的点击事件的回调
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // The field is public, so callers can also assign it directly.
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    // ========================================================
    // header的点击事件的回调
    private OnHeaderClickListener headerClickListener;

    public void setOnHeaderClickListener(OnHeaderClickListener headerClickListener) {
        // Only read in the ViewHolder constructor, so it must be set before the header and footer
        // holders are created.
        this.headerClickListener = headerClickListener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View headerView, int position);
    }


}
