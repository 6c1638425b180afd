/*
 * Connects the thirteen view fields of a nearby-order row holder to views found by id in a source,
 * and clears them again. bind creates an unbinder that looks up every field at once: text views
 * for the order and poster details, a rating bar, a round avatar, a call button and the card
 * itself. unbind sets each field to null and drops the target, so a second call throws
 * IllegalStateException.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.SimpleRatingBar;

public class OrderNearbyAdapter$ViewHolder$$ViewBinder<T extends OrderNearbyAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder is the only handle for clearing these fields later.
        return new ViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ViewHolderUnbinder<T extends OrderNearbyAdapter.ViewHolder> implements Unbinder {
        /**
         * Non-null while bound and null after unbind; unbind checks this to tell the two states
         * apart.
         */
        protected T target;

        protected ViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails with an error naming the quoted field if the id is missing or the
            // view is not of the given class, so the row layout must hold all thirteen ids.
            target.order_nearby_content = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_content, "field 'order_nearby_content'", TextView.class);
            target.order_nearby_money = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_money, "field 'order_nearby_money'", TextView.class);
            target.order_nearby_distance = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_dis, "field 'order_nearby_distance'", TextView.class);
            target.order_nearby_name = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_name, "field 'order_nearby_name'", TextView.class);
            target.order_nearby_gender = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_gender, "field 'order_nearby_gender'", TextView.class);
            target.order_nearby_orderFinishTime = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_time, "field 'order_nearby_orderFinishTime'", TextView.class);
            target.order_nearby_job = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_job, "field 'order_nearby_job'", TextView.class);
            target.order_nearby_count = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_count, "field 'order_nearby_count'", TextView.class);
            target.order_nearby_starNum = finder.findRequiredViewAsType(source, R.id.tv_order_nearby_starnum, "field 'order_nearby_starNum'", TextView.class);
            // These four lookups need the rating bar, round image, button and card types; a view
            // of any other class in the layout makes the lookup fail.
            target.order_nearby_star = finder.findRequiredViewAsType(source, R.id.rb_order_nearby_stars, "field 'order_nearby_star'", SimpleRatingBar.class);
            target.order_nearby_head = finder.findRequiredViewAsType(source, R.id.civ_order_nearby_head, "field 'order_nearby_head'", CircleImageView.class);
            target.mBtnOrderNearbyPhone = finder.findRequiredViewAsType(source, R.id.btn_order_nearby_phone, "field 'mBtnOrderNearbyPhone'", Button.class);
            target.mCvOrderNearby = finder.findRequiredViewAsType(source, R.id.cv_order_nearby, "field 'mCvOrderNearby'", CardView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // An unbinder can clear its bindings only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields lets the holder drop its references to the row's views.
            target.order_nearby_content = null;
            target.order_nearby_money = null;
            target.order_nearby_distance = null;
            target.order_nearby_name = null;
            target.order_nearby_gender = null;
            target.order_nearby_orderFinishTime = null;
            target.order_nearby_job = null;
            target.order_nearby_count = null;
            target.order_nearby_starNum = null;
            target.order_nearby_star = null;
            target.order_nearby_head = null;
            target.mBtnOrderNearbyPhone = null;
            target.mCvOrderNearby = null;

            // Dropping the target makes any later unbind throw instead of clearing the holder
            // twice.
            this.target = null;
        }
    }
}
