/*
 * Lists orders in a RecyclerView with one trailing footer row that shows loading, end of list or
 * an error, or is hidden. For each order row, updateOrderFlags first records whether the order has
 * a receiver and whether it is the current user's own. bindOrderInfo then uses those flags for the
 * label colour, caption and avatar, and bindOrderStatus maps the numeric status to fixed text and
 * a time. Callers supply data through setOrders or addOrders and the footer state through
 * setFooterState; none of these notifies the RecyclerView.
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

public class OrderMineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list object itself, shared with whoever passed it in; addOrders grows that same
     * list.
     */
    List<Order> orders;
    /**
     * Assigned whenever a holder is created and read while binding order rows for resources and
     * avatar loading.
     */
    Context context;

    /**
     * Values 0 and 1 double as view types and as the loading and reached-bottom footer states; 2
     * and 3 are footer states only.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_HIDDEN = 3;
    private final int itemViewType = TYPE_ITEM;     //根据位置区分是否是脚布局
    private final int footerViewType = TYPE_FOOTER;
    /**
     * Starts at -1, which no footer case handles, so the footer shows its layout as inflated until
     * a state is set.
     */
    private int footerState = -1;

    /**
     * Scratch flags for the row being bound, overwritten on every order bind.
     */
    private boolean isReceived;
    private boolean isOwnOrder;

    public OrderMineAdapter(List<Order> orders) {
        this.orders = orders;
    }

    /**
     * Drops every element of the previously held list before switching to orderList. Passing the
     * list already held leaves it empty.
     */
    public void setOrders(List<Order> orderList) {
        orders.clear();
        orders = orderList;
    }

    /**
     * Adds each order at the end, one by one. A null orderList throws NullPointerException before
     * anything is added.
     */
    public void addOrders(List<Order> orderList) {
        for (int i = 0; i < orderList.size(); i++)
            orders.add(orderList.get(i));
    }

    //判断item的view属于哪个类型的item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // Only two view types ever arrive, since getItemViewType returns just TYPE_ITEM or
        // TYPE_FOOTER.
        if (viewType == TYPE_ITEM) {
            context = parent.getContext();
            view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_my_order, parent, false);
            viewHolder = new OrderViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            context = parent.getContext();
            view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;
    }

    //先判断该订单被哪方接收
    private void updateOrderFlags(int position) {
        // Zero in realReceive means no receiver yet; any non-zero value sets isReceived.
        if (orders.get(position).getRealReceive() == 0)
            isReceived = false;
        else
            isReceived = true;

        // Compares the order's realUser with the ID of MyOrderActivity.user, which must be
        // non-null along with its ID when rows are bound.
        if (orders.get(position).getRealUser() == MyOrderActivity.user.getID().longValue())
            isOwnOrder = true;
        else
            isOwnOrder = false;
    }

    //当加载数据时，修改脚步局的状态
    public void setFooterState(int state) {
        // Stores the state without redrawing. The footer at position orders.size() picks it up on
        // its next bind.
        footerState = state;
    }

    //判断item的view属于哪个类型的item,并进行相应的初始化
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;

            // Sets the flags that bindOrderInfo and bindOrderStatus rely on, so it has to come
            // first.
            updateOrderFlags(position);
            bindOrderInfo(orderViewHolder, position);
            bindOrderStatus(orderViewHolder, position);
        }


        if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;

            switch (footerState) {
                // TYPE_ITEM here stands for the loading state and TYPE_FOOTER for the
                // reached-bottom state, not for view types.
                case OrderMineAdapter.TYPE_ITEM:
                    //显示加载布局
                    ((FooterViewHolder) viewHolder).footerRoot.setVisibility(View.VISIBLE);
                    footerViewHolder.tipView.setText("正在加载中...");
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    break;
                case OrderMineAdapter.TYPE_FOOTER:
                    //显示已到底部
                    ((FooterViewHolder) viewHolder).footerRoot.setVisibility(View.VISIBLE);
                    footerViewHolder.tipView.setText("已经到达底部");
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    break;
                case OrderMineAdapter.TYPE_ERROR:
                    //显示错误布局
                    ((FooterViewHolder) viewHolder).footerRoot.setVisibility(View.VISIBLE);
                    footerViewHolder.tipView.setText("加载数据异常，请稍后再试");
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    break;
                // The footer turns invisible yet still occupies its row; its text and progress bar
                // are left untouched.
                case OrderMineAdapter.TYPE_HIDDEN:
                    //隐藏FootView布局
                    ((FooterViewHolder) viewHolder).footerRoot.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }


    //加载订单信息
    private void bindOrderInfo(OrderViewHolder orderViewHolder, int position){
        // Colour and caption depend only on isOwnOrder: orange with the first caption for own
        // orders, MainColor with the second otherwise.
        orderViewHolder.wobangLabel.setTextColor(isOwnOrder ? context.getResources().getColor(R.color.orange) : context.getResources().getColor(R.color.MainColor));
        orderViewHolder.wobangLabel.setText(isOwnOrder ? "我托：" : "我帮：");
        // Concatenates city and area directly, then a space and the address; null values appear as
        // the word null.
        orderViewHolder.addressText.setText(orders.get(position).getCity() + orders.get(position).getArea() + " " + orders.get(position).getAddress());
        orderViewHolder.moneyText.setText(orders.get(position).getPrice() + "元");
        orderViewHolder.contentText.setText(orders.get(position).getContent());

        // For an own order the receiver's avatar loads, otherwise the realUser's. With no receiver
        // (realReceive 0) the launcher icon is shown whoever owns the order.
        long userId = isOwnOrder ? orders.get(position).getRealReceive() : orders.get(position).getRealUser();
        if (isReceived)
            AvatarLoader.loadAvatarById(context, userId, orderViewHolder.logoView, 0);
        else orderViewHolder.logoView.setImageResource(R.mipmap.ic_launcher);
    }

    //加载订单状态
    private void bindOrderStatus(OrderViewHolder orderViewHolder, int position){
        // Unlike the owner-dependent captions above, each status maps to one fixed text. Statuses
        // 0, 2, 4 and 12 show time since creation; the others show the modify time. Values outside
        // 0 to 13 leave both texts unset.
        switch (orders.get(position).getStatus()) {
            case 0://订单无人接收
                orderViewHolder.wobangText.setText("未被接收");
                orderViewHolder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break;
            case 1://订单被拒
                orderViewHolder.wobangText.setText("订单被拒");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 2://有人接收订单
                orderViewHolder.wobangText.setText("已被接单");
                orderViewHolder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break;
            case 3://订单已取消
                orderViewHolder.wobangText.setText("已被取消");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 4://待支付订单
                orderViewHolder.wobangText.setText("您还未付款");
                orderViewHolder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break;
            case 5:
                orderViewHolder.wobangText.setText("已完成");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 6:
                orderViewHolder.wobangText.setText("退款");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 7://订单完成
                orderViewHolder.wobangText.setText("已完成");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 8:
                orderViewHolder.wobangText.setText("已被取消");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 9:
                orderViewHolder.wobangText.setText("订单过期");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 10:
                orderViewHolder.wobangText.setText("订单被投诉");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 11:
                orderViewHolder.wobangText.setText("已完成");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
            case 12://待支付订单
                orderViewHolder.wobangText.setText("您还未付款");
                orderViewHolder.timeText.setText(AppUtils.formatDuration(orders.get(position).getCreateTime().getTime(), new Date().getTime()));
                break;
            case 13:
                orderViewHolder.wobangText.setText("已完成");
                orderViewHolder.timeText.setText(AppUtils.formatDateTime(orders.get(position).getModifyTime()));
                break;
        }
    }

    //总共多少个统计item的个数，+1是把数据源的长度加上底部footview的长度
    @Override
    public int getItemCount() {
        // Adds one slot for the footer, so an empty list yields a count of 1 and that single row
        // is the footer.
        return orders.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getItemCount();
        // The footer is the final position: with 5 orders the count is 6, so position 5 is the
        // footer.
        if (position + 1 == dataItemCount) {
            return footerViewType;//如果到了最后一条就设置这条为footerView
        } else {
            return itemViewType;//如果没有到最后就设置普通类型
        }
    }

    /**
     * Binds the views of item_recyclerview_my_order once per holder so binding avoids repeated
     * lookups.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;
        private TextView wobangText;
        private TextView wobangLabel;
        private TextView timeText;
        private TextView addressText;
        private TextView moneyText;
        private TextView contentText;

        public OrderViewHolder(View itemView) {
            super(itemView);

            logoView = (ImageView) itemView.findViewById(R.id.item_order_logo);
            wobangLabel = (TextView) itemView.findViewById(R.id.order_wobang);
            wobangText = (TextView) itemView.findViewById(R.id.order_wobang_text);
            timeText = (TextView) itemView.findViewById(R.id.order_time_text);
            addressText = (TextView) itemView.findViewById(R.id.order_address_text);
            moneyText = (TextView) itemView.findViewById(R.id.order_money_text);
            contentText = (TextView) itemView.findViewById(R.id.order_content_text);

            // Attached once per holder, passing the holder and this adapter, instead of per bind.
            itemView.setOnClickListener(new OrderMineClickListener(this, OrderMineAdapter.this));
        }

    }

    /**
     * Holds the footer's root, progress bar and tip text from item_foot.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout footerRoot;
        ProgressBar progressBar;
        TextView tipView;

        public FooterViewHolder(View view) {
            super(view);

            footerRoot = (LinearLayout) view.findViewById(R.id.foot_root);
            progressBar = (ProgressBar) view.findViewById(R.id.foot_progressBar);
            tipView = (TextView) view.findViewById(R.id.foot_tip);
        }
    }
}
