/*
 * greenDAO mapping between Address objects and rows of the ADDRESS table. Each ordinal in
 * Properties must agree with the column order in createTable, with the 1-based bind index in
 * bindValues and with the cursor position offset + ordinal in both readEntity methods. Changing
 * one of these without the others shifts every later value. The AbstractDao base calls bindValues
 * for writes and readKey or readEntity for reads. After an insert, it calls updateKeyAfterInsert
 * to copy SQLite's row id back into the entity.
 */
package wtb.greenDAO.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import wtb.greenDAO.bean.Address;

/**
 * Maps Address to the ADDRESS table with one column per property, in ordinal order. ID is the primary key.
 */
public class AddressDao extends AbstractDao<Address, Long> {

    public static final String TABLENAME = "ADDRESS";

    public static class Properties {
        /**
         * This is the only property with the primary-key flag set. Its column is INTEGER PRIMARY
         * KEY, which SQLite uses as the rowid.
         */
        public final static Property id = new Property(0, Long.class, "iD", true, "ID");
        public final static Property city = new Property(1, String.class, "city", false, "CITY");
        public final static Property area = new Property(2, String.class, "area", false, "AREA");
        public final static Property detail = new Property(3, String.class, "detail", false, "DETAIL");
        public final static Property status = new Property(4, Integer.class, "status", false, "STATUS");
    }

    public AddressDao(DaoConfig config) {
        super(config);
    }

    public AddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "ADDRESS" (...),
        // so calling it on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS\" (" +
                "\"ID\" INTEGER PRIMARY KEY," + // 0: iD
                "\"CITY\" TEXT," + // 1: city
                "\"AREA\" TEXT," + // 2: area
                "\"DETAIL\" TEXT," + // 3: detail
                "\"STATUS\" INTEGER);"); // 4: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is missing raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Address entity) {
        // The statement is reused between entities, so earlier values are cleared first. A null
        // field is then left unbound, and SQLite writes NULL for it.
        stmt.clearBindings();

        Long iD = entity.getID();
        if (iD != null) {
            // Bind indexes are 1-based, one above the ordinal: iD at ordinal 0 binds to 1, and
            // status at 4 binds to 5. A null iD stays unbound, so SQLite assigns the next rowid on
            // insert.
            stmt.bindLong(1, iD);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(3, area);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset +
        // 0. A NULL key gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Address readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, since getLong and getInt turn NULL into 0. For
        // example, a row with STATUS NULL yields status null, not 0.
        Address entity = new Address(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iD
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // area
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // detail
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // status
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Address entity, int offset) {
        // Same mapping as the constructor form, but it overwrites every field of an existing
        // object, including with null.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArea(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(Address entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes find the row by this
        // key. For example, the first row in an empty table gets 1.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Address entity) {
        // A null entity gives a null key instead of throwing.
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
