/*
 * Process-wide holder for one greenDAO database named user-db. A singleton stores the Context
 * given by init, and getDaoSession lazily opens the database through SchemaMaster's upgrade helper
 * and then creates a session. The master and session are static, so every DAO shares them. The
 * Context is read only when the master is first built, so init must come before the first session
 * request. clearSession drops the cached entities and the session, and the next getDaoSession
 * builds a new session on the same master.
 */
package help.wutuo.smart.core.db;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import wtb.greenDAO.dao.DaoSession;
import wtb.greenDAO.dao.SchemaMaster;

public class DbManager {
    private static SchemaMaster.UpgradeOpenHelper helper;

    /**********************************************************************************************
     * greenDAO对象
     *********************************************************************************************/
    private static SchemaMaster daoMaster;
    private static DaoSession daoSession;

    private Context context;

    private static final String DB_NAME = "user-db";
    private static final String TAG = DbManager.class.getSimpleName();


    /**
     * 单例
     */
    private static volatile DbManager instance;

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                instance = new DbManager();
            }
        }
        return instance;
    }


    public void init(Context context) {
        this.context = context;
    }


    // helper 创建数据库
    public SchemaMaster getDaoMaster() {
        if (null == daoMaster) {

            // getWritableDatabase creates or upgrades the database file on first use, so this
            // first call can run disk I/O on the caller's thread.
            SchemaMaster.UpgradeOpenHelper schemaHelper = new SchemaMaster.UpgradeOpenHelper(context, DB_NAME, null);
            daoMaster = new SchemaMaster(schemaHelper.getWritableDatabase());
        }
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        if (null == daoSession) {
            if (null == daoMaster) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }


    // 打开调试信息
    public void enableDebugLog() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;

    }

    // 关闭
    public void closeAll() {
        clearSession();
        closeHelper();
    }

    // 关闭helper
    public void closeHelper() {
        if (null != helper) {
            helper.close();
            helper = null;
        }
    }


    //清除session
    public void clearSession() {
        if (null != daoSession) {
            // Clearing identity scopes detaches cached entity objects, so later loads read rows
            // afresh instead of returning stale instances.
            daoSession.clearAllIdentityScopes();
            daoSession = null;
        }
    }

}
