/*
 * Shows payment methods as cards, one layout per PaymentMethodBean. createHolder stores the
 * parent's context in the adapter, and bindItem later uses that context to resolve the background
 * drawable, so binding relies on at least one holder having been created. Each bean's isOpen flag
 * switches the row between the opened look (open text and arrow shown, plus sign hidden) and the
 * unopened look (only the plus sign shown). Card clicks are handled by a
 * PaymentMethodClickListener built with the holder and this adapter, and the OnRootClickListener
 * set through setmOnRootClickListener is kept in a package-visible field.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.model.activitybean.PaymentMethodBean;

import java.util.List;

/**
 * 支付方式适配器
 */

public class PaymentMethodAdapter extends RecyclerView.Adapter {

    //  显示的数据
    private List<PaymentMethodBean> items;
    //  上下文
    private Context context;

    /**
     * Stores the caller's list reference; getItemCount reads its size, so the list must not be
     * null.
     */
    public PaymentMethodAdapter(List<PaymentMethodBean> beman) {
        this.items = beman;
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
     * Create
     *
     * @param parent
     * @param viewType
     * @return viewholder
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // 上下文
        context = parent.getContext();
        // 初始化view
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_method_item, parent, false);
        // Every row uses the same payment_method_item layout, so no view type is needed.
        return new ViewHolder(layoutView);
    }

    /**
     * Bind
     *
     * @param holder
     * @param position
     */
    public void bindItem(ViewHolder holder, int position) {
        // 判断是否是开通状态(文字显示,箭头显示,加号显示的问题);
        holder.openText.setVisibility(items.get(position).isOpen() ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE keeps the view's space in the layout, so the row keeps the same arrangement in
        // both states.
        holder.toImage.setVisibility(items.get(position).isOpen() ? View.VISIBLE : View.INVISIBLE);
        // The inverse of the two lines above: the plus sign shows only for methods that are not
        // open.
        holder.addImage.setVisibility(items.get(position).isOpen() ? View.INVISIBLE : View.VISIBLE);
        // logo
        holder.logoImage.setImageResource(items.get(position).getLogo());
        // 背景
        holder.rootLayout.setBackground(ContextCompat.getDrawable(context,items.get(position).getBg()));
        // 内容
        holder.contentText.setText(items.get(position).getText());
    }

    @Override
    public int getItemCount() {
        // One card per bean.
        return items.size();
    }


    // 内部类
    public class ViewHolder extends RecyclerView.ViewHolder {
        // cardview
        private CardView cardView;
        // 根布局
        private RelativeLayout rootLayout;
        // 图片
        private ImageView logoImage;
        // 中间文字
        private TextView contentText;
        // to是否显示
        private ImageView toImage;
        // 加号是否显示
        private ImageView addImage;
        // 开通
        private TextView openText;

        /**
         * Looks up all child views once per holder, so bindItem only sets values on them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // 支付方式框
            cardView = (CardView) itemView.findViewById(R.id.payment_method_cardview);
            // 根布局
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.payment_root);
            // 图片
            logoImage = (ImageView) itemView.findViewById(R.id.payment_logo_image);
            // 内容
            contentText = (TextView) itemView.findViewById(R.id.payment_content_tv);
            // to
            toImage = (ImageView) itemView.findViewById(R.id.payment_to_image);
            // 加号
            addImage = (ImageView) itemView.findViewById(R.id.payment_add_image);
            // open
            openText = (TextView) itemView.findViewById(R.id.payment_open_tv);
            // The listener receives this holder and the enclosing adapter instance, not a fixed
            // position, so it can work with whatever row the holder currently shows.
            cardView.setOnClickListener(new PaymentMethodClickListener(this, PaymentMethodAdapter.this));
        }
    }

    // =================================================================================================
    OnRootClickListener rootClickListener;

    /**
     * 回调监听
     *
     * @param rootClickListener
     */
    public void setmOnRootClickListener(OnRootClickListener rootClickListener) {
        // Replaces any earlier listener; passing null clears it.
        this.rootClickListener = rootClickListener;
    }

    /**
     * 根布局的接口回调
     */
    public interface OnRootClickListener {
        /**
         * Receives the adapter position of the clicked payment method.
         */
        public void onRootClick(int position);
    }
}
