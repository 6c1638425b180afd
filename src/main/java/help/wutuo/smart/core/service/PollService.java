/*
 * Polls the orders endpoint in a self-renewing chain: each start spawns a thread running
 * PollStarter, which sends the request and then sets a one-shot alarm about 5 seconds later that
 * starts the service again. Replies go to PollServiceCallback, which broadcasts new orders locally
 * under UI_ACTION. onDestroy cancels the pending alarm and clears active, ending the chain for
 * this instance.
 */
package help.wutuo.smart.core.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateUtils;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;

public class PollService extends Service {
    public static final String UI_ACTION = "help.wutuo.smart.core.activity.MainActivity.UiReceiver";

    static final String TAG = PollService.class.getSimpleName();

    private AlarmManager alarmManager;

    private PendingIntent pendingIntent;

    private boolean running = false;

    /**
     * Cleared in onDestroy so late starts on this instance spawn no thread; a newly created
     * instance starts true again.
     */
    private boolean active = true;

    LocalBroadcastManager broadcastManager;

    @Override
    public void onCreate() {
        super.onCreate();
        this.broadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 创建线程请求订单数据并设置下一次定时任务
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (active) {
            // The thread keeps the preference reads and request setup off the main thread, where
            // onStartCommand runs.
            Thread thread = new Thread(new PollStarter(this));

            Log.i("poll-onStartCommand->>", "开始run线程");
            thread.start();
        }
        // The base Service start mode is returned; the intent is not otherwise used.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 向服务器请求订单数据
     */
    public void pollServer() {
        String phone = AppUtils.getPhone(this);
        // No stored phone means no request, but PollStarter still schedules the next alarm, so the
        // chain keeps checking.
        if (phone.equals(""))
            return;
        String url = ApiUrls.pollOrdersUrl();
        long userId = AppUtils.getUser(getApplicationContext()).getID();
        String token = AppUtils.getSessionId(getApplicationContext());
        if ((userId == 0) || (token == null) || "".equals(token)) {
            return;
        }

        // For user id 42 this is {'user':{'iD':42}}.
        String param = "{'user':{'iD':" + userId + "}}";

        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", token)
                .addParams("param", param)
                .build()
                .execute(new PollServiceCallback(this));
    }

    /**
     * 通过AlarmManager方式创建定时任务,5秒后再次启动本服务
     */
    final void scheduleAlarm() {

        Context context = getApplicationContext();
        Intent intent = new Intent(context, PollService.class);
        long now = System.currentTimeMillis();
        long nextRunAt = now + 5 * DateUtils.SECOND_IN_MILLIS;

        // Request code 0, flags 0 and the same explicit intent yield the same PendingIntent each
        // time, so each alarm replaces the previous one and onDestroy can cancel it.
        pendingIntent = PendingIntent.getService(context, 0, intent, 0);

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < 19) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextRunAt, pendingIntent);
        } else {
            // From API 19 setWindow lets the alarm fire anywhere from nextRunAt to nextRunAt + 5
            // s; with now = 0 that is 5000 to 10000 ms. Earlier versions fire at nextRunAt with
            // set.
            alarmManager.setWindow(AlarmManager.RTC_WAKEUP, nextRunAt, 5 * DateUtils.SECOND_IN_MILLIS, pendingIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i("poll-onDestroy->>", "停止线程&结束服务");
        // Null while the first poll thread has not yet scheduled an alarm.
        if (this.alarmManager != null) this.alarmManager.cancel(pendingIntent);
        this.active = false;
    }
}
