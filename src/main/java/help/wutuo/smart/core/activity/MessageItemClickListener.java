/*
 * Serves as the adapter's item click hook: onLoadMore receives the tapped position and opens a
 * dialog with that message's title and content.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.adapter.LoadMoreListener;

class MessageItemClickListener implements LoadMoreListener {
   final MessageActivity activity;

    MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int position) {
        activity.showDialog(activity.adapter.getMessages().get(position).getTitle(),
                activity.adapter.getMessages().get(position).getContent());
    }
}
