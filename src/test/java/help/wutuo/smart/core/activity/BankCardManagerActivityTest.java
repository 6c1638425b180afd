/*
 * Walks one user through binding a bank card and then managing the card list. The signed-in user
 * opens the wallet, and the test starts BankCardManagerActivity itself and taps the add row.
 * CardAddActivity, CardCheckActivity and CardAddCheckPhoneActivity follow in turn, each built from
 * the intent the one before it started. A second card is bound straight through the wallet
 * interface, and the wallet is reopened so the static lists WalletActivity.bankCards and
 * BankCardManagerActivity.cardItems are refilled. Taps on the manager's rows then set a default
 * card and unbind one, both checked against the server's Store.
 */
package help.wutuo.smart.core.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.core.util.AppUtils;
import standin.server.Store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bank cards. Nothing in the app starts the card manager but its own bind callback (PaymentMethodActivity,
 * whose row would, is started by nothing), so the test starts it; the list is the wallet's (WalletActivity.bankCards).
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardManagerActivityTest {
    private Application app;
    /**
     * The server's card records, keyed by card id, which the assertions read directly instead of
     * going through the app.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = AppTestSupport.server().store();
        AppTestSupport.resetDatabases();
    }

    /**
     * The list is measured and laid out right away so that clickRow finds view holders to tap.
     */
    private BankCardManagerActivity manager(Intent intent) {
        BankCardManagerActivity manager = Robolectric.buildActivity(BankCardManagerActivity.class, intent).setup().get();
        manager.findViewById(help.wutuo.smart.R.id.bank_card_add_recyclerview).measure(1000, 2000);
        manager.findViewById(help.wutuo.smart.R.id.bank_card_add_recyclerview).layout(0, 0, 1000, 2000);
        return manager;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out, so
     * the activity must come from manager().
     */
    private static void clickRow(BankCardManagerActivity manager, int position) {
        RecyclerView list = (RecyclerView) manager.findViewById(help.wutuo.smart.R.id.bank_card_add_recyclerview);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void addCardThenSetDefaultAndUnbind() throws Exception {
        // The id comes from the sign-in reply's "iD" field. It is used both to ignore other users'
        // cards and in the direct bind request.
        long userId = AppTestSupport.signIn(app, "13800000401").getJSONObject("user").getLongValue("iD");
        WalletTestSupport.openWallet();
        BankCardManagerActivity manager = manager(new Intent(app, BankCardManagerActivity.class));
        // The row before the last is the one that starts CardAddActivity.
        clickRow(manager, BankCardManagerActivity.cardItems.size() - 2);
        CardAddActivity add = Robolectric.buildActivity(CardAddActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        add.nameEdit.setText("张三");
        add.numEdit.setText("6222020000000001");
        // The button must be enabled once both the name and the number fields hold text.
        assertTrue(add.addButton.isEnabled());
        add.addButton.performClick();
        CardCheckActivity check = Robolectric.buildActivity(CardCheckActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        check.phoneEdit.setText("13800000401");
        assertTrue(check.nextButton.isEnabled());
        check.nextButton.performClick();
        final CardAddCheckPhoneActivity phone = Robolectric.buildActivity(CardAddCheckPhoneActivity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        phone.codeEdit.setText("123456");
        phone.confirmButton.performClick();
        // Confirming answers asynchronously, so the next started activity is the sign that the
        // bind reply has arrived.
        AppTestSupport.await(() -> shadowOf(phone).peekNextStartedActivity() != null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The store may also hold cards of other users, so those are subtracted to check that this
        // user has exactly one.
        assertEquals(1, store.cards.size() - countOthers(userId));
        // Binds a second card for the same user through the wallet interface, so the manager has
        // two cards to order.
        WalletTestSupport.get("/Wallet/Interface/V1/Method?token=" + AppUtils.getSessionId(app)
                + "&param={'user':{'userID':" + userId + "},'backCard':{'backCardID':6222020000000002}}");

        // The wallet loads the cards; the manager lists them, newest first, the first bound as default.
        WalletTestSupport.openWallet();
        final BankCardManagerActivity cards = manager(shadowOf(phone).getNextStartedActivity());
        // Four items: the two bound cards plus two further rows, one of them the add row tapped
        // above.
        assertEquals(4, BankCardManagerActivity.cardItems.size());
        assertFalse(BankCardManagerActivity.cardItems.get(0).isCheck());
        assertTrue(BankCardManagerActivity.cardItems.get(1).isCheck());
        clickRow(cards, 0);
        // The default is set on the server first, so the test waits for the check mark to move to
        // row 0.
        AppTestSupport.await(() -> BankCardManagerActivity.cardItems.get(0).isCheck());
        // Adding 0L makes the key a long, so it boxes to Long in the same way as the unbound id
        // below.
        assertEquals(1, store.cards.get(WalletActivity.bankCards.get(0).getBankCardID() + 0L).getIntValue("bankCardDefault"));
        // The id is captured before the tap, because unbinding changes the wallet's list.
        final long unbound = WalletActivity.bankCards.get(1).getBankCardID();
        clickRow(cards, 1);
        AppTestSupport.await(() -> !store.cards.containsKey(unbound));
    }

    /**
     * Counts the store's cards whose "userID" is anyone but userId.
     */
    private long countOthers(long userId) {
        long others = 0;
        for (com.alibaba.fastjson.JSONObject card : store.cards.values()) {
            others += card.getLongValue("userID") == userId ? 0 : 1;
        }
        return others;
    }
}
