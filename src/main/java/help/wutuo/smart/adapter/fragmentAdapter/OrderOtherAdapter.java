/*
 * Binds a list of orders to RecyclerView rows, followed by one footer row that reports loading
 * progress. onCreateViewHolder inflates an order row or the footer by view type and records the
 * parent's context, which the binding code and OrderOtherClickListener later use. For each order
 * row, onBindViewHolder first sets the shared isMine and hasReceiver flags from that order, and
 * then bindItem and bindStatus read them, so the flags hold only for the row being bound. The
 * footer's look comes from footerState, which the caller sets through setFooterState.
 */
package help.wutuo.smart.adapter.fragmentAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.activity.MyOrderActivity;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.model.Order;

import java.util.Date;
import java.util.List;

public class OrderOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexes 0 to size-1 map straight to adapter positions, because the footer always comes after
     * the last order.
     */
    List<Order> orders;
    public static final int TYPE_ITEM = 0;//普通Item View
    public static final int TYPE_FOOTER = 1;//底部FootView
    public static final int TYPE_UNUSED_2 = 2;
    public static final int TYPE_UNUSED_3 = 3;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; bindItem and the click listener depend on it.
     */
    Context context;
    /**
     * Footer mode read in onBindViewHolder: 0 loading, 1 no more data, 2 load error, 3 hidden; the
     * starting value -1 matches no case.
     */
    private int footerState = -1;
    /**
     * Per-row flags that updateRowFlags overwrites before each order row is bound.
     */
    private boolean isMine;
    private boolean hasReceiver;
    private final int itemType;
    private final int footerType;

    public OrderOtherAdapter(List<Order> list){
        itemType = 0;
        footerType = 1;
        orders = list;
    }

    /**
     * clear() empties the list object held until now, which can be the caller's own list, and then
     * the new list is adopted.
     */
    public void replaceOrders(List<Order> list){
        orders.clear();
        orders = list;
    }

    /**
     * Appends the new orders one at a time to the current list, so existing rows keep their
     * positions and the footer moves to the new end.
     */
    public void addOrders(List<Order> list){
        for (int i=0; i<list.size(); i++)
            orders.add(list.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any view type other than TYPE_ITEM or TYPE_FOOTER returns null; getItemViewType only
        // yields these two.
        if (viewType == TYPE_ITEM){
            context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_my_order, parent, false);
            holder = new OrderViewHolder(view);
        }
        else if (viewType == TYPE_FOOTER){
            context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    /**
     * 判断订单属性
     * @param position
     */
    private void updateRowFlags(int position){
        // A real receiver id of 0 means nobody has taken the order yet.
        if(orders.get(position).getRealReceive() == 0)//判断是否已有接单人
            hasReceiver = false;
        else
            hasReceiver = true;

        // The order counts as the user's own when its publisher id equals the id of the static
        // user on MyOrderActivity, which must be set before any row is bound.
        if(  orders.get(position).getRealUser() == MyOrderActivity.user.getID() )//判断是否为我托
            isMine = true;
        else
            isMine = false;
    }

    public void setFooterState(int state){
        footerState = state;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder){
            OrderViewHolder mHolder = (OrderViewHolder)holder;
            // The flags must be set before bindItem and bindStatus, which read the fields rather
            // than the order.
            updateRowFlags(position);

            bindItem(mHolder, position);//绑定基础item信息
            bindStatus(mHolder, position);//绑定订单状态等等不同的信息
        }

        if (holder instanceof FootViewHolder){
            FootViewHolder mHolder = (FootViewHolder)holder;
            // State 3 uses INVISIBLE, so the footer keeps its space; a state with no case leaves
            // the footer as it was last bound.
            switch(footerState){
                case 0: //正在加载
                    ((FootViewHolder) holder).rootLayout.setVisibility(View.VISIBLE);
                    mHolder.tipText.setText("正在加载中...");
                    mHolder.progressBar.setVisibility(View.VISIBLE);
                    break;
                case 1: //加载完成，底部没有更多数据
                    ((FootViewHolder)holder).rootLayout.setVisibility(View.VISIBLE);
                    mHolder.tipText.setText("已经到达底部");
                    mHolder.progressBar.setVisibility(View.GONE);
                    break;
                case 2://加载异常
                    ((FootViewHolder)holder).rootLayout.setVisibility(View.VISIBLE);
                    mHolder.tipText.setText("加载数据异常，请稍后再试");
                    mHolder.progressBar.setVisibility(View.GONE);
                    break;
                case 3: //隐藏
                    ((FootViewHolder)holder).rootLayout.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * 绑定基础items的信息,主要包括地址、订单金额、对方的logo、订单概要
     * @param holder
     * @param position
     */
    private void bindItem(OrderViewHolder holder, int position){
        // Own orders get an orange "我托：" label, and other orders get the main color with "我帮：".
        holder.wobang.setTextColor(isMine ? context.getResources().getColor(R.color.orange)
                : context.getResources().getColor(R.color.MainColor));
        holder.wobang.setText(isMine ?
                "我托：" : "我帮：");
        holder.addressText.setText(orders.get(position).getCity() + orders.get(position).getArea() +" " + orders.get(position).getAddress());
        holder.moneyText.setText(orders.get(position).getPrice()+"元");
        holder.contentText.setText(orders.get(position).getContent());

        // The avatar shows the other party: the receiver for the user's own orders, the publisher
        // otherwise. Example: the user published and the receiver is 0, so isMine is true and
        // hasReceiver is false, and the launcher icon is shown instead of loading id 0.
        long did = isMine ?
                orders.get(position).getRealReceive() : orders.get(position).getRealUser();
        if(hasReceiver)
            AvatarLoader.loadAvatarById(context, did, holder.logo, 0);
        else
            holder.logo.setImageResource(R.mipmap.ic_launcher);
    }

    /**
     * 绑定不同订单状态下的文本信息
     * @param holder
     * @param position
     */
    private void bindStatus(OrderViewHolder holder, int position){

        // Statuses 2, 4 and 12 show the time elapsed from creation to now through formatDuration;
        // every other listed status shows the formatted modification time. A status not listed
        // leaves both text views as they were.
        switch (orders.get(position).getStatus()){
            case 1:holder.wobangText.setText("拒绝订单");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 2:holder.wobangText.setText("您已接单");
                holder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break; //时间为发单距离当前时间
            case 3:holder.wobangText.setText("已被取消");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 4:holder.wobangText.setText("对方未付款");
                holder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break; //时间为发单距当前时间
            case 5:holder.wobangText.setText("已完成");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 6:holder.wobangText.setText("退款");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;

            case 7:holder.wobangText.setText("已完成");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 8:holder.wobangText.setText("已被取消");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 9:holder.wobangText.setText("订单过期");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 10:holder.wobangText.setText("订单被投诉");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 11:holder.wobangText.setText("已完成");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 12:holder.wobangText.setText("对方未付款");
                holder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break; //时间为发单距当前时间
            case 13:holder.wobangText.setText("已完成");
                holder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;

        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 orders give 4 rows, with positions 0 to 2 for orders and 3 for the footer.
        return orders.size() + 1; // + 1表示把footView算在内，所以orders量为0时，getItemCount = 1;
    }

    /**
     * Only the last position is the footer; with an empty list, position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一项为Footer
        return (position+1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * viewHolder
     */
    class OrderViewHolder extends RecyclerView.ViewHolder{
        private ImageView logo;
        private TextView wobang;
        private TextView wobangText;
        private TextView timeText;
        private TextView addressText;
        private TextView moneyText;
        private TextView contentText;

        public OrderViewHolder(View view){
            super(view);

            logo = (ImageView)view.findViewById(R.id.item_order_logo);
            wobang = (TextView)view.findViewById(R.id.order_wobang);
            wobangText = (TextView)view.findViewById(R.id.order_wobang_text);
            timeText = (TextView)view.findViewById(R.id.order_time_text);
            addressText = (TextView)view.findViewById(R.id.order_address_text);
            moneyText = (TextView)view.findViewById(R.id.order_money_text);
            contentText = (TextView)view.findViewById(R.id.order_content_text);

            // Each order holder gets its own listener, which looks up the order by layout position
            // when the row is clicked.
            view.setOnClickListener(new OrderOtherClickListener(this,OrderOtherAdapter.this));
        }
    }
    /**
     * Holds the footer's layout, spinner and tip text, which onBindViewHolder toggles according to
     * footerState.
     */
    class FootViewHolder extends RecyclerView.ViewHolder{
        LinearLayout rootLayout;
        ProgressBar progressBar;
        TextView tipText;

        public FootViewHolder(View view){
            super(view);

            rootLayout = (LinearLayout)view.findViewById(R.id.foot_root);
            progressBar = (ProgressBar)view.findViewById(R.id.foot_progressBar);
            tipText = (TextView)view.findViewById(R.id.foot_tip);
        }
    }
}
