/*
 * Displays order comments in a RecyclerView, optionally framed by a header view above and a footer
 * view below, both supplied by the caller. getItemCount adds one row for each extra view that is
 * set, getItemViewType maps positions to header, footer or comment, and onBindViewHolder moves the
 * list index past the header before it fills the comment fields. The extra views are shown as
 * given and never bound, while comment rows are inflated from the layout resource passed to the
 * constructor.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.SimpleRatingBar;
import help.wutuo.smart.model.OrderComment;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment list with an optional header and footer. A set header takes position 0 and a set footer
 * takes the last position.
 */
public class OrderCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    /**
     * Null means no header row; while set, it takes position 0.
     */
    private View headerView;
    /**
     * Null means no footer row; while set, it takes the last position.
     */
    private View footerView;
    /**
     * Replaced by the constructor's list, which is shared with the caller, not copied.
     */
    private List<OrderComment> comments = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private int itemLayoutRes;

    public OrderCommentListAdapter(Context context, List<OrderComment> orderComments, int layoutRes) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        comments = orderComments;
        itemLayoutRes = layoutRes;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Announces the header as a row inserted at position 0.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // getItemCount already counts the new footer, so its last position is where the footer
        // lands. With 3 comments and no header that is position 3.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the supplied views as they are instead of inflating a
        // layout.
        if (headerView != null && viewType == VIEW_TYPE_HEADER) {
            return new VH(headerView);
        }
        if (footerView != null && viewType == VIEW_TYPE_FOOTER) {
            return new VH(footerView);
        }
        View v = inflater.inflate(itemLayoutRes, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only comment rows are filled; header and footer rows keep whatever the caller put in
        // their views.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            if (holder instanceof VH) {
                VH vh = (VH) holder;
                // The comment index is position - 1 when position 0 is taken by the header row.
                int index = headerView == null ? position : position - 1;
                float star = comments.get(index).getStar();
                vh.mTvCommentListName.setText(comments.get(index).getUser().getName());
                // The time shown is the commenting user's modify time, not a time stored on the
                // comment.
                vh.mTvCommentListTime.setText(AppUtils.formatDateTime(comments.get(index).getUser().getModifyTime()));
                vh.mTvCommentListContent.setText(comments.get(index).getContent());
                vh.mRbCommentListStar.setRating(star);
                // The avatar is loaded into the round head view by the comment's user id.
                AvatarLoader.fetchAvatar(comments.get(index).getUserID(), context, vh.mCircleImageView, 0);
            }
        } else if (getItemViewType(position) == VIEW_TYPE_HEADER) {
        }
    }

    @Override
    public int getItemCount() {
        // Each extra view that is set adds one row, so 3 comments with only a header give 4. The
        // branches below give the same counts as these two lines.
        int headerCount = headerView == null ? 0 : 1;
        int footCount = footerView == null ? 0 : 1;
        if (headerView == null && footerView == null) {
            headerCount = 0;
            footCount = 0;
        } else if (headerView == null && footerView != null) {
            headerCount = 0;
            footCount = 1;
        } else if (headerView != null && footerView == null) {
            headerCount = 1;
            footCount = 0;
        }

        return comments.size() + headerCount + footCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With neither extra view set, every position is an item. Each set extra view reserves its
        // end, so 3 comments with both set give items at positions 1 to 3, bound to indexes 0 to 2.
        if (headerView == null && footerView == null) {
            return VIEW_TYPE_ITEM;
        }
        if (headerView != null && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_commentlist_name)
        TextView mTvCommentListName;
        @BindView(R.id.civ_commentlist_head)
        CircleImageView mCircleImageView;
        @BindView(R.id.tv_commentlist_time)
        TextView mTvCommentListTime;
        @BindView(R.id.tv_commentlist_content)
        TextView mTvCommentListContent;
        @BindView(R.id.rb_commentlist_star)
        SimpleRatingBar mRbCommentListStar;

        public VH(View itemView) {
            super(itemView);
            // Only comment rows are bound with ButterKnife, so header and footer holders keep null
            // fields and must not reach the comment binding code.
            if (itemView != headerView && itemView != footerView)
                ButterKnife.bind(this, itemView);
        }
    }
}
