/*
 * Keeps one lazily created object that opens "user-db" through SchemaMaster.UpgradeOpenHelper and
 * exposes only the InformationDao taken from the session it builds. The first getInstance call
 * does the opening.
 */
package wtb.greenDAO.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import wtb.greenDAO.dao.DaoSession;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.SchemaMaster;

/**
 * 单例：打开 "user-db" 数据库并持有其 InformationDao。
 */

public class InformationManager
{
    private static InformationManager instance;

    private Context context;
    private SQLiteDatabase database;
    private SchemaMaster daoMaster;
    private DaoSession daoSession;

    private InformationDao informationDao;

    public static InformationManager getInstance(Context context)
    {
        // Only the first context is stored. A failing init leaves instance null, so the next call
        // retries.
        if (instance == null)
        {
            instance = new wtb.greenDAO.helper.InformationManager(context);
        }
        return instance;
    }

    private InformationManager(Context context)
    {
        this.context = context;
        init();
    }

    /**
     * Public, so calling it again builds a new helper, database handle and session and replaces
     * the stored InformationDao; references already handed out are not updated.
     */
    public void init()
    {
        SchemaMaster.UpgradeOpenHelper helper = new SchemaMaster.UpgradeOpenHelper(context, "user-db", null);
        database = helper.getWritableDatabase();
        daoMaster = new SchemaMaster(database);
        daoSession = daoMaster.newSession();
        informationDao = daoSession.getInformationDao();
    }


    public InformationDao getInformationDao()
    {
        return informationDao;
    }



}
