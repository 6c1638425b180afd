/*
 * Looks up each of the order detail screen's views by resource id and stores it in the matching
 * field of the activity, then clears those fields again on request. bind hands the work to
 * OrderDetailUnbinder, whose constructor does every lookup at once and whose unbind nulls the same
 * fields and drops its own reference to the activity. The ids and field names here must match the
 * @BindView fields in OrderDetailActivity, so adding or renaming one there needs the same change
 * here.
 */
package help.wutuo.smart.core.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import de.hdodenhof.circleimageview.CircleImageView;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.SimpleRatingBar;

/**
 * Entry point reached through ButterKnife.bind. The returned Unbinder holds the finished bindings
 * and is the only way to release them.
 */
public class OrderDetailActivity$$ViewBinder<T extends help.wutuo.smart.core.activity.OrderDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OrderDetailUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity between binding and unbinding. A null target marks the bindings as
   * already cleared.
   */
  protected static class OrderDetailUnbinder<T extends help.wutuo.smart.core.activity.OrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup runs in this constructor, so all of the activity's view fields are set by the
     * time bind returns.
     */
    protected OrderDetailUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. findRequiredViewAsType throws, naming the field from its
      // description string, when the id is missing from the layout or the view has another type. A
      // layout edit therefore fails here at bind time instead of leaving a null field.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", PersonalAppBar.class);
      target.orderDetailStatus = finder.findRequiredViewAsType(source, R.id.order_detail_status, "field 'orderDetailStatus'", TextView.class);
      target.orderDetailContent = finder.findRequiredViewAsType(source, R.id.order_detail_content, "field 'orderDetailContent'", TextView.class);
      target.orderDetailHead = finder.findRequiredViewAsType(source, R.id.order_detail_head, "field 'orderDetailHead'", CircleImageView.class);
      target.orderDetailUserName = finder.findRequiredViewAsType(source, R.id.order_detail_user_name, "field 'orderDetailUserName'", TextView.class);
      target.orderDetailAmount = finder.findRequiredViewAsType(source, R.id.order_detail_amount, "field 'orderDetailAmount'", TextView.class);
      target.orderDetailStar = finder.findRequiredViewAsType(source, R.id.order_detail_star, "field 'orderDetailStar'", SimpleRatingBar.class);
      target.orderDetailStarTv = finder.findRequiredViewAsType(source, R.id.order_detail_star_tv, "field 'orderDetailStarTv'", TextView.class);
      target.orderDetailUserRoot = finder.findRequiredViewAsType(source, R.id.order_detail_user_root, "field 'orderDetailUserRoot'", LinearLayout.class);
      target.orderDetailPhone = finder.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'orderDetailPhone'", ImageView.class);
      target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
      target.orderDetailAddress = finder.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
      target.orderDetailTime = finder.findRequiredViewAsType(source, R.id.order_detail_time, "field 'orderDetailTime'", TextView.class);
      target.orderDetailPrice = finder.findRequiredViewAsType(source, R.id.order_detail_price, "field 'orderDetailPrice'", TextView.class);
      target.orderDetailButton = finder.findRequiredViewAsType(source, R.id.order_detail_button, "field 'orderDetailButton'", Button.class);
      target.orderDetailRoot = finder.findRequiredViewAsType(source, R.id.order_detail_root, "field 'orderDetailRoot'", LinearLayout.class);
      target.orderDetailUserPhoneRoot = finder.findRequiredViewAsType(source, R.id.order_detail_user_phone_root, "field 'orderDetailUserPhoneRoot'", RelativeLayout.class);
      target.reason = finder.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
      target.orderDetailReason = finder.findRequiredViewAsType(source, R.id.order_detail_reason, "field 'orderDetailReason'", TextView.class);
      target.orderDetailReasonRoot = finder.findRequiredViewAsType(source, R.id.order_detail_reason_root, "field 'orderDetailReasonRoot'", RelativeLayout.class);
      target.evaluate = finder.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
      target.orderDetailEvaluateStar = finder.findRequiredViewAsType(source, R.id.order_detail_evaluate_star, "field 'orderDetailEvaluateStar'", SimpleRatingBar.class);
      target.orderDetailEvaluateNote = finder.findRequiredViewAsType(source, R.id.order_detail_evaluate_note, "field 'orderDetailEvaluateNote'", TextView.class);
      target.orderDetailOtherEvaluateRoot = finder.findRequiredViewAsType(source, R.id.order_detail_other_evaluate_root, "field 'orderDetailOtherEvaluateRoot'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call to unbind throws here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls exactly the fields set in the constructor, so the activity stops referring to the
      // views.
      target.appBar = null;
      target.orderDetailStatus = null;
      target.orderDetailContent = null;
      target.orderDetailHead = null;
      target.orderDetailUserName = null;
      target.orderDetailAmount = null;
      target.orderDetailStar = null;
      target.orderDetailStarTv = null;
      target.orderDetailUserRoot = null;
      target.orderDetailPhone = null;
      target.address = null;
      target.orderDetailAddress = null;
      target.orderDetailTime = null;
      target.orderDetailPrice = null;
      target.orderDetailButton = null;
      target.orderDetailRoot = null;
      target.orderDetailUserPhoneRoot = null;
      target.reason = null;
      target.orderDetailReason = null;
      target.orderDetailReasonRoot = null;
      target.evaluate = null;
      target.orderDetailEvaluateStar = null;
      target.orderDetailEvaluateNote = null;
      target.orderDetailOtherEvaluateRoot = null;

      // Clearing target last is what lets the null check above detect a repeated unbind.
      this.target = null;
    }
  }
}
