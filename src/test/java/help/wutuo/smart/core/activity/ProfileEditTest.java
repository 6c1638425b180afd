/*
 * Edits name, gender and profession through the profile's sub-screens and checks that the server's
 * stored information and a freshly built profile agree. A second test checks that an empty name is
 * refused locally and that a server refusal leaves the local user unchanged. Each sub-screen is
 * built from the intent the profile just started. It must finish before the next row is clicked.
 */
package help.wutuo.smart.core.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Changing name, gender and profession from the profile; what the profile shows is what the server stored. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.resetDatabases();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures the list at exactly 1000x2000 and lays it out so its rows exist as children. It is
     * called again after a group opens, because getChildAt only sees rows that have been laid out.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void nameGenderAndProfessionAreStoredAndShown() throws Exception {
        // The database as it ships (raw "position"), where DatabaseCopier puts it on a phone.
        File database = context.getDatabasePath("user-db");
        // Creates the databases directory if it is missing, then copies the raw resource in
        // 8192-byte chunks. read returns -1 at the end of the stream, which stops the loop.
        database.getParentFile().mkdirs();
        try (InputStream in = context.getResources().openRawResource(R.raw.position);
             FileOutputStream out = new FileOutputStream(database)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        long userId = AppTestSupport.signIn(context, "13900000011").getJSONObject("user").getLongValue("iD");
        Robolectric.buildActivity(MainActivity.class).setup();
        PersonalEditActivity profile = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();

        profile.findViewById(R.id.name_root).performClick();
        PersonalEditNameActivity name = Robolectric.buildActivity(PersonalEditNameActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        ((EditText) name.findViewById(R.id.edit_name)).setText("张三");
        // onRightClick submits the typed name. The screen finishing is what the test waits for
        // before moving on.
        name.onRightClick();
        AppTestSupport.await(name::isFinishing);

        profile.findViewById(R.id.sex_root).performClick();
        PersonalEditSexActivity sex = Robolectric.buildActivity(PersonalEditSexActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        sex.findViewById(R.id.radio_button_woman).performClick();
        AppTestSupport.await(sex::isFinishing);

        profile.findViewById(R.id.position_root).performClick();
        ProfessionActivity profession = Robolectric.buildActivity(ProfessionActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) profession.findViewById(R.id.profession_recyclerview);
        layOut(list);
        // The profession list starts with five rows.
        assertEquals(5, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick(); // the group 教育 opens: 教师, 家教, 培训讲师
        layOut(list);
        // With the group open, its three jobs follow it at children 2, 3 and 4, so child 3 is the
        // second job.
        list.getChildAt(3).performClick();
        assertEquals("家教", text(profession, R.id.choose_position));
        profession.onRightClick();
        AppTestSupport.await(profession::isFinishing);

        // The server keeps gender and profession as ids. The test expects 2 for the chosen gender
        // and 7 for the chosen job, and the rebuilt profile shows them as texts again.
        JSONObject stored = AppTestSupport.server().store().informations.get(userId);
        assertEquals("张三", stored.getString("nickName"));
        assertEquals(2, stored.getIntValue("genderID"));
        assertEquals(7, stored.getIntValue("positionID"));
        profile = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
        assertEquals("张三", text(profile, R.id.center_name));
        assertEquals("女", text(profile, R.id.center_sex));
        assertEquals("家教", text(profile, R.id.center_position));
    }

    @Test
    public void emptyNameIsRefusedAndServerRefusalKeepsLocalName() throws Exception {
        AppTestSupport.signIn(context, "13900000012");
        Robolectric.buildActivity(MainActivity.class).setup();
        PersonalEditNameActivity name = Robolectric.buildActivity(PersonalEditNameActivity.class).setup().get();
        EditText edit = (EditText) name.findViewById(R.id.edit_name);

        edit.setText("");
        name.onRightClick();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        // request stays null, which shows no server call was made for the empty name.
        assertNull(name.request);

        // A session id the server does not know makes it refuse the rename.
        AppUtils.setSessionId(context, "expired");
        edit.setText("李四");
        name.onRightClick();
        AppTestSupport.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open, and the locally saved user keeps its phone
        // number as its name.
        assertFalse(name.isFinishing());
        assertEquals("13900000012", AppUtils.getUser(context).getName());
    }
}
