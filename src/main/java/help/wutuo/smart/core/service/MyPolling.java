/*
 * Polls the orders endpoint every 30 seconds from a java.util.Timer inside a started service and
 * relays any new order through PollResponseCallback as a local broadcast. startAlarm sets a
 * repeating RTC_WAKEUP alarm that keeps starting the service, and each onStartCommand calls
 * startTimer, which schedules PollTask only once per service instance. A poll error stops the
 * service, whose onDestroy cancels and replaces the static Timer; the next alarm recreates the
 * service and schedules a fresh task. cancelAlarm ends both.
 */
package help.wutuo.smart.core.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;

import java.util.Timer;

public class MyPolling extends Service {

    public static final String LOOP_ACTION = "com.youyou.uuelectric.renter.Service.LoopService";
    public static int intervalSeconds = 30;
    public static int defaultIntervalSeconds = 30; // 轮询间隔,秒为单位

    LocalBroadcastManager broadcastManager;

    private static Context appContext;

    /**
     * Static and shared by every service instance; onDestroy swaps in a new Timer because a
     * cancelled Timer cannot schedule again.
     */
    public static Timer timer = new Timer();

    public static boolean isPolling = false; //轮询状态

    /**
     * Per instance, so a service recreated by the alarm starts unscheduled and schedules its own
     * task.
     */
    private boolean timerScheduled = false;

    public MyPolling() {
        isPolling = false;
    }


    public static void startAlarm(Context context) {
        //先取消已有的alarm,再立即触发本服务并按间隔重复
        if (context != null) {
            MyPolling.cancelAlarm(context);
            AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context.getApplicationContext(), MyPolling.class);
            intent.setAction(LOOP_ACTION);

            // Same component, action and request code 1 as cancelAlarm, so both resolve to one
            // PendingIntent and the cancel matches this alarm.
            PendingIntent sender = PendingIntent.getService(context
                            .getApplicationContext(), 1, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // First trigger is now; the repeat is defaultIntervalSeconds * 1000 = 30000 ms.
            am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                    defaultIntervalSeconds * 1000, sender);
        }
    }

    public static void cancelAlarm(Context context) {
        if (context != null) {
            //取消轮询定时任务并停止服务
            AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(
                    Context.ALARM_SERVICE);

            Intent intent = new Intent(context.getApplicationContext(), MyPolling.class);
            intent.setAction(LOOP_ACTION);

            PendingIntent pendingIntent = PendingIntent.getService(context
                            .getApplicationContext(), 1, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            am.cancel(pendingIntent);
            // stopService ends the running instance, whose onDestroy cancels the Timer.
            context.stopService(intent);
        }
    }



    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        appContext = getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is not read, so an alarm start and a START_STICKY restart with a null intent
        // behave the same.
        startTimer();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isPolling = false;
        timer.cancel();
        timer = new Timer();
    }

    /**
     * 启动轮询定时任务
     */
    private void startTimer() {
        // Alarm starts arrive every 30 s on a live instance; this guard keeps them from stacking
        // extra tasks on the same Timer.
        if (timerScheduled) {
            return;
        }
        timerScheduled = true;
        if (timer == null) {
            timer = new Timer();
        }
        // No initial delay and a 30000 ms period, so the first poll runs right away on the Timer
        // thread.
        timer.schedule(new PollTask(this), 0, defaultIntervalSeconds * 1000);
    }

    /**
     * 轮询服务器
     */
    public void pollServer() {
        Log.i("poll", "开始请求轮询数据");

        String url = ApiUrls.pollOrdersUrl();
        long userId = AppUtils.getUser(getApplicationContext()).getID();
        String token = AppUtils.getSessionId(getApplicationContext());
        // Without a user id and session token no request is made; the task keeps firing and checks
        // again next period.
        if ((userId == 0) || (token == null) || "".equals(token)) {
            return;
        }
        // Single-quoted JSON-like text, e.g. user id 42 gives {'user':{'userID':42}}.
        String param = "{'user':{'userID':" + userId + "}}";

        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", token)
                .addParams("param", param)
                .build()
                .execute(new PollResponseCallback(this));
    }
}
