/*
 * Shows nearby orders as cards, each with order details, the poster's profile data, an avatar and
 * a call button. Every row uses the one layout resource passed to the constructor. bindItem reads
 * the OrderInfo at the row's position, formats its fields through ContactUtils and AppUtils, and
 * writes them into views that ButterKnife bound in the holder. A tap on a card reports the view
 * and its layout position to the NearbyItemClickListener set on the adapter.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.ContactUtils;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.SimpleRatingBar;
import help.wutuo.smart.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderNearbyAdapter extends RecyclerView.Adapter {
    /**
     * The context this adapter was constructed with; each instance keeps its own.
     */
    public Context context;
    /**
     * Receives card taps; it has to be set before a card is tapped, as the holder calls it without
     * a null check.
     */
    private NearbyItemClickListener itemClickListener;
    /**
     * Layout resource inflated for every row.
     */
    private int layoutRes;


    /**
     * Replaced by the constructor's list, which is shared, not copied; a null list gives a count
     * of 0.
     */
    private List<OrderInfo> orderInfos = new ArrayList<>();


    public OrderNearbyAdapter(Context context, List<OrderInfo> orderInfos, int layoutRes) {
        this.orderInfos = orderInfos;
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public void setOnItemClickListener(NearbyItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * viewType is ignored, since every row shares one layout. Inflation uses the adapter's
     * context, not the parent's.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public void bindItem(ViewHolder holder, int position) {
        // get the data
        String opcontent = orderInfos.get(position).getContent();
        // Price and distance become text by string concatenation, so they appear in Java's default
        // number format.
        String opprice = orderInfos.get(position).getPrice() + "";
        String opdistance = orderInfos.get(position).getDistance() + "";
        String opname = orderInfos.get(position).getName();
        // The converted star value feeds both the numeric label and the rating bar, so the two
        // stay in step.
        float opstar = ContactUtils.toStarRating(orderInfos.get(position).getStar());
        String opposition = ContactUtils.formatPosition(orderInfos.get(position).getPosition());
        // The gender is passed to formatGender as a string.
        String opgender = ContactUtils.formatGender(orderInfos.get(position).getGender() + "");
        String opfinishtime = AppUtils.formatDateTime(orderInfos.get(position).getFinishTime());
        // The count is passed to formatCount as a string, like the gender above.
        String opcount = ContactUtils.formatCount(orderInfos.get(position).getCount() + "");
        String opmobile = orderInfos.get(position).getMobile();
        // set the data
        holder.order_nearby_content.setText(opcontent);
        holder.order_nearby_money.setText(opprice);
        holder.order_nearby_distance.setText(opdistance);
        holder.order_nearby_name.setText(opname);
        holder.order_nearby_starNum.setText(opstar + "");
        holder.order_nearby_job.setText(opposition);
        holder.order_nearby_gender.setText(opgender);
        holder.order_nearby_orderFinishTime.setText(opfinishtime);
        holder.order_nearby_star.setRating(opstar);
        holder.order_nearby_count.setText(opcount);
        // The avatar is loaded into the round head view by the order's user id.
        AvatarLoader.fetchAvatar(orderInfos.get(position).getUserID(), context, holder.order_nearby_head, 0);
        // The call button is set up with this order's mobile number, so a recycled card gets the
        // number of the order now bound.
        ContactUtils.bindCallButton(holder.mBtnOrderNearbyPhone, opmobile, context);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public int getItemCount() {
        return orderInfos != null ? orderInfos.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_order_nearby_content)
        TextView order_nearby_content;
        @BindView(R.id.tv_order_nearby_money)
        TextView order_nearby_money;
        @BindView(R.id.tv_order_nearby_dis)
        TextView order_nearby_distance;
        @BindView(R.id.tv_order_nearby_name)
        TextView order_nearby_name;
        @BindView(R.id.tv_order_nearby_gender)
        TextView order_nearby_gender;
        @BindView(R.id.tv_order_nearby_time)
        TextView order_nearby_orderFinishTime;
        @BindView(R.id.tv_order_nearby_job)
        TextView order_nearby_job;
        @BindView(R.id.tv_order_nearby_count)
        TextView order_nearby_count;
        @BindView(R.id.tv_order_nearby_starnum)
        TextView order_nearby_starNum;
        @BindView(R.id.rb_order_nearby_stars)
        SimpleRatingBar order_nearby_star;
        @BindView(R.id.civ_order_nearby_head)
        CircleImageView order_nearby_head;
        @BindView(R.id.cv_order_nearby)
        CardView mCvOrderNearby;
        @BindView(R.id.btn_order_nearby_phone)
        Button mBtnOrderNearbyPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields before the two listeners below are attached
            // to them.
            ButterKnife.bind(this, itemView);
            mBtnOrderNearbyPhone.setOnClickListener(this);
            mCvOrderNearby.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the card id is handled, so clicks that reach here from the phone button match
            // no case. The layout position is the one reported.
            switch (v.getId()) {
                case R.id.cv_order_nearby:
                    itemClickListener.onItemClick(v, getLayoutPosition());
                    break;
            }
        }
    }

    /**
     * Callback for card taps, given the tapped card view and its holder's layout position.
     */
    public interface NearbyItemClickListener {
        void onItemClick(View view, int position);
    }
}
