/*
 * Drives the update notification from FileDownloader events for the APK download UpdateApkService
 * starts, writing into the service's RemoteViews and re-posting notification id 1 to show each
 * change. Progress refreshes are throttled with the service's time fields. Completion launches the
 * package installer and stops the service. An error or warning pauses the task, swaps the progress
 * bar for a button that sends a "restart" broadcast, and stops the service while leaving the
 * notification up.
 */
package help.wutuo.smart.core.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import help.wutuo.smart.R;

import java.io.File;
import java.util.Date;

class ApkDownloadListener extends FileDownloadListener {
    final UpdateApkService service;

    ApkDownloadListener(UpdateApkService service) {
        this.service = service;
    }

    @Override
    protected void started(BaseDownloadTask aTask) {

    }

    @Override
    protected void completed(BaseDownloadTask task) {
        service.remoteViews.setTextViewText(R.id.no_complete, "100%");
        service.remoteViews.setTextViewText(R.id.no_speed, "下载完成");
        service.remoteViews.setViewVisibility(R.id.pb, View.INVISIBLE);
        service.remoteViews.setViewVisibility(R.id.btn, View.INVISIBLE);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service
        // context, which has no task of its own; the file Uri with the APK MIME type routes the
        // intent to the installer.
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setDataAndType(Uri.fromFile(new File(service.apkPath)), "application/vnd.android.package-archive");
        service.startActivity(install);
        // Cancelling id 1 removes the notification entirely before stopSelf ends the service.
        service.notificationManager.cancel(1);
        service.stopSelf();
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void pending(BaseDownloadTask aTask, int soFarBytes, int totalBytes) {
        // pending fires before any byte arrives; posting here makes the notification visible while
        // the download waits.
        service.notificationManager.notify(1, service.notification);
    }

    @Override
    protected void progress(BaseDownloadTask aTask, int soFarBytes, int totalBytes) {
        int kbPerSecond = aTask.getSpeed();
        // lastNotifyTime starts at 0, so the first progress event always passes the check below.
        service.currentTime = new Date().getTime();
        // 每秒最多刷新一次通知
        if (service.currentTime - service.lastNotifyTime > 1000) {
            // Float math keeps soFarBytes * 100 from overflowing int past about 21 MB; e.g.
            // 2,500,000 of 10,000,000 bytes gives 25, truncated by the int cast.
            service.remoteViews.setTextViewText(R.id.no_complete, (int) ((float) soFarBytes * 100 / (float) totalBytes) + "%");
            service.remoteViews.setTextViewText(R.id.no_speed, kbPerSecond + "kb/s");

            service.remoteViews.setViewVisibility(R.id.pb, View.VISIBLE);
            service.remoteViews.setViewVisibility(R.id.btn, View.INVISIBLE);
            service.notificationManager.notify(1, service.notification);
            // Updated only when the notification is posted, so skipped events do not push the next
            // refresh further out.
            service.lastNotifyTime = service.currentTime;
        }
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        Log.d("aaaa", "下载失败: ");
        // Pauses the task by the id UpdateApkService stored when it started the download.
        FileDownloader.getImpl().pause(service.downloadTaskId);

        Intent restartIntent = new Intent("restart");
        // Request code 0 and flags 0 with this action return the same broadcast PendingIntent each
        // time, so error and warn share one; tapping the button sends the "restart" broadcast.
        PendingIntent broadcast = PendingIntent.getBroadcast(service, 0, restartIntent, 0);
        service.remoteViews.setViewVisibility(R.id.pb, View.INVISIBLE);
        service.remoteViews.setViewVisibility(R.id.btn, View.VISIBLE);
        service.remoteViews.setImageViewResource(R.id.btn, R.drawable.ic_update_apk_down);
        service.remoteViews.setTextViewText(R.id.no_speed, "下载失败，点击按钮继续下载");
        service.remoteViews.setOnClickPendingIntent(R.id.btn, broadcast);

        service.notificationManager.notify(1, service.notification);
        // stopSelf does not cancel notification id 1, so the retry button stays shown after the
        // service ends.
        service.stopSelf();
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        // Same steps as error, except the speed text is left as it was.
        FileDownloader.getImpl().pause(service.downloadTaskId);

        Intent restartIntent = new Intent("restart");
        PendingIntent broadcast = PendingIntent.getBroadcast(service, 0, restartIntent, 0);
        service.remoteViews.setViewVisibility(R.id.pb, View.INVISIBLE);
        service.remoteViews.setViewVisibility(R.id.btn, View.VISIBLE);
        service.remoteViews.setImageViewResource(R.id.btn, R.drawable.ic_update_apk_down);
        service.remoteViews.setOnClickPendingIntent(R.id.btn, broadcast);

        service.notificationManager.notify(1, service.notification);
        service.stopSelf();
    }
}
