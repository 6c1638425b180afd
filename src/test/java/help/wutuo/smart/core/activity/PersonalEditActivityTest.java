/*
 * Checks the signed-in user's own profile screen against what the server holds. It covers opening
 * the profile from the drawer avatar, the QR card popup, and replacing the avatar through gallery
 * pick, crop and upload. Each test signs in a fresh phone number and sets up MainActivity before
 * building PersonalEditActivity. Native graphics mode is needed because the tests read real
 * pixels: one decodes the QR bitmap with ZXing, others sample avatar colours.
 */
package help.wutuo.smart.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The profile (drawer avatar), its QR card and changing the avatar, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalEditActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test begins by getting the server and resetting the local databases, so a user
        // signed in by an earlier test does not carry over.
        AppTestSupport.server();
        AppTestSupport.resetDatabases();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The colour at the middle of what an image view shows. */
    private static int centerColor(ImageView view) {
        Drawable drawable = view.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }

    @Test
    public void drawerAvatarOpensProfileOfSignedInUser() throws Exception {
        AppTestSupport.signIn(context, "13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imguser).performClick();
        // Idling a second lets the drawer finish opening before its header avatar is clicked, and
        // again before the started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        ((NavigationView) main.findViewById(R.id.id_navigationview)).getHeaderView(0)
                .findViewById(R.id.civ_headnav_icon).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Other activities may be started along the way, so the loop skips them until it reaches
        // PersonalEditActivity's intent. If none was started, getNextStartedActivity returns null
        // and the loop fails on it.
        while (!PersonalEditActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(main).getNextStartedActivity();
        }

        PersonalEditActivity profile = Robolectric.buildActivity(PersonalEditActivity.class, intent).setup().get();
        // A freshly signed-in account shows its phone number as the name, plus the default
        // placeholder texts for gender, position and address.
        assertEquals("13900000001", text(profile, R.id.center_name));
        assertEquals("请设置性别", text(profile, R.id.center_sex));
        assertEquals("无业游民", text(profile, R.id.center_position));
        assertEquals("设置自己常用的地址", text(profile, R.id.center_address));
    }

    @Test
    public void qrCardEncodesUserIdWithNameAndPosition() throws Exception {
        long userId = AppTestSupport.signIn(context, "13900000002").getJSONObject("user").getLongValue("iD");
        Robolectric.buildActivity(MainActivity.class).setup();
        PersonalEditActivity profile = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();

        profile.findViewById(R.id.qrcode_root).performClick();
        // The QR row opens a popup, and the application's latest popup window is taken as that
        // card.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Bitmap qr = ((BitmapDrawable) ((ImageView) popup.getContentView().findViewById(R.id.popwindow_qrcode))
                .getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied row by row into one array of width times height.
        // ZXing decodes them through a luminance source and hybrid binarizer. The QR text must be
        // the user id alone, while name and position are separate text views.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(String.valueOf(userId), decoded);
        assertEquals("13900000002", ((TextView) popup.getContentView().findViewById(R.id.popwindow_name)).getText());
        assertEquals("无业游民", ((TextView) popup.getContentView().findViewById(R.id.popwindow_position)).getText());
    }

    @Test
    public void galleryPictureIsCroppedUploadedAndShownOnBlurredBackground() throws Exception {
        long userId = AppTestSupport.signIn(context, "13900000003").getJSONObject("user").getLongValue("iD");
        Robolectric.buildActivity(MainActivity.class).setup();
        PersonalEditActivity profile = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
        profile.findViewById(R.id.head_root).performClick();
        Intent logoIntent = shadowOf(profile).getNextStartedActivity();
        // Clicking the avatar row starts exactly one activity, the avatar screen. Its intent is
        // kept so the screen can be rebuilt later.
        assertNull(shadowOf(profile).getNextStartedActivity());

        PersonalEditLogoActivity logo = Robolectric.buildActivity(PersonalEditLogoActivity.class, logoIntent).setup().get();
        logo.findViewById(R.id.ci_edit_head).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_gallery).performClick();
        // The gallery button starts an activity for a result. Its request is kept so the answer
        // can be delivered back to the same request.
        Intent gallery = shadowOf(logo).getNextStartedActivityForResult().intent;
        // The gallery answers with a 300x400 red picture.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File picked = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the picked file's Uri as the gallery result makes the avatar screen start the
        // cropper for a result, carrying that same Uri.
        shadowOf(logo).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(logo).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picked), crop.getData());

        CorpLogoActivity cropper = Robolectric.buildActivity(CorpLogoActivity.class, crop).setup().get();
        cropper.findViewById(R.id.btn_corp_submit).performClick();
        AppTestSupport.await(cropper::isFinishing);
        // The uploaded bytes are read straight from the server's portrait store under the user's
        // id. The crop of a 300x400 picture must come out square, with a red centre.
        byte[] stored = AppTestSupport.server().store().portraits.get(userId);
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        assertEquals(Color.RED, uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2));

        // Back on the avatar screen: the blurred avatar is the background; the profile shows it.
        final PersonalEditLogoActivity again = Robolectric.buildActivity(PersonalEditLogoActivity.class, logoIntent).setup().get();
        // Fresh avatar and profile screens load the stored avatar asynchronously, so the red
        // centre is awaited rather than asserted at once.
        AppTestSupport.await(() -> centerColor(again.mIvEditHeadBg) == Color.RED);
        final PersonalEditActivity shown = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
        AppTestSupport.await(() -> centerColor(shown.centerHeadImage) == Color.RED);
    }
}
