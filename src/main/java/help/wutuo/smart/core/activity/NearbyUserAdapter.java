/*
 * Binds each UserInfo of the nearby-user list into a row. Text fields show the name, distance,
 * gender, count, position and star value, alongside a star bar, an avatar loaded by user id and a
 * call button for the user's mobile number. ContactUtils does the formatting; the stored activity
 * reference is not used while rows are bound.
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
import help.wutuo.smart.core.view.SimpleRatingBar;
import help.wutuo.smart.model.UserInfo;

import java.util.List;

class NearbyUserAdapter extends CommonAdapter<UserInfo> {

    final MainActivity activity;

    NearbyUserAdapter(MainActivity activity, Context context, int layoutId, List data) {
        super(context, layoutId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, UserInfo u, int i) {

        holder.setText(R.id.tv_user_nearby_name, u.getName());
        // Distance is joined to "" to make text, so it shows exactly as stored, with no unit or
        // rounding.
        holder.setText(R.id.tv_user_nearby_dis, "" + u.getDistance());
        holder.setText(R.id.tv_user_nearby_gender, ContactUtils.formatGender("" + u.getGender()));
        holder.setText(R.id.tv_user_nearby_count, ContactUtils.formatCount("" + u.getCount()));

        holder.setText(R.id.tv_user_nearby_job, ContactUtils.formatPosition(u.getPosition()));

        // Both the star text and the rating bar come from toStarRating of the same value, so they
        // match.
        holder.setText(R.id.tv_user_nearby_startnum, "" + ContactUtils.toStarRating(u.getStar()));
        SimpleRatingBar rbUserNearby = holder.getView(R.id.rb_user_nearby_star);
        rbUserNearby.setRating(ContactUtils.toStarRating(u.getStar()));

        CircleImageView imageView = (CircleImageView) holder.getView(R.id.civ_user_nearby_head);
        Button button = (Button) holder.getView(R.id.btn_user_nearby_phone);

        // Avatar loading and call-button wiring use the same helpers and arguments as the order
        // rows.
        AvatarLoader.fetchAvatar(u.getUserID(), mContext, imageView, 0);
        ContactUtils.bindCallButton(button, u.getMobile(), mContext);
    }
}
