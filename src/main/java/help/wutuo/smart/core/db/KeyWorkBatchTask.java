/*
 * Runnable that KeyWorkDao.insertAll runs inside one transaction; it inserts or replaces each
 * KeyWork through the shared session, so an existing key is overwritten, not duplicated.
 */
package help.wutuo.smart.core.db;

import java.util.List;

import wtb.greenDAO.bean.KeyWork;

class KeyWorkBatchTask implements Runnable {
    final KeyWorkDao dao;
    final List<KeyWork> items;

    KeyWorkBatchTask(KeyWorkDao dao, List<KeyWork> items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public void run() {
        for (KeyWork item : items) {
            dao.dbManager.getDaoSession().insertOrReplace(item);
        }
    }

}
