/*
 * greenDAO mapping between Industry objects and the two-column INDUSTRY table: ID as the primary
 * key and NAME as text. The ordinals in Properties fix the column order in createTable, the bind
 * index (ordinal + 1) in bindValues and the cursor position (offset + ordinal) on read, so all of
 * these change together.
 */
package wtb.greenDAO.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import wtb.greenDAO.bean.Industry;

/**
 * Maps Industry to the INDUSTRY table with one column per property, in ordinal order. ID is the primary key.
 */
public class IndustryDao extends AbstractDao<Industry, Long> {

    public static final String TABLENAME = "INDUSTRY";

    public static class Properties {
        /**
         * Key property stored as INTEGER PRIMARY KEY, so SQLite fills it from the rowid when it is
         * left null on insert.
         */
        public final static Property id = new Property(0, Long.class, "iD", true, "ID");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
    }

    public IndustryDao(DaoConfig config) {
        super(config);
    }

    public IndustryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when asked, so creating a table that already exists is skipped
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INDUSTRY\" (" +
                "\"ID\" INTEGER PRIMARY KEY," + // 0: iD
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INDUSTRY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Industry entity) {
        // Clears the previous entity's values on the reused statement. A null name then stays
        // unbound and is stored as NULL.
        stmt.clearBindings();

        Long iD = entity.getID();
        if (iD != null) {
            stmt.bindLong(1, iD);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL key reads as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Industry readEntity(Cursor cursor, int offset) {
        // getLong would give 0 for a NULL column, so the isNull check keeps a missing key null.
        Industry entity = new Industry(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iD
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Industry entity, int offset) {
        // Refills an existing object in place and overwrites both fields, with null where the
        // column is NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(Industry entity, long rowId) {
        // Puts the row id SQLite assigned on insert back into the entity. For example, the first
        // row of an empty table gets 1.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Industry entity) {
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
