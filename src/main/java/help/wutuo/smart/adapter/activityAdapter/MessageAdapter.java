/*
 * Lists messages in a RecyclerView and adds one footer row after them that shows the paging state.
 * getItemCount counts that extra row and getItemViewType gives the footer type only to the last
 * position, so onCreateViewHolder and onBindViewHolder choose the footer holder or the message
 * holder by that type. The footer's text and progress bar follow loadState, which callers change
 * with setLoadState. Neither setLoadState nor the list methods notify the RecyclerView, so the
 * caller has to do that. Message rows register a MessageItemClickListener built from the holder
 * and this adapter.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.LoadMoreListener;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.Message;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public copies of the private view type values below, so code outside the adapter can read
     * them.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_FOOT = 1;
    private final int viewTypeItem = 0;//条目布局
    private final int viewTypeFoot = 1;//footer布局
    private Context context;
    private List<Message.DataBean> messages;
    /**
     * States 0 (loading) and 1 (all loaded) are matched as bare numbers in onBindViewHolder, and
     * these two constants name the remaining states.
     */
    public static final int STATE_ERROR = 2;
    public static final int STATE_HIDDEN = 3;
    /**
     * Starts at -1, which no case matches, so the footer keeps its layout's own look until a state
     * is set.
     */
    private int loadState = -1;//加载状态
    LoadMoreListener itemClickListener;

    public MessageAdapter(List<Message.DataBean> messages) {
        this.messages = messages;
    }

    public List<Message.DataBean> getMessages() {
        return messages;
    }

    /**
     * Empties the list held so far, then keeps the given list itself. The earlier list is cleared
     * for every other holder of it too.
     */
    public void setMessages(List<Message.DataBean> messages) {
        this.messages.clear();
        this.messages = messages;
    }

    public void addMessages(List<Message.DataBean> messages) {
        // Appends each given message in order to the held list; a null argument throws.
        for (int i = 0; i < messages.size(); i++) {
            this.messages.add(messages.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == viewTypeItem) {
            // The context is refreshed from the parent on each inflation. Other view types return
            // null, and getItemViewType never produces them.
            context = parent.getContext();
            view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else if (viewType == viewTypeFoot) {
            context = parent.getContext();
            view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewHolder = new FootViewHolder(view);
        }
        return viewHolder;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Message rows index the list by position directly, since the footer always comes after
        // the last message.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).titleView.setText(messages.get(position).getTitle());
            ((ItemViewHolder) holder).contentView.setText(messages.get(position).getContent());
            ((ItemViewHolder) holder).timeView.setText(AppUtils.formatDate(messages.get(position).getModifyTime()));
        }
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // State 0 shows the tip with a spinner, and 1 and STATE_ERROR show the tip only.
            // STATE_HIDDEN makes the footer invisible while it keeps its space. Any other value
            // leaves the holder as it was, including whatever a recycled footer showed before.
            switch (loadState) {
                case 0://正常情况（加载中）
                    ((FootViewHolder) holder).rootLayout.setVisibility(View.VISIBLE);
                    footViewHolder.tipView.setText("正在加载中...");
                    footViewHolder.progressBar.setVisibility(View.VISIBLE);
                    break;
                case 1://全部加载完
                    ((FootViewHolder) holder).rootLayout.setVisibility(View.VISIBLE);
                    footViewHolder.tipView.setText("已经到达底部");
                    footViewHolder.progressBar.setVisibility(View.GONE);
                    break;
                case STATE_ERROR:
                    ((FootViewHolder) holder).rootLayout.setVisibility(View.VISIBLE);
                    footViewHolder.tipView.setText("加载数据异常，请稍后再试");
                    footViewHolder.progressBar.setVisibility(View.GONE);
                    break;
                case STATE_HIDDEN://隐藏Footer布局
                    ((FootViewHolder) holder).rootLayout.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still gives a count of 1.
        return messages.size() + 1; //有加载更多
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 messages the count is 4. Positions 0 to 2 are items, and position 3, where 3 + 1
        // equals 4, is the footer.
        if (position + 1 == getItemCount()) {
            return viewTypeFoot;
        } else {
            return viewTypeItem;
        }
    }

    public void setOnItemClickListener(LoadMoreListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Footer holder; its three views are looked up by id once, when it is created.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView tipView;
        LinearLayout rootLayout;


        public FootViewHolder(View rootView) {
            super(rootView);
            rootLayout = (LinearLayout) rootView.findViewById(R.id.foot_root);
            progressBar = (ProgressBar) rootView.findViewById(R.id.foot_progressBar);
            tipView = (TextView) rootView.findViewById(R.id.foot_tip);
        }
    }

    /**
     * Message row holder with title, content and time views.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView contentView;
        TextView timeView;


        public ItemViewHolder(View rootView) {
            super(rootView);
            titleView = (TextView) rootView.findViewById(R.id.msg_item_title);
            contentView = (TextView) rootView.findViewById(R.id.msg_item_content);
            timeView = (TextView) rootView.findViewById(R.id.msg_item_time);
            //内部类 创建对象可以直接用this
            rootView.setOnClickListener(new MessageItemClickListener(this, MessageAdapter.this));

        }
    }
}
