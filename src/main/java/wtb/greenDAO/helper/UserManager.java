/*
 * Lazily creates one shared object that opens "user-db" and holds its database handle,
 * SchemaMaster, DaoSession and UserDao. Unlike the other managers, it also exposes setters for
 * each of these and for the singleton itself, so callers can swap parts after creation.
 */
package wtb.greenDAO.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import wtb.greenDAO.dao.DaoSession;
import wtb.greenDAO.dao.SchemaMaster;
import wtb.greenDAO.dao.UserDao;

/**
 * 单例：打开 "user-db" 数据库并持有其 UserDao。
 */

public class UserManager
{
    private static UserManager instance;
    private Context context;
    private SQLiteDatabase database;
    private SchemaMaster daoMaster;
    private DaoSession daoSession;
    private UserDao userDao;
    private Cursor cursor;

    private UserManager(Context context)
    {
        this.context = context;
        init();
    }

    public static UserManager getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new UserManager(context);
        }
        return instance;
    }

    /**
     * Public: calling it again rebuilds all four pieces from the current context and overwrites
     * whatever the setters stored.
     */
    public void init()
    {
        SchemaMaster.UpgradeOpenHelper helper = new SchemaMaster.UpgradeOpenHelper(context, "user-db", null);
        database = helper.getWritableDatabase();
        daoMaster = new SchemaMaster(database);
        daoSession = daoMaster.newSession();
        userDao = daoSession.getUserDao();
    }

    public Context getContext()
    {
        return context;
    }

    /**
     * Changing the context reopens nothing until init is called again.
     */
    public void setContext(Context context)
    {
        this.context = context;
    }

    public SQLiteDatabase getDatabase()
    {
        return database;
    }

    /**
     * Replaces only this field; daoMaster, daoSession and userDao keep using the handle that init
     * opened unless they are also set or init runs again.
     */
    public void setDatabase(SQLiteDatabase database)
    {
        this.database = database;
    }

    public SchemaMaster getDaoMaster()
    {
        return daoMaster;
    }

    public void setDaoMaster(SchemaMaster daoMaster)
    {
        this.daoMaster = daoMaster;
    }

    public DaoSession getDaoSession()
    {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession)
    {
        this.daoSession = daoSession;
    }

    public Cursor getCursor()
    {
        return cursor;
    }

    public void setCursor(Cursor cursor)
    {
        this.cursor = cursor;
    }

    public static UserManager peekInstance()
    {
        return instance;
    }

    /**
     * Passing null makes the next getInstance build a new manager and open the database again.
     */
    public static void setInstance(UserManager instance)
    {
        UserManager.instance = instance;
    }

    public UserDao getUserDao()
    {
        return userDao;
    }

    public void setUserDao(UserDao userDao)
    {
        this.userDao = userDao;
    }
}
