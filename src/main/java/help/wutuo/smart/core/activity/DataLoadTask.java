/*
 * Runnable that reloads map data for the tab held in the static MainActivity.menuTab: 0 loads
 * nearby orders, 1 loads nearby users, and any other value does nothing.
 */
package help.wutuo.smart.core.activity;

class DataLoadTask implements Runnable {

    final MainActivity activity;

    DataLoadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (MainActivity.menuTab) {
            case 0:
                activity.loadNearbyOrders();
                break;
            case 1:
                activity.loadNearbyUsers();
                break;
            default:
                break;
        }
    }
}
