/*
 * Carries a response string and its callback as a Runnable that HttpClient.deliverString posts to
 * the main-looper handler, so onString runs on the UI thread.
 */
package help.wutuo.smart.core.http;

class StringDelivery implements Runnable {
    final HttpClient client;
    final HttpClient.StringCallback2 callback;
    final String body;

    StringDelivery(HttpClient client, HttpClient.StringCallback2 callback,
                   String body) {
        this.client = client;
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        // A null callback is skipped, and any exception from onString is caught and printed so it
        // does not escape the main looper.
        try {
            if (callback != null) {
                callback.onString(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
