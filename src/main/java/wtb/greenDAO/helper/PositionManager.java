/*
 * Lazily creates one shared object that opens "user-db" through SchemaMaster.UpgradeOpenHelper and
 * holds the database handle, SchemaMaster, DaoSession and PositionDao. The first getInstance call
 * does all the opening; later calls hand back the same object, and peekInstance returns it without
 * creating one.
 */
package wtb.greenDAO.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import wtb.greenDAO.dao.DaoSession;
import wtb.greenDAO.dao.PositionDao;
import wtb.greenDAO.dao.SchemaMaster;

/**
 * 单例：打开 "user-db" 数据库并持有其 PositionDao。
 */

public class PositionManager
{
    private static PositionManager instance;
    private Context context;
    private SQLiteDatabase database;
    private SchemaMaster daoMaster;
    private DaoSession daoSession;
    private Cursor cursor;

    private PositionDao positionDao;

    public static PositionManager getInstance(Context context)
    {
        // Later contexts are ignored once an instance exists. An exception during init leaves
        // instance null, so the next call starts over.
        if (instance == null)
        {
            instance = new PositionManager(context);
        }
        return instance;
    }

    private PositionManager(Context context)
    {
        this.context = context;
        init();
    }

    private void init()
    {
        SchemaMaster.UpgradeOpenHelper helper = new SchemaMaster.UpgradeOpenHelper(context, "user-db", null);
        // The SchemaMaster below wraps this handle, so it has to be opened first.
        database = helper.getWritableDatabase();
        daoMaster = new SchemaMaster(database);
        daoSession = daoMaster.newSession();
        positionDao = daoSession.getPositionDao();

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
     * Null until a getInstance call has finished without throwing.
     */
    public static PositionManager peekInstance()
    {
        return instance;
    }

    public PositionDao getPositionDao()
    {
        return positionDao;
    }


}
