/*
 * KeyWork-only counterpart of BaseDao that points the shared DbManager at the given Context.
 * Single inserts, deletes, and a batched insert-or-replace through KeyWorkBatchTask inside one
 * transaction all go through the same lazily created session, and each reports success as a
 * boolean.
 */
package help.wutuo.smart.core.db;

import android.content.Context;
import android.util.Log;

import java.util.List;

import wtb.greenDAO.bean.KeyWork;

public class KeyWorkDao {

    private static final String TAG = KeyWorkDao.class.getSimpleName();

    DbManager dbManager = DbManager.getInstance();


    public KeyWorkDao(Context context) {
        dbManager.init(context);
    }

    /**
     * 插入单行
     */
    public boolean insert(KeyWork entity) {
        // A -1 row id counts as failure; an exception thrown by the insert is not caught here.
        long result = dbManager.getDaoSession().insert(entity);
        boolean flag = false;
        if (result != -1) {
            flag = true;
        }
        Log.i(TAG, flag + "插入单行");
        return flag;
    }

    /**
     * 插入多行
     * 批量数据处理
     *
     * @param list  list数据
     * @return flag 成败
     */
    public boolean insertAll(List<KeyWork> list) {
        boolean flag = false;
        try {
            // If any item throws, the transaction is not committed and false is returned.
            dbManager.getDaoSession().runInTx(new KeyWorkBatchTask(this, list));
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "插入多行");
        return flag;
    }

    /**
     * 根据实体来删除
     */
    public boolean delete(KeyWork helpInfo) {
        boolean flag = false;
        try {
            dbManager.getDaoSession().delete(helpInfo);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


}
