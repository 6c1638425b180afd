/*
 * Lists nearby users as cards, inflating a caller-supplied layout with the context given to the
 * constructor. bindItem reads distance, star rating, gender, order count, position, name, user id
 * and mobile from the UserInfo at the row, formats them through ContactUtils, loads the avatar
 * with AvatarLoader and hands the phone button to ContactUtils.bindCallButton. The ViewHolder
 * binds its views with ButterKnife and listens to both the phone button and the card, but its own
 * onClick forwards only card clicks, with the layout position, to the OnItemClickListener.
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
import help.wutuo.smart.core.view.SimpleRatingBar;
import help.wutuo.smart.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserNearbyAdapter extends RecyclerView.Adapter {
    /**
     * The context this adapter was constructed with; each instance keeps its own.
     */
    public Context context;
    // 显示的数据
    private List<UserInfo> users = new ArrayList<>();
    /**
     * Layout resource for each row; it must contain every id the holder binds.
     */
    private int layoutRes;


    /**
     * Replaces the default empty list with the caller's reference; a null list gives a count of
     * zero.
     */
    public UserNearbyAdapter(Context context, List<UserInfo> users, int layoutRes) {
        this.users = users;
        this.context = context;
        this.layoutRes = layoutRes;
    }


    /**
     * 条目点击回调
     */
    private OnItemClickListener itemClickListener;


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Must be set before any card is clicked, because the holder's onClick calls it without a
        // null check.
        this.itemClickListener = itemClickListener;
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
     * 当前条目
     *
     * @param parent
     * @param viewType
     * @return ViewHolder
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Uses the adapter's context, not the parent's.
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 绑定item
     *
     * @param holder
     * @param position
     */
    public void bindItem(ViewHolder holder, int position) {

        int user_nearby_distance = users.get(position).getDistance();
        // Converted once so the number text and the rating bar show the same value.
        float user_nearby_startNum = ContactUtils.toStarRating(users.get(position).getStar());
        // Gender and count are turned into strings by concatenation because the ContactUtils
        // formatters take String arguments.
        String user_nearby_gender = "" + users.get(position).getGender();
        String user_nearby_userCount = "" + users.get(position).getCount();
        String user_nearby_job = users.get(position).getPosition();
        String user_nearby_name = users.get(position).getName();
        long user_nearby_userid = users.get(position).getUserID();
        // Passed to bindCallButton together with the phone button.
        String user_nearby_phone = users.get(position).getMobile();


        // 距离
        holder.user_nearby_distance.setText(user_nearby_distance + "");
        // 平均星级数字
        holder.user_nearby_startNum.setText(user_nearby_startNum + "");
        // 男女
        holder.user_nearby_gender.setText(ContactUtils.formatGender(user_nearby_gender));
        // 星级做单数量
        holder.user_nearby_userCount.setText(ContactUtils.formatCount(user_nearby_userCount));
        // 职业名称
        holder.user_nearby_job.setText(ContactUtils.formatPosition(user_nearby_job));
        // 真实姓名
        holder.user_nearby_name.setText(user_nearby_name);
        // 星级
        holder.user_nearby_star.setRating(user_nearby_startNum);

        // 加载头像
        AvatarLoader.fetchAvatar(user_nearby_userid,context,holder.user_nearby_head,0);

        // 手机点击拨打
        ContactUtils.bindCallButton(holder.mBtnUserNearbyPhone,user_nearby_phone,context);


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return users == null ? 0 : users.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 距离
        @BindView(R.id.tv_user_nearby_dis)
        TextView user_nearby_distance;
        // 人的姓名
        @BindView(R.id.tv_user_nearby_name)
        TextView user_nearby_name;
        // 男女
        @BindView(R.id.tv_user_nearby_gender)
        TextView user_nearby_gender;
        // 职业
        @BindView(R.id.tv_user_nearby_job)
        TextView user_nearby_job;
        // 星级接单数量
        @BindView(R.id.tv_user_nearby_count)
        TextView user_nearby_userCount;
        // 平均星级
        @BindView(R.id.tv_user_nearby_startnum)
        TextView user_nearby_startNum;
        // 星级
        @BindView(R.id.rb_user_nearby_star)
        SimpleRatingBar user_nearby_star;
        // 头像
        @BindView(R.id.civ_user_nearby_head)
        CircleImageView user_nearby_head;

        // 电话
        @BindView(R.id.btn_user_nearby_phone)
        Button mBtnUserNearbyPhone;
        // 卡片
        @BindView(R.id.cv_user_nearby)
        CardView mCvUserNearby;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, so the listeners can be attached only after this call.
            ButterKnife.bind(this, itemView);
            mBtnUserNearbyPhone.setOnClickListener(this);
            mCvUserNearby.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Phone-button clicks reach the default case and do nothing here.
            switch (v.getId()) {
                case R.id.cv_user_nearby:
                    // 回调
                    itemClickListener.onItemClick(v, getLayoutPosition());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * recyclerview 的条目点击接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the clicked card view and the holder's layout position.
         */
        void onItemClick(View v, int position);
    }
}
