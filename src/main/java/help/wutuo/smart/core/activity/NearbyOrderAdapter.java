/*
 * Binds each OrderInfo of the nearby-order list into a row. Text fields show the name, distance,
 * content, gender, position, price, job count, star value and finish time. A star bar shows the
 * rating, the avatar is loaded by user id, and a call button is wired to the order's mobile
 * number. Formatting is left to ContactUtils and AppUtils; the activity reference is stored but
 * not read while rows are bound.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.widget.Button;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.ContactUtils;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.SimpleRatingBar;
import help.wutuo.smart.model.OrderInfo;

import java.util.List;

class NearbyOrderAdapter extends CommonAdapter<OrderInfo> {

    final MainActivity activity;

    NearbyOrderAdapter(MainActivity activity, Context context, int layoutId, List data) {
        super(context, layoutId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, final OrderInfo orderInfo, int i) {

        holder.setText(R.id.tv_order_nearby_name, orderInfo.getName());
        // Numbers are joined to "" so that setText gets a string; for example, a distance of 350
        // shows as "350" with no unit added.
        holder.setText(R.id.tv_order_nearby_dis, "" + orderInfo.getDistance());

        holder.setText(R.id.tv_order_nearby_content, orderInfo.getContent());

        // Gender and count are turned into strings first, because formatGender and formatCount
        // take text.
        holder.setText(R.id.tv_order_nearby_gender, ContactUtils.formatGender("" + orderInfo.getGender()));
        holder.setText(R.id.tv_order_nearby_job, ContactUtils.formatPosition(orderInfo.getPosition()));
        holder.setText(R.id.tv_order_nearby_money, "" + orderInfo.getPrice());

        holder.setText(R.id.tv_order_nearby_count, ContactUtils.formatCount("" + orderInfo.getCount()));
        // The same toStarRating value fills both the star text and the rating bar, so the two
        // always agree for a row.
        holder.setText(R.id.tv_order_nearby_starnum, "" + ContactUtils.toStarRating(orderInfo.getStar()));
        // The finish time is shown through AppUtils.formatDateTime rather than as a raw value.
        holder.setText(R.id.tv_order_nearby_time, AppUtils.formatDateTime(orderInfo.getFinishTime()));

        SimpleRatingBar rbOrderNearby = holder.getView(R.id.rb_order_nearby_stars);
        rbOrderNearby.setRating(ContactUtils.toStarRating(orderInfo.getStar()));

        CircleImageView imageView = (CircleImageView) holder.getView(R.id.civ_order_nearby_head);
        Button button = (Button) holder.getView(R.id.btn_order_nearby_phone);

        // The avatar is fetched by the order owner's user id into this row's image view. The call
        // button dials the order's mobile number.
        AvatarLoader.fetchAvatar(orderInfo.getUserID(), mContext, imageView, 0);
        ContactUtils.bindCallButton(button, orderInfo.getMobile(), mContext);
    }
}
