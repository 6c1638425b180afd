/*
 * Butter Knife binder for PersonalEditLogoActivity: the holder's constructor assigns the title
 * bar, round avatar view and background image from the source by ID, and unbind nulls those three
 * fields. Each lookup is required and type-checked, so a layout without one of these IDs fails at
 * bind time.
 */
package help.wutuo.smart.core.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

public class PersonalEditLogoActivity$$ViewBinder<T extends PersonalEditLogoActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        return new PersonalEditLogoViewHolder<T>(target, finder, source);
    }

    protected static class PersonalEditLogoViewHolder<T extends PersonalEditLogoActivity> implements Unbinder
    {

        /**
         * Non-null from construction until the first unbind; a second unbind throws.
         */
        protected T target;

        protected PersonalEditLogoViewHolder(T target, Finder finder, Object source)
        {
            this.target = target;
            target.mPbEditHead = finder.findRequiredViewAsType(source, R.id.pb_edit_head, "field 'mPbEditHead'", PersonalAppBar.class);
            target.mCiEditHead = finder.findRequiredViewAsType(source, R.id.ci_edit_head, "field 'mCiEditHead'", CircleImageView.class);
            target.mIvEditHeadBg = finder.findRequiredViewAsType(source, R.id.iv_edit_head_bg, "field 'mIvEditHeadBg'", ImageView.class);
        }

        @Override
        public void unbind()
        {
            T target = this.target;
            if (target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mPbEditHead = null;
            target.mCiEditHead = null;
            target.mIvEditHeadBg = null;

            // Clearing it releases the activity and makes any later unbind call fail.
            this.target = null;
        }
    }
}
