/*
 * Carries a byte array and its callback as a Runnable that HttpClient.deliverBytes posts to the
 * main-looper handler, so onBytes runs on the UI thread.
 */
package help.wutuo.smart.core.http;

class ByteDelivery implements Runnable {
    final HttpClient client;
    final HttpClient.ByteArrayCallback callback;
    final byte[] bytes;

    ByteDelivery(HttpClient client, HttpClient.ByteArrayCallback callback,
                 byte[] bytes) {
        this.client = client;
        this.callback = callback;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        // A null callback is skipped, and any exception from onBytes is caught and printed so it
        // does not escape the main looper.
        try {
            if (callback != null) {
                callback.onBytes(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
