/*
 * Downloads an update APK as soon as the service is created and shows its progress in a custom
 * notification. onCreate takes the URL from SettingActivity.updateApkPath, starts a FileDownloader
 * task that saves to apkPath with an ApkDownloadListener, keeps the task id, then posts
 * notification id 1. The listener uses the package-private fields to edit the RemoteViews,
 * throttle refreshes, pause the task and stop the service.
 */
package help.wutuo.smart.core.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RemoteViews;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import help.wutuo.smart.R;
import help.wutuo.smart.core.activity.SettingActivity;

import java.io.File;

public class UpdateApkService extends Service {
    // The build named by the version answer (SettingActivity.updateApkPath), on the server R.string.IP names.
    private String apkUrl;
    /**
     * A fixed file under FileDownloader's default root, so every download uses the same path,
     * which the listener hands to the installer.
     */
    final String apkPath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "liulishuo.apk";
    RemoteViews remoteViews;
    Notification notification;
    NotificationManager notificationManager;
    /**
     * Time of the last posted progress refresh, compared with currentTime to allow one per second;
     * starting at 0 lets the first through.
     */
    long lastNotifyTime;
    long currentTime;
    /**
     * Id returned by start(), used by the listener to pause this task on error or warning.
     */
    int downloadTaskId = 0;
    private String logTag;
    private Notification.Builder builder;

    public UpdateApkService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logTag = SettingActivity.updateApkPath;
        Log.d("aaaa", "onCreate: " + logTag);
        apkUrl = logTag;
        // start() begins the download and returns its id; the listener's notification updates rely
        // on the fields showNotification fills in next.
        downloadTaskId = FileDownloader.getImpl().create(apkUrl).setPath(apkPath).setListener(createListener()).start();
        showNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A repeated start does not begin a second download; only onCreate starts one.
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification() {
        builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_update_apk);
        notification = builder.build();
        // Assigning contentView makes the notification show the custom layout whose views the
        // listener edits.
        notification.contentView = remoteViews;

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(1, notification);
    }

    @Override
    public void onDestroy() {
        Log.d("aaaa", "onDestroy: ");
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @NonNull
    private FileDownloadListener createListener() {
        return new ApkDownloadListener(this);
    }
}
