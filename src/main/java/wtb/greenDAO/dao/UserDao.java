/*
 * Moves User objects between Java and the USER table for greenDAO's AbstractDao, with nullable ID,
 * NAME, ACCOUNT and MODIFY_TIME columns and a required ALLOW integer. bindValues fills insert
 * statements in column order, and readEntity builds or refreshes objects from a cursor starting at
 * a given offset. updateKeyAfterInsert puts the row id SQLite assigned into the entity. Dates are
 * stored as epoch milliseconds and rebuilt as Date objects when read.
 */
package wtb.greenDAO.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

import wtb.greenDAO.bean.User;

/**
 * Maps User to the USER table with one column per property, in ordinal order. ID is the primary key.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "iD", true, "ID");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property account = new Property(2, String.class, "account", false, "ACCOUNT");
        /**
         * allow is a primitive int with no null state, which is why its column is NOT NULL and why
         * it is bound and read without null checks.
         */
        public final static Property allow = new Property(3, int.class, "allow", false, "ALLOW");
        public final static Property modifyTime = new Property(4, Date.class, "modifyTime", false, "MODIFY_TIME");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"ID\" INTEGER PRIMARY KEY," + // 0: iD
                "\"NAME\" TEXT," + // 1: name
                "\"ACCOUNT\" TEXT," + // 2: account
                "\"ALLOW\" INTEGER NOT NULL," + // 3: allow
                "\"MODIFY_TIME\" INTEGER);"); // 4: modifyTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Null fields are skipped rather than bound, so this statement, which is reused, would
        // otherwise keep the previous user's values for them.
        stmt.clearBindings();

        Long iD = entity.getID();
        if (iD != null) {
            stmt.bindLong(1, iD);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
        // ALLOW is always bound, even when it is 0, so every insert satisfies the NOT NULL
        // constraint on the column.
        stmt.bindLong(4, entity.getAllow());

        Date modifyTime = entity.getModifyTime();
        if (modifyTime != null) {
            // Stored as milliseconds since the epoch. For example, a Date one second after the
            // epoch is stored as 1000, and reading 1000 back gives an equal Date.
            stmt.bindLong(5, modifyTime.getTime());
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected User readEntity(Cursor cursor, int offset) {
        // ALLOW is read with no isNull check because the table forbids NULL in that column.
        User entity = new User(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iD
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account
            cursor.getInt(offset + 3), // allow
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)) // modifyTime
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, User entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAllow(cursor.getInt(offset + 3));
        // A NULL MODIFY_TIME becomes a null Date, not a Date at the epoch.
        entity.setModifyTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
    }

    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // The key is set on the object that was passed in, so the caller's own instance carries
        // the new ID as well as the row.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
