/*
 * Walks through the settings screen as a user reaches it from the main screen's drawer. It covers
 * the accept switch and search range saved to the server, the update check and download, sign-out,
 * feedback, and the about and help pages. Each test signs in a new number. openSettings keeps the
 * MainActivity controller in a field so the sign-out test can bring back that same instance. The
 * server's Store is read directly to check what each action saved.
 */
package help.wutuo.smart.core.activity;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.service.PollService;
import help.wutuo.smart.core.service.UpdateApkService;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.LoginChecker;
import standin.server.Store;
import wtb.greenDAO.helper.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (drawer -> SettingActivity): accept switch, search range, update check, sign out, feedback, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;
    private Store store;
    private long userId;
    private org.robolectric.android.controller.ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = AppTestSupport.server().store();
        AppTestSupport.resetDatabases();
        // The number is 1380009 followed by four digits from 1000 to 9999 for a positive nanoTime.
        // For example, a nanoTime of 12345 gives 12345 % 9000 = 3345, plus 1000 is 4345, so the
        // number is 13800094345.
        userId = AppTestSupport.signIn(app, "1380009" + (System.nanoTime() % 9000 + 1000))
                .getJSONObject("user").getLongValue("iD"); // a range no other test signs in
    }

    /** As the app starts: the main screen loads the local user, the drawer's item opens the settings. */
    private SettingActivity openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView nav = (NavigationView) main.get().findViewById(R.id.id_navigationview);
        nav.getMenu().performIdentifierAction(R.id.nav_menu_setting, 0);
        // After the menu choice the drawer is reported idle, and only then is the next started
        // activity expected to be SettingActivity.
        main.get().drawerToggle.onDrawerStateChanged(android.support.v4.widget.DrawerLayout.STATE_IDLE);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static void clickDialog(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idling the main looper after the click runs the work it posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptSwitchAndSearchRangeReachServerAndMainScreen() throws Exception {
        final SettingActivity settings = openSettings();
        // The switch starts checked for a new user. Turning it off needs the dialog's
        // confirmation, after which allow is 0 both in the activity's user and on the server.
        assertTrue(settings.switchButton.isChecked());
        settings.findViewById(R.id.switch_root).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.await(() -> settings.user.getAllow() == 0);
        assertEquals(0, store.users.get(userId).getIntValue("allow"));
        assertFalse(settings.switchButton.isChecked());

        // setProgress does not invoke the stop-tracking callback, so a DistanceSeekBarListener is
        // called directly with the bar. Progress 1300 is expected to be saved as a hunting zone of
        // 3500.
        settings.progressBar.setProgress(1300);
        new DistanceSeekBarListener(settings).onStopTrackingTouch(settings.progressBar);
        AppTestSupport.await(() -> "已更新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3500, store.informations.get(userId).getIntValue("huntingZone"));
        // The main screen's nearby search reads the zone it keeps.
        assertEquals(3500, MainActivity.zoneInfo.getHuntingZone().intValue());
    }

    @Test
    public void newerBuildIsDownloadedFromTheServerWithANotification() throws Exception {
        // The server offers build 2 with a 5000-byte package. Build 1 counts as current in
        // sameBuildIsUpToDate, so here the update dialog appears.
        store.version.put("build", 2);
        store.apk = new byte[5000];
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_update).performClick();
        AppTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "是否更新到最新版本".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(app).getNextStartedService();
        // Other services may have been started too, so the loop skips them until it reaches
        // UpdateApkService.
        while (!UpdateApkService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(UpdateApkService.class.getName(), started.getComponent().getClassName());

        // What the system does: bind FileDownloader's service, make room on the disk, create ours.
        Class<FileDownloadService.SeparateProcessService> downloader = FileDownloadService.SeparateProcessService.class;
        // Robolectric does not bind services by itself. The downloader's service is created and
        // its binder registered for bindService. Disk stats are registered for its save path so it
        // finds room to write.
        IBinder binder = Robolectric.buildService(downloader).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, downloader), binder);
        ShadowStatFs.registerStats(FileDownloadUtils.getDefaultSaveRootPath(), 100, 100, 100);
        UpdateApkService service = Robolectric.buildService(UpdateApkService.class, started).create().get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the update service posts exactly one notification.
        assertEquals(1, shadowOf(notifications).size());

        // Each round idles the main looper 100 ms and sleeps 20 ms of real time while the service
        // has not stopped itself. After 100 rounds, about 2 s of real sleep, the loop gives up and
        // the size check decides.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(5000, new File(FileDownloadUtils.getDefaultSaveRootPath(), "liulishuo.apk").length());
        // Once the download is done, an installer activity is started with the Android package
        // MIME type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameBuildIsUpToDate() throws Exception {
        // A server build of 1 counts as the installed one, so the check only toasts that the app
        // is current.
        store.version.put("build", 1);
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_update).performClick();
        AppTestSupport.await(() -> "您已经是最新的版本了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signOutEndsSessionStopsPollingAndClearsUser() throws Exception {
        // The session id is read before sign-out clears it, so its removal from the server's
        // session table can be checked.
        String session = AppUtils.getSessionId(app);
        final SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_exit).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals("exit", main.getStringExtra("flag"));
        assertFalse(store.sessions.containsKey(session));
        // A one-slot array lets the lambda store the stopped service it polled for, since a lambda
        // cannot assign a local variable.
        final Intent[] stopped = new Intent[1];
        AppTestSupport.await(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
        assertEquals(PollService.class.getName(), stopped[0].getComponent().getClassName());
        // After sign-out the saved phone is empty, the local user table is empty, and LoginChecker
        // reports signed out.
        assertEquals("", AppUtils.getPhone(app));
        assertEquals(0, UserManager.getInstance(app).getUserDao().loadAll().size());
        assertFalse(LoginChecker.isLoggedIn(app));
        // The main screen (one instance) comes back in map mode with the sign-in tip.
        this.main.pause().stop().newIntent(main).restart().resume();
        // The local Intent named main shadows the field, hence this.main above. After receiving
        // the exit intent, the same MainActivity shows the sign-in tip and the menu tabs.
        assertEquals(android.view.View.VISIBLE, this.main.get().headTip.getVisibility());
        assertEquals(android.view.View.VISIBLE, this.main.get().mMenutab.getVisibility());
    }

    @Test
    public void feedbackRefusesEmptyTextThenIsStoredByServer() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_backup).performClick();
        final FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Submitting with no text only shows the empty-data toast.
        feedback.submitButton.performClick();
        assertEquals(app.getString(R.string.Data_empty), ShadowToast.getTextOfLatestToast());
        feedback.contentEdit.setText("it's slow");
        feedback.submitButton.performClick();
        // The feedback screen finishing marks the submission as accepted, and only then is the
        // store read.
        AppTestSupport.await(feedback::isFinishing);
        assertEquals("it's slow", store.feedbacks.values().iterator().next().getString("content"));
    }

    @Test
    public void aboutShowsVersionAgreementFromThisServerAndHelpOpensItsPageAndPhone() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.set_for_us).performClick();
        ForUsActivity about = Robolectric.buildActivity(ForUsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The about screen shows the version name. Its agreement and help rows are clicked through
        // their inner mroot view.
        assertEquals("版本号：1.0", about.visionNum.getText().toString());
        about.userAgreement.findViewById(R.id.mroot).performClick();
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        // The agreement page is loaded from the host configured in R.string.IP.
        assertEquals("http://" + app.getString(R.string.IP) + "/App/Resource/Manager/PrivacyPolicy.html",
                shadowOf(agreement.webView).getLastLoadedUrl());
        about.userHelp.findViewById(R.id.mroot).performClick();
        assertEquals(ServiceHelpActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // Settings' own help row opens the help screen: its help page from this server, and the phone.
        settings.findViewById(R.id.set_help).performClick();
        ServiceHelpActivity help = Robolectric.buildActivity(ServiceHelpActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // On the help screen, help_root opens the help page in the same web activity, and
        // service_help_root starts a dial intent.
        help.findViewById(R.id.help_root).performClick();
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("http://" + app.getString(R.string.IP) + "/help_feedback.html", shadowOf(page.webView).getLastLoadedUrl());
        help.findViewById(R.id.service_help_root).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(help).getNextStartedActivity().getAction());
    }
}
