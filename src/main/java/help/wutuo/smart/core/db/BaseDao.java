/*
 * Generic data access over the shared greenDAO session held by DbManager. Each call fetches that
 * session lazily, so the Context passed to the constructor reaches DbManager before the first
 * call. Single inserts report success from the returned row id, and batch inserts run a
 * BatchDeleteTask inside one transaction. Deletes and the order update catch any exception and
 * return false.
 */
package help.wutuo.smart.core.db;

import android.content.Context;
import android.util.Log;

import java.util.List;

import wtb.greenDAO.bean.UserOrder;
import wtb.greenDAO.dao.UserOrderDao;

public class BaseDao<T> {

    /**
     * Shared singleton; every new DAO constructor overwrites the Context it stores.
     */
    DbManager dbManager = DbManager.getInstance();

    private static final String TAG = "CommonUtils";


    public BaseDao(Context context) {
        dbManager.init(context);
    }

    public boolean insert(T entity) {
        // The insert returns the new row id and -1 is treated as failure; an exception thrown here
        // is not caught and reaches the caller.
        long result = dbManager.getDaoSession().insert(entity);
        boolean flag = false;
        if (result != -1) {
            flag = true;
        }
        Log.i(TAG, flag + "---insert");
        return flag;
    }


    public boolean insertAll(List<T> list) {
        boolean flag = false;
        try {
            // All items are inserted or replaced in one transaction; if any throws, the
            // transaction is not committed and the method returns false.
            dbManager.getDaoSession().runInTx(new BatchDeleteTask(this, list));
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "-insertMultPosition->>" + "success");
        return flag;
    }

    public boolean delete(T entity) {
        boolean flag = false;
        try {
            dbManager.getDaoSession().delete(entity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * The order table has no key, so the stored copy of this order (same order ID) is deleted
     * and the given one inserted in its place.
     */
    public boolean updateOrder(UserOrder order) {
        boolean flag = false;
        try {
            UserOrderDao orderDao = dbManager.getDaoSession().getUserOrderDao();
            // The delete runs straight as SQL and leaves any cached UserOrder objects attached;
            // the insert then writes the passed order.
            orderDao.queryBuilder().where(UserOrderDao.Properties.orderID.eq(order.getOrderID()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            orderDao.insert(order);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


}
