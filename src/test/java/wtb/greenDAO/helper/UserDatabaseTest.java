/*
 * Tests that rows written through UserManager, InformationManager and BaseDao reach the "user-db"
 * file. It reads them back through a second DaoSession on the same file. Before each test, the
 * managers' static singletons are cleared by reflection so that they reopen the current test's
 * database. Each test builds an entity from server-style JSON or from setters, writes it through
 * the app's DAO, then loads it from the fresh session and checks the fields.
 */
package wtb.greenDAO.helper;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import help.wutuo.smart.core.db.BaseDao;
import help.wutuo.smart.core.db.DbManager;
import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.bean.UserOrder;
import wtb.greenDAO.dao.DaoSession;
import wtb.greenDAO.dao.SchemaMaster;

import static org.junit.Assert.assertEquals;

/** The local "user-db": rows written through the app's managers and read back from the file. */
@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A session of its own on "user-db", so nothing comes from the writer's entity cache. */
    private DaoSession freshSession() {
        // The name must match the file the managers open; otherwise the read-back looks at
        // another, empty database. null is the cursor factory.
        SchemaMaster.UpgradeOpenHelper helper = new SchemaMaster.UpgradeOpenHelper(context, "user-db", null);
        // A new session starts with an empty entity cache, so loads return what is stored, not the
        // writer's objects.
        return new SchemaMaster(helper.getWritableDatabase()).newSession();
    }

    @Before
    public void forgetSingletons() throws Exception {
        // The managers keep the database of the first test in statics; each test has a new file.
        for (Object[] f : new Object[][]{{UserManager.class, "instance"}, {InformationManager.class, "instance"},
                {DbManager.class, "instance"}, {DbManager.class, "daoMaster"}, {DbManager.class, "daoSession"}}) {
            // A renamed or removed field makes this throw NoSuchFieldException and fails every
            // test here. set(null, null) only works because these fields are static.
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void loggedInUserFromServerJsonIsStoredAndReadBack() {
        // Keys as the server sends them ("iD"). modifyTime is epoch milliseconds and must come
        // back as a Date with the same getTime.
        User user = JSON.parseObject("{\"iD\":7,\"name\":\"张三\",\"account\":\"13800000000\",\"allow\":1,"
                + "\"modifyTime\":1500000000000}", User.class);
        // insertOrReplace keys on the ID, so a second insert of id 7 would replace the row rather
        // than add one.
        UserManager.getInstance(context).getUserDao().insertOrReplace(user);

        List<User> users = freshSession().getUserDao().loadAll();
        assertEquals(1, users.size());
        assertEquals(7L, users.get(0).getID().longValue());
        assertEquals("张三", users.get(0).getName());
        assertEquals("13800000000", users.get(0).getAccount());
        assertEquals(1, users.get(0).getAllow());
        assertEquals(1500000000000L, users.get(0).getModifyTime().getTime());
    }

    @Test
    public void updateInformationWritesTheChangeToTheStoredRow() {
        Information information = JSON.parseObject("{\"iD\":9,\"userID\":7,\"nickName\":\"小张\",\"certification\":0}",
                Information.class);
        InformationManager.getInstance(context).getInformationDao().insertOrReplace(information);

        // The cached object is changed in memory first. The fresh session below shows whether
        // updateInformation wrote it to the row.
        information.setCertification(4);
        InformationManager.getInstance(context).getInformationDao().updateInformation(information);

        Information stored = freshSession().getInformationDao().load(9L);
        assertEquals(4, stored.getCertification().intValue());
        assertEquals("小张", stored.getNickName());
        assertEquals(7L, stored.getUserID().longValue());
    }

    @Test
    public void updateOrderKeepsOneRowPerOrderWithTheLatestState() {
        BaseDao<UserOrder> notifier = new BaseDao<>(context);
        UserOrder order = new UserOrder();
        order.setOrderID(42L);
        order.setStatus(0);
        // Both calls use orderID 42 with different objects. The test expects one row holding
        // status 2 and receiver 8, so updateOrder must replace by orderID rather than insert
        // again.
        notifier.updateOrder(order);
        UserOrder taken = new UserOrder();
        taken.setOrderID(42L);
        taken.setStatus(2);
        taken.setReceiveUserID(8L);
        notifier.updateOrder(taken);

        List<UserOrder> orders = freshSession().getUserOrderDao().loadAll();
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).getStatus().intValue());
        assertEquals(8L, orders.get(0).getReceiveUserID().longValue());
    }
}
