/*
 * Shows MainActivity's poll dialog with an avatar once one is ready. A what=1 message carries a
 * fetched Bitmap in obj, and what=2 falls back to the bundled default head drawable. Other codes
 * are ignored.
 */
package help.wutuo.smart.core.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import help.wutuo.smart.R;

class PollImageHandler extends Handler {
    final MainActivity activity;

    PollImageHandler(MainActivity activity) {
        // The no-argument Handler constructor binds to the current thread's Looper. It must
        // therefore be built on a thread that has one, and handleMessage runs on that thread.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Bitmap bitmap = (Bitmap) msg.obj;
                Log.i(MainActivity.TAG, "poll6");
                activity.pollDialog.setHead(bitmap);
                activity.pollDialog.show();
                break;
            case 2:
                Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_default_head);
                activity.pollDialog.setHead(b);
                activity.pollDialog.show();

                break;
            default:
                break;
        }

        super.handleMessage(msg);
    }
}
