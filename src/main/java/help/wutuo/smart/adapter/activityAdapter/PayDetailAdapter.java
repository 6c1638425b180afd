/*
 * Shows payment details in a RecyclerView, where each bean's getType picks one of three layouts: 0
 * for the header, 1 for a left/right text row and 2 for a special row. createHolder inflates the
 * layout for the type and stores the inflated view in the matching headView, normalView or
 * specialView field before building the holder. The PayDetailViewHolder constructor compares its
 * itemView with those fields to decide which child views to look up, so each field must be written
 * before the constructor runs. bindHolder then fills the header (a Picasso image plus three texts)
 * or the left and right texts, and gives type 2 rows no data.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import help.wutuo.smart.R;
import help.wutuo.smart.model.activitybean.PayDetailBean;

import java.util.List;

/**
 * 支付详情适配器
 */

public class PayDetailAdapter extends RecyclerView.Adapter {

    // 显示所需的数据
    private List<PayDetailBean> items;

    // 上下文
    private Context context;

    // 头部视图
    private View headView;
    // 普通视图
    private View normalView;
    // 特殊视图
    private View specialView;

    /**
     * 集合
     *
     * @param items
     * @param context
     */
    public PayDetailAdapter(List<PayDetailBean> items, Context context) {
        this.context = context;
        this.items = items;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PayDetailViewHolder) holder, position);
    }


    /**
     * ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    public PayDetailViewHolder createHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0, 1 and 2, and that null is returned to the
        // RecyclerView.
        PayDetailViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // 头布局
                headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_detail_head, parent, false);
                viewHolder = new PayDetailViewHolder(headView);
                break;
            case 1:
                // 普通布局
                normalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_detail_normal, parent, false);
                viewHolder = new PayDetailViewHolder(normalView);
                break;
            case 2:
                // 特殊布局
                specialView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_detail_specail, parent, false);
                viewHolder = new PayDetailViewHolder(specialView);
                break;
            default:
                break;
        }
        return viewHolder;
    }


    /**
     * 内容
     *
     * @param holder
     * @param position
     */
    public void bindHolder(PayDetailViewHolder holder, int position) {

        // Uses the same bean type that chose the layout in createHolder, so the cast holder
        // already has the views this case touches.
        switch (getItemViewType(position)) {
            case 0:
                // 头部图片
                Picasso.with(context).load(items.get(position).getHeadImageUrl()).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(holder.logoView);
                // 标题
                holder.nameText.setText(items.get(position).getHeadName());
                // 金额
                holder.numText.setText(items.get(position).getHeadNum());
                // 状态
                holder.statusText.setText(items.get(position).getHeadStatus());
                // Picasso shows ic_default_head both while the image loads and when loading fails.
                break;
            case 1:
                holder.leftText.setText(items.get(position).getLeftString());
                holder.rightText.setText(items.get(position).getRightString());
                break;
            default:
                break;
        }


    }

    @Override
    public int getItemCount() {
        // One row per bean, the header bean included.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The layout comes entirely from the bean, so the order of beans in the list decides where
        // the header and the rows appear.
        return items.get(position).getType();
    }

    // 内部类
    class PayDetailViewHolder extends RecyclerView.ViewHolder {
        // 头部视图
        // 头部标识
        private ImageView logoView;
        // name
        private TextView nameText;
        // 金额
        private TextView numText;
        // 状态
        private TextView statusText;
        // 普通视图
        private TextView leftText;
        private TextView rightText;

        /**
         * Matches itemView by identity against the adapter's most recently inflated views; a
         * special view matches neither branch, so every view field of that holder stays null.
         */
        public PayDetailViewHolder(View itemView) {
            super(itemView);
            // 判断视图的类型
            if (itemView == headView) {
                logoView = (ImageView) itemView.findViewById(R.id.pay_detail_head_logo);
                nameText = (TextView) itemView.findViewById(R.id.pay_detail_head_name);
                numText = (TextView) itemView.findViewById(R.id.pay_detail_head_num);
                statusText = (TextView) itemView.findViewById(R.id.pay_detail_head_status);
            }
            if (itemView == normalView) {
                leftText = (TextView) itemView.findViewById(R.id.pay_detail_normal_left);
                rightText = (TextView) itemView.findViewById(R.id.pay_detail_normal_right);
            }

        }
    }

}
