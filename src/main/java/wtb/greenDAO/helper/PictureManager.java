/*
 * Lazily creates one shared object that opens "user-db" through SchemaMaster.UpgradeOpenHelper and
 * keeps the handle, SchemaMaster, DaoSession and PictureDao. getInstance builds it on first use
 * and returns the same object afterwards, while peekInstance only reads what exists.
 */
package wtb.greenDAO.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import wtb.greenDAO.dao.DaoSession;
import wtb.greenDAO.dao.PictureDao;
import wtb.greenDAO.dao.SchemaMaster;

/**
 * 单例：打开 "user-db" 数据库并持有其 PictureDao。
 */

public class PictureManager
{
    private static PictureManager instance;
    private Context context;
    private SQLiteDatabase database;
    private SchemaMaster daoMaster;
    private DaoSession daoSession;
    private Cursor cursor;

    private PictureDao pictureDao;

    public static PictureManager getInstance(Context context)
    {
        // The context from the first call is the one kept. If construction throws, instance
        // remains null and a later call retries.
        if (instance == null)
        {
            instance = new PictureManager(context);
        }
        return instance;
    }

    private PictureManager(Context context)
    {
        this.context = context;
        init();
    }

    private void init()
    {
        SchemaMaster.UpgradeOpenHelper helper = new SchemaMaster.UpgradeOpenHelper(context, "user-db", null);
        // Opened before the SchemaMaster is created, because the master is built around this
        // handle.
        database = helper.getWritableDatabase();
        daoMaster = new SchemaMaster(database);
        daoSession = daoMaster.newSession();
        pictureDao = daoSession.getPictureDao();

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
     * Gives null if getInstance has not yet succeeded; it never creates the manager.
     */
    public static PictureManager peekInstance()
    {
        return instance;
    }

    public PictureDao getPictureDao()
    {
        return pictureDao;
    }

}
