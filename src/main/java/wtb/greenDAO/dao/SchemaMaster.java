/*
 * Defines schema version 1 for eight entity tables and the entry point for opening DAO sessions on
 * them. Static helpers create or drop every table by delegating to each DAO's own DDL, and the
 * nested helpers plug those into Android's SQLiteOpenHelper lifecycle. Constructing the master
 * registers each DAO class, which fills the shared configuration map that every DaoSession it
 * creates clones.
 */
package wtb.greenDAO.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class SchemaMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper; raising it makes Android call onUpgrade on an existing database
     * at its next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true this tolerates tables that already exist; with false SQLite raises
        // an error if any table is already present.
        UserDao.createTable(db, ifNotExists);
        InformationDao.createTable(db, ifNotExists);
        PositionDao.createTable(db, ifNotExists);
        IndustryDao.createTable(db, ifNotExists);
        PictureDao.createTable(db, ifNotExists);
        AddressDao.createTable(db, ifNotExists);
        UserOrderDao.createTable(db, ifNotExists);
        KeyWorkDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        InformationDao.dropTable(db, ifExists);
        PositionDao.dropTable(db, ifExists);
        IndustryDao.dropTable(db, ifExists);
        PictureDao.dropTable(db, ifExists);
        AddressDao.dropTable(db, ifExists);
        UserOrderDao.dropTable(db, ifExists);
        KeyWorkDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract because onUpgrade is not implemented, so a subclass must decide how to
     * migrate.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a brand-new database, so plain CREATE TABLE statements are
            // used.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class UpgradeOpenHelper extends OpenHelper {
        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // All rows are lost: tables are dropped with ifExists true so a missing table is
            // tolerated, then recreated at the current version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public SchemaMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap keyed by DAO class, which
        // DaoSession's constructor looks up; omitting one would break session creation.
        registerDaoClass(UserDao.class);
        registerDaoClass(InformationDao.class);
        registerDaoClass(PositionDao.class);
        registerDaoClass(IndustryDao.class);
        registerDaoClass(PictureDao.class);
        registerDaoClass(AddressDao.class);
        registerDaoClass(UserOrderDao.class);
        registerDaoClass(KeyWorkDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities per session, so the same row loaded twice in one session
        // yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Any IdentityScopeType may be passed; each call builds a fresh DaoSession with its own
        // cloned configurations and caches.
        return new DaoSession(db, type, daoConfigMap);
    }
}
