/*
 * Drives the nearby-user profile end to end. Two accounts are signed in, and one serves and
 * evaluates eleven errands the other published. The test then goes from MainActivity's nearby list
 * into PersonInfoActivity. The profile must show the other user and load evaluations ten at a
 * time, newest first, fetching the last one only after the list is scrolled to its end. The call
 * and entrust buttons must both receive the user being shown.
 */
package help.wutuo.smart.core.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import wtb.greenDAO.bean.User;

import static help.wutuo.smart.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A nearby user's profile, its evaluations page by page, call and entrust. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Uses MyOrderActivityTest's reset step before each run rather than a reset of its own.
        MyOrderActivityTest.reset();
    }

    /**
     * Posts to an order endpoint as the given user. The body wraps that user's id and splices
     * order in raw, so extra top-level keys can ride along: id 5 with order
     * "{iD:42},orderComment:{star:4}" sends "{user:{iD:5},order:{iD:42},orderComment:{star:4}}".
     */
    private void post(JSONObject user, String path, String order) throws Exception {
        AppTestSupport.post(app, "/Order/Interface/V1/" + path, user.getString("session"),
                "{user:{iD:" + user.getJSONObject("user").getLong("iD") + "},order:" + order + "}");
    }

    @Test
    public void nearbyUsersProfileListsEvaluationsPageByPageAndCallsOrEntrusts() throws Exception {
        JSONObject other = MainActivityTest.otherUser(app, "13800007502");
        JSONObject me = AppTestSupport.signIn(app, "13800007501");
        // Eleven orders the other published and I served and evaluated: eleven evaluations of the other.
        for (int i = 1; i <= 11; i++) {
            long order = MainActivityTest.publishAs(app, other, "errand " + i, 0);
            post(me, "Receive", "{iD:" + order + "}");
            post(me, "Finish", "{iD:" + order + "}");
            post(me, "Comment", "{iD:" + order + "},orderComment:{star:4,content:'thanks " + i + "'}");
        }
        MainActivity main = MainActivityTest.start();
        await(() -> main.nearbyUsers.size() > 0);
        main.mTvmenuTab1.performClick();
        main.findViewById(R.id.imglist).performClick();
        await(() -> main.viewPager.getCurrentItem() == 1);
        RecyclerView users = main.findViewById(R.id.rv_user);
        // Measuring and laying out the list at 720x1280 makes it bind view holders; without that,
        // findViewHolderForAdapterPosition has none to return.
        users.measure(0, 0);
        users.layout(0, 0, 720, 1280);
        // Finds the other user's row by phone. If that user is not among the nearby users, row
        // stays -1 and no view holder is found for it.
        int row = -1;
        for (int i = 0; i < main.nearbyUsers.size(); i++) {
            if (main.nearbyUsers.get(i).getMobile().equals("13800007502")) row = i;
        }
        users.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The row click selects the user, and the profile entry then starts PersonInfoActivity.
        // Its intent is passed on below to build the real activity.
        main.mRlPersonInfo.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), opened.getComponent().getClassName());

        final PersonInfoActivity profile = Robolectric.buildActivity(PersonInfoActivity.class, opened).setup().get();
        await(() -> "13800007502".equals(profile.user.getAccount()));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS); // the list asks a second after showing its end
        // The first page holds ten evaluations, newest first, so index 0 is the last one written,
        // "thanks 11".
        await(() -> profile.commentList.size() == 10);
        assertEquals("thanks 11", profile.commentList.get(0).getContent());
        // Scrolling past the last shown row lets the list ask for the next page. That page holds
        // only the oldest evaluation, which lands at index 10.
        profile.mRvPerInfoRecycler.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        await(() -> profile.commentList.size() == 11);
        assertEquals("thanks 1", profile.commentList.get(10).getContent());

        profile.mBtnPerInfoCall.performClick();
        assertEquals("tel:13800007502", shadowOf(profile).getNextStartedActivity().getData().toString());
        assertTrue(profile.mBtnPerInfoTuo.isEnabled());
        profile.mBtnPerInfoTuo.performClick();
        // The entrust intent carries flag "tuo" and the shown User as a serializable extra under
        // the same key.
        Intent entrust = shadowOf(profile).getNextStartedActivity();
        assertEquals("tuo", entrust.getStringExtra("flag"));
        assertEquals("13800007502", ((User) entrust.getSerializableExtra("tuo")).getAccount());
    }
}
