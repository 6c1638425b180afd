/*
 * Runnable for the transaction in BaseDao.insertAll: it inserts or replaces each list item through
 * the DAO's shared session, overwriting rows whose key already exists.
 */
package help.wutuo.smart.core.db;

import java.util.List;

class BatchDeleteTask implements Runnable {
    final BaseDao dao;
    final List items;

    BatchDeleteTask(BaseDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public void run() {
        for (Object item : items) {
            dao.dbManager.getDaoSession().insertOrReplace(item);
        }
    }

}
