/*
 * Carries a downloaded bitmap and its callback as a Runnable that HttpClient.deliverBitmap posts
 * to the main-looper handler, so onBitmap runs on the UI thread.
 */
package help.wutuo.smart.core.http;

import android.graphics.Bitmap;

class BitmapDelivery implements Runnable {
    final HttpClient client;
    final HttpClient.BitmapCallback callback;
    final Bitmap bitmap;

    BitmapDelivery(HttpClient client, HttpClient.BitmapCallback callback,
                   Bitmap bitmap) {
        this.client = client;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // A null callback is skipped, and any exception from onBitmap is caught and printed so it
        // does not escape the main looper.
        try {
            if (callback != null) {
                callback.onBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
