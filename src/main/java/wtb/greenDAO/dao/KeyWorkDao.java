/*
 * Persists KeyWork objects through greenDAO's AbstractDao, which calls the hooks here. bindValues
 * fills insert statements, readKey and the two readEntity methods turn cursor rows back into
 * objects, and updateKeyAfterInsert writes the generated key into the entity. Each column's
 * position follows its Property ordinal, so the bind index is the ordinal plus one and the cursor
 * column is the offset plus the ordinal.
 */
package wtb.greenDAO.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import wtb.greenDAO.bean.KeyWork;

/**
 * Maps KeyWork to the KEY_WORK table with one column per property, in ordinal order. ID is the primary key.
 */
public class KeyWorkDao extends AbstractDao<KeyWork, Long> {

    public static final String TABLENAME = "KEY_WORK";

    /**
     * These ordinals fix the column order. A new property must take the next ordinal and the
     * matching positions in createTable, bindValues and both readEntity methods.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "iD", true, "ID");
        public final static Property keyWord = new Property(1, String.class, "keyWord", false, "KEY_WORD");
    }

    public KeyWorkDao(DaoConfig config) {
        super(config);
    }

    public KeyWorkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"KEY_WORK\" (" +
                "\"ID\" INTEGER PRIMARY KEY," + // 0: iD
                "\"KEY_WORD\" TEXT);"); // 1: keyWord
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEY_WORK\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, KeyWork entity) {
        // Statements are reused, and a null field is simply left unbound, which SQLite treats as
        // NULL. Without clearing first, a previous entity's keyword or ID would carry over into
        // this row.
        stmt.clearBindings();

        Long iD = entity.getID();
        if (iD != null) {
            // A null ID leaves the INTEGER PRIMARY KEY unbound, so SQLite picks the row id, and
            // that id comes back through updateKeyAfterInsert.
            stmt.bindLong(1, iD);
        }

        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(2, keyWord);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is 0 for a plain query
        // on this table and higher when the columns follow other ones.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected KeyWork readEntity(Cursor cursor, int offset) {
        KeyWork entity = new KeyWork(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iD
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // keyWord
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, KeyWork entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(KeyWork entity, long rowId) {
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KeyWork entity) {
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
