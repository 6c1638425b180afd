/*
 * Connects the five view fields of a comment row holder to views found by id in a source, and
 * clears them again. bind creates an unbinder that fills the fields at once. Its unbind sets each
 * field to null and drops the target, so a second unbind throws IllegalStateException.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.SimpleRatingBar;

public class OrderCommentListAdapter$VH$$ViewBinder<T extends OrderCommentListAdapter.VH> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder is the only handle for clearing these fields later.
        return new CommentViewHolderUnbinder<>(target, finder, source);
    }

    protected static class CommentViewHolderUnbinder<T extends OrderCommentListAdapter.VH> implements Unbinder {
        /**
         * Non-null while bound and null after unbind; unbind checks this to tell the two states
         * apart.
         */
        protected T target;

        protected CommentViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails with an error naming the quoted field if the id is missing or the
            // view is not of the given class, so a comment layout must hold all five ids.
            target.mTvCommentListName = finder.findRequiredViewAsType(source, R.id.tv_commentlist_name, "field 'mTvCommentListName'", TextView.class);
            target.mCircleImageView = finder.findRequiredViewAsType(source, R.id.civ_commentlist_head, "field 'mCircleImageView'", CircleImageView.class);
            target.mTvCommentListTime = finder.findRequiredViewAsType(source, R.id.tv_commentlist_time, "field 'mTvCommentListTime'", TextView.class);
            target.mTvCommentListContent = finder.findRequiredViewAsType(source, R.id.tv_commentlist_content, "field 'mTvCommentListContent'", TextView.class);
            target.mRbCommentListStar = finder.findRequiredViewAsType(source, R.id.rb_commentlist_star, "field 'mRbCommentListStar'", SimpleRatingBar.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // An unbinder can clear its bindings only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields lets the holder drop its references to the row's views.
            target.mTvCommentListName = null;
            target.mCircleImageView = null;
            target.mTvCommentListTime = null;
            target.mTvCommentListContent = null;
            target.mRbCommentListStar = null;

            this.target = null;
        }
    }
}
