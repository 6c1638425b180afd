/*
 * Binds a list of in-progress orders to RecyclerView rows that all share one layout, with no
 * footer. createHolder records the parent's context and each holder attaches a click listener.
 * bindHolder then sets the shared isMine and hasReceiver flags for the row before bindOrderInfo
 * and bindStatus read them. The status text differs depending on whether the current user
 * published the order or received it.
 */
package help.wutuo.smart.adapter.fragmentAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.activity.MyOrderActivity;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.model.Order;

import java.util.Date;
import java.util.List;

public class OrderProceedAdapter extends RecyclerView.Adapter{

    /**
     * Positions index this list directly, since there is no footer row.
     */
    List<Order> orders;
    private boolean isMine;
    private boolean hasReceiver;
    Context context;

    public OrderProceedAdapter(List<Order> list){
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

    public void addOrders(List<Order> list){
        for (int i=0; i<list.size(); i++)
            orders.add(list.get(i));
    }
    /**
     * 创建视图
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every holder is a ProceedViewHolder, which lets onBindViewHolder
     * cast without checking.
     */
    public ProceedViewHolder createHolder(ViewGroup parent, int viewType){
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_my_order, parent, false);
        return new ProceedViewHolder(view);
    }

    /**
     * 绑定逻辑
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ProceedViewHolder)holder, position);
    }

    private void updateFlags(int position){
        // A real receiver id of 0 means nobody has taken the order yet.
        if(orders.get(position).getRealReceive() == 0)
            hasReceiver = false;
        else
            hasReceiver = true;

        // The order counts as the user's own when its publisher id equals the id of the static
        // user on MyOrderActivity, which must be set before binding.
        if(  orders.get(position).getRealUser() == MyOrderActivity.user.getID() )
            isMine = true;
        else
            isMine = false;
    }

    /**
     * 逻辑分发
     * @param holder
     * @param position
     */
    public void bindHolder(ProceedViewHolder holder, int position){
        // The flags must be set first, because both bind steps read the fields rather than the
        // order.
        updateFlags(position);
        bindOrderInfo(holder, position);
        bindStatus(holder, position);
    }

    private void bindOrderInfo(ProceedViewHolder holder, int position){
        holder.wobang.setTextColor(isMine ? context.getResources().getColor(R.color.orange)
                : context.getResources().getColor(R.color.MainColor));
        holder.wobang.setText(isMine ?
                "我托：" : "我帮：");
        holder.addressText.setText(orders.get(position).getCity() + orders.get(position).getArea() +" " + orders.get(position).getAddress());
        holder.moneyText.setText(orders.get(position).getPrice()+"元");
        holder.contentText.setText(orders.get(position).getContent());
        // A placeholder time label that stays in place when bindStatus has no case for the order's
        // status.
        holder.timeText.setText("时间:");

        // The avatar shows the other party; with no receiver (id 0), the launcher icon is used
        // instead.
        long did = isMine ?
                orders.get(position).getRealReceive() : orders.get(position).getRealUser();

        if(hasReceiver){
            AvatarLoader.loadAvatarById(context, did, holder.logo, 0);

        }

        else
            holder.logo.setImageResource(R.mipmap.ic_launcher);
    }

    private void bindStatus(ProceedViewHolder holder, int position){
        // Only statuses 0, 2, 4 and 12 are handled, and each shows the time since the order was
        // created; for 4 and 12 the publisher is told to pay and the receiver to wait.
        switch (orders.get(position).getStatus()){
            case 0: holder.wobangText.setText(isMine ?
                    "未被接收" : "未被接收");
                holder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break;
            case 2: holder.wobangText.setText(isMine ?
                    "已被接单" : "您已接单");
                holder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break; //时间为发单距离当前时间
            case 4: holder.wobangText.setText(isMine ?
                    "您还未付款" : "请等待对方付款");
                holder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break; //时间为发单距当前时间
            case 12:holder.wobangText.setText(isMine ?
                    "您还未付款" : "请等待对方付款");
                holder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break; //时间为发单距当前时间
        }
    }
    /**
     * 条目数量
     * @return
     */
    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * 视图集合
     */
    class ProceedViewHolder extends RecyclerView.ViewHolder{
        private ImageView logo;
        private TextView wobang;
        private TextView wobangText;
        private TextView timeText;
        private TextView addressText;
        private TextView moneyText;
        private TextView contentText;
        private TextView timeOrReason;

        public ProceedViewHolder(View view){
            super(view);

            logo = (ImageView)view.findViewById(R.id.item_order_logo);
            wobang = (TextView)view.findViewById(R.id.order_wobang);
            wobangText = (TextView)view.findViewById(R.id.order_wobang_text);
            timeText = (TextView)view.findViewById(R.id.order_time_text);
            addressText = (TextView)view.findViewById(R.id.order_address_text);
            moneyText = (TextView)view.findViewById(R.id.order_money_text);
            contentText = (TextView)view.findViewById(R.id.order_content_text);
            timeOrReason = (TextView)view.findViewById(R.id.order_time_or_reason);

            // The listener reads the holder's layout position at click time, so the same listener
            // stays correct after the holder is recycled.
            view.setOnClickListener(new OrderProceedClickListener(this, OrderProceedAdapter.this));
        }
    }
}
