/*
 * Runnable that calls share() on the MainActivity reached through the MainNavigationListener it
 * holds.
 */
package help.wutuo.smart.core.activity;

class MainRefreshTask implements Runnable {

    final MainNavigationListener holder;

    MainRefreshTask(MainNavigationListener listener) {
        this.holder = listener;
    }

    @Override
    public void run() {
        holder.activity.share();
    }
}
