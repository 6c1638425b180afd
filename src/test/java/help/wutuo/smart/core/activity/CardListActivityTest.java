/*
 * Exercises the friend-card screen reached from the main screen's card button. Two other users are
 * created on the server, then added as friends by scanning their QR codes. ScanQrCodeActivity's
 * picture pick is answered with a PNG drawn on the spot, and a confirm dialog follows; a second
 * scan of the same user must be refused. After a refresh the list is filtered by a search query,
 * and the remaining card is given a note, opened as a profile and deleted, each step checked
 * against the server's friend records in Store.
 */
package help.wutuo.smart.core.activity;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.SearchView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.model.activitybean.CardListBaen;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Main screen's card button -> friend cards: list, filter, note, delete, profile, add by QR code. */
@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {
    /**
     * Server records that the assertions read, and the signed-in user whose friends the list
     * shows.
     */
    private Store store;
    private long userId;

    /** Another user, signed up on the server as the app signs up, with a name: the id it was given. */
    private static long newUser(Application app, String phone, String name) throws Exception {
        // The session from this sign-in authorizes the name change below.
        JSONObject user = AppTestSupport.serverSignIn(app, phone);
        // A name is needed because the list groups cards under letters and the search filters on
        // it, so "car" matches Carol.
        AppTestSupport.post(app, "/Information/Interface/V1/Name", user.getString("session"),
                "{information:{nickName:'" + name + "'}}");
        return user.getJSONObject("user").getLongValue("iD");
    }

    /** A picture of the friend's QR code (the one PersonalEditActivity shows: the user's id). */
    private static Uri qrPicture(String text) throws Exception {
        // Encodes the text into a 300 by 300 matrix in which a true cell is a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Copies the matrix cell by cell, so dark modules become black pixels and all others
        // white.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Putting the text in the file name gives each friend a separate picture in the cache
        // directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr-" + text + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the decoder sees
            // exact pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * The right-hand image starts the scanner. The picture button asks for an image for a result,
     * which is answered with RESULT_OK and the generated file's Uri. The dialog's positive button
     * confirms the add, and the scanner finishing marks the end of the attempt.
     */
    private void scan(CardListActivity cards, long friend) throws Exception {
        cards.findViewById(R.id.right_image).performClick();
        final ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup().get();
        scanner.findViewById(R.id.picture).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture(String.valueOf(friend))));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.await(scanner::isFinishing);
    }

    /**
     * Counts every item of the ListView inside indexListView, letter headers included.
     */
    private static int rows(CardListActivity cards) {
        return ((ListView) cards.indexListView.getChildAt(0)).getAdapter().getCount();
    }

    @Test
    public void listFilterNoteDeleteProfileAndAddByQrCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        store = AppTestSupport.server().store();
        AppTestSupport.resetDatabases();
        userId = AppTestSupport.signIn(app, "13500001234").getJSONObject("user").getLongValue("iD");
        long bob = newUser(app, "13500001235", "Bob");
        long carol = newUser(app, "13500001236", "Carol");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.impchat).performClick();
        final CardListActivity cards = Robolectric.buildActivity(CardListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Once the empty view shows, the first load has finished with no friends yet.
        AppTestSupport.await(() -> cards.emptyRoot.getVisibility() == android.view.View.VISIBLE);

        scan(cards, bob);
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        scan(cards, bob);
        assertEquals("对方已经是您的好友了", ShadowToast.getTextOfLatestToast());
        scan(cards, carol);

        // Calls onResume directly so the screen reloads its list with the two friends just added.
        cards.onResume();
        AppTestSupport.await(() -> cards.cards.size() == 2);
        assertEquals(4, rows(cards)); // two letters, two cards
        ((SearchView) cards.findViewById(R.id.searchview)).setQuery("car", false);
        assertEquals(2, rows(cards));
        ListView list = (ListView) cards.indexListView.getChildAt(0);
        // Position 1 is Carol's card, below her letter header at 0. The row is built straight from
        // the adapter, so its listeners are the ones the adapter sets.
        android.view.View row = list.getAdapter().getView(1, null, list);
        // getID is the id of the friend record on the server, while getCardID is the friend's user
        // id, as the profile extra below shows.
        final CardListBaen.DataBean card = (CardListBaen.DataBean) list.getAdapter().getItem(1);
        assertEquals("Carol", card.getName());

        // A long press opens a menu whose first item edits the note. The text typed into
        // dialogInput is saved with the positive button, and the test waits for the server
        // record's memo.
        row.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        cards.dialogInput.setText("Boss");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.await(() -> "Boss".equals(store.friends.get(card.getID()).getString("memo")));

        // A plain tap opens PersonInfoActivity for the friend, passing the card id as the "userid"
        // extra.
        row.performClick();
        Intent profile = shadowOf(cards).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(card.getCardID(), profile.getLongExtra("userid", 0));

        // The menu's second item deletes the card once the following dialog is confirmed.
        row.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.await(() -> !store.friends.containsKey(card.getID()));
        // Besides that one record being gone, no friend record of this user may point at the card
        // any longer.
        assertFalse(store.friends.values().stream().anyMatch(friend -> friend.getLongValue("userID") == userId
                && friend.getLongValue("cardID") == card.getCardID()));
    }
}
