/*
 * Performs the delayed step of loading more comments on the person info screen: it asks the
 * activity to load comments and then stores the page number it was given.
 */
package help.wutuo.smart.core.activity;

class LoadMoreRunnable implements Runnable {
    private final PersonInfoScrollListener owner;
    private final int position;

    LoadMoreRunnable(PersonInfoScrollListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        owner.activity.loadCommentList();
        owner.activity.page = position;

    }
}
