/*
 * Stores Picture objects, whose only column is the ID key, through greenDAO's AbstractDao hooks.
 * The base class binds through bindValues on insert and builds or refreshes objects with
 * readEntity. After an insert it passes the new row id to updateKeyAfterInsert, which puts the id
 * on the entity.
 */
package wtb.greenDAO.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import wtb.greenDAO.bean.Picture;

/**
 * Maps Picture to the PICTURE table with one column per property, in ordinal order. ID is the primary key.
 */
public class PictureDao extends AbstractDao<Picture, Long> {

    public static final String TABLENAME = "PICTURE";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "iD", true, "ID");
    }

    public PictureDao(DaoConfig config) {
        super(config);
    }

    public PictureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PICTURE\" (" +
                "\"ID\" INTEGER PRIMARY KEY);"); // 0: iD
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PICTURE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Picture entity) {
        // The statement is reused across inserts, so clearing it keeps a previous picture's ID
        // from being inserted again when this entity's ID is null.
        stmt.clearBindings();

        Long iD = entity.getID();
        if (iD != null) {
            // Leaving the key unbound when it is null lets SQLite assign the next row id, for
            // example 1 on an empty table.
            stmt.bindLong(1, iD);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Picture readEntity(Cursor cursor, int offset) {
        Picture entity = new Picture(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // iD
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Picture entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected Long updateKeyAfterInsert(Picture entity, long rowId) {
        // The same row id is stored on the entity and also returned as its key, so getKey returns
        // it afterwards.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Picture entity) {
        // A null entity and an entity that has not been inserted yet both give a null key.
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
