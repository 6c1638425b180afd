/*
 * Butter Knife binder for PersonalEditActivity: bind wraps the activity in a holder. The holder's
 * constructor looks up each annotated view in the source by resource ID and assigns it to the
 * matching activity field. unbind later nulls those same fields. The activity's view fields can be
 * used only after binding has run and until unbind is called. Every lookup is required, so a
 * layout missing any of the twelve IDs fails at bind time rather than leaving a null field.
 */
package help.wutuo.smart.core.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

public class PersonalEditActivity$$ViewBinder<T extends PersonalEditActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        // The returned holder is the Unbinder, and keeping it is the only way to clear the bound
        // fields later.
        return new PersonalEditActivityViewHolder<T>(target, finder, source);
    }

    protected static class PersonalEditActivityViewHolder<T extends PersonalEditActivity> implements Unbinder
    {

        /**
         * Held so unbind knows which activity to clear; it becomes null after the first unbind.
         */
        protected T target;

        protected PersonalEditActivityViewHolder(T target, Finder finder, Object source)
        {
            this.target = target;


            // Each lookup finds the view by ID in source and casts it to the given class, throwing
            // if the view is absent or of another type; the quoted text names the field in that
            // error.
            target.personalBar = finder.findRequiredViewAsType(source, R.id.personal_bar, "field 'personalBar'", PersonalAppBar.class);
            target.centerHeadImage = finder.findRequiredViewAsType(source, R.id.center_head_image, "field 'centerHeadImage'", CircleImageView.class);
            target.headRoot = finder.findRequiredViewAsType(source, R.id.head_root, "field 'headRoot'", LinearLayout.class);
            target.centerName = finder.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", TextView.class);
            target.nameRoot = finder.findRequiredViewAsType(source, R.id.name_root, "field 'nameRoot'", LinearLayout.class);
            target.centerSex = finder.findRequiredViewAsType(source, R.id.center_sex, "field 'centerSex'", TextView.class);
            target.sexRoot = finder.findRequiredViewAsType(source, R.id.sex_root, "field 'sexRoot'", LinearLayout.class);
            target.centerPosition = finder.findRequiredViewAsType(source, R.id.center_position, "field 'centerPosition'", TextView.class);
            target.positionRoot = finder.findRequiredViewAsType(source, R.id.position_root, "field 'positionRoot'", LinearLayout.class);
            target.centerAddress = finder.findRequiredViewAsType(source, R.id.center_address, "field 'centerAddress'", TextView.class);
            target.addressRoot = finder.findRequiredViewAsType(source, R.id.address_root, "field 'addressRoot'", LinearLayout.class);
            target.qrcodeRoot = finder.findRequiredViewAsType(source, R.id.qrcode_root, "field 'qrcodeRoot'", LinearLayout.class);
        }

        @Override
        public void unbind()
        {
            T target = this.target;
            if (target == null)
            {
                // A second unbind call ends up here, because the first one already set target to
                // null.
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.personalBar = null;
            target.centerHeadImage = null;
            target.headRoot = null;
            target.centerName = null;
            target.nameRoot = null;
            target.centerSex = null;
            target.sexRoot = null;
            target.centerPosition = null;
            target.positionRoot = null;
            target.centerAddress = null;
            target.addressRoot = null;
            target.qrcodeRoot = null;

            // Dropping the reference marks the bindings as cleared and releases the activity.
            this.target = null;
        }
    }
}
