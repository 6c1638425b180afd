/*
 * Binds and releases OrderMineFragment's view fields for ButterKnife. bind returns an
 * OrderMineBinder, whose constructor finds six required views by id in the source and assigns them
 * to the fragment, and whose unbind nulls them again. A binder supports exactly one unbind.
 */
package help.wutuo.smart.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderMineFragment$$ViewBinder<T extends OrderMineFragment> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        // The caller keeps the returned binder, since it holds the target reference that unbind
        // later clears.
        return new OrderMineBinder<>(target, finder, source);
    }

    protected static class OrderMineBinder<T extends OrderMineFragment>implements Unbinder
    {

        protected T target;

        protected OrderMineBinder(T target, Finder finder, Object source)
        {
            this.target = target;

            // Each lookup fails if its id is missing from the source; the quoted field name is
            // what the error reports.
            target.emptyImage = finder.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
            target.emptyTv = finder.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
            target.emptyRoot = finder.findRequiredViewAsType(source, R.id.empty_root, "field 'emptyRoot'", LinearLayout.class);
            target.topTip = finder.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", TextView.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
            target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PtrClassicFrameLayout.class);
        }

        @Override
        public void unbind()
        {
            T mTarget = target;
            // A null target means unbind already ran, because the constructor always stores a
            // non-null target, so a repeat call throws.
            if (mTarget == null )
                throw new IllegalStateException("Bindings already cleared.");

            mTarget.emptyImage = null;
            mTarget.emptyTv = null;
            mTarget.emptyRoot = null;
            mTarget.topTip = null;
            mTarget.recyclerView = null;
            mTarget.swipeRefreshLayout = null;

            // Clearing the reference releases the fragment and is what makes the next unbind call
            // throw.
            target = null;

        }
    }
}
