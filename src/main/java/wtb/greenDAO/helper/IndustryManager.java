/*
 * Lazily creates one shared object that opens "user-db" through SchemaMaster.UpgradeOpenHelper and
 * keeps the database handle, SchemaMaster, DaoSession and IndustryDao for reuse. The first
 * getInstance call builds everything; later calls return the same object, and peekInstance reads
 * it without creating one.
 */
package wtb.greenDAO.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import wtb.greenDAO.dao.DaoSession;
import wtb.greenDAO.dao.IndustryDao;
import wtb.greenDAO.dao.SchemaMaster;

/**
 * 单例：打开 "user-db" 数据库并持有其 IndustryDao。
 */

public class IndustryManager
{
    private static IndustryManager instance;
    private Context context;
    private SQLiteDatabase database;
    private SchemaMaster daoMaster;
    private DaoSession daoSession;
    private Cursor cursor;

    private IndustryDao industryDao;

    public static IndustryManager getInstance(Context context)
    {
        // Only the first caller's context is kept, and later arguments are ignored. If init
        // throws, instance stays null and the next call tries again.
        if (instance == null)
        {
            instance = new IndustryManager(context);
        }
        return instance;
    }

    private IndustryManager(Context context)
    {
        this.context = context;
        init();
    }

    private void init()
    {
        SchemaMaster.UpgradeOpenHelper helper = new SchemaMaster.UpgradeOpenHelper(context, "user-db", null);
        // This handle must exist before the SchemaMaster is built, because the master wraps it.
        database = helper.getWritableDatabase();
        daoMaster = new SchemaMaster(database);
        daoSession = daoMaster.newSession();
        industryDao = daoSession.getIndustryDao();

    }

    public Context getContext()
    {
        return context;
    }

    public SQLiteDatabase getDatabase()
    {
        return database;
    }

    public SchemaMaster getDaoMaster()
    {
        return daoMaster;
    }

    public DaoSession getDaoSession()
    {
        return daoSession;
    }

    public Cursor getCursor()
    {
        return cursor;
    }

    /**
     * Returns null until getInstance has completed once.
     */
    public static IndustryManager peekInstance()
    {
        return instance;
    }

    public IndustryDao getIndustryDao()
    {
        return industryDao;
    }


}
