/*
 * Moves Position objects between Java and the POSITION table for greenDAO's AbstractDao: an ID key
 * plus three nullable text columns, NAME, NO and PARENT_NO. Writing goes through bindValues,
 * reading goes through readKey and the two readEntity methods, and updateKeyAfterInsert stores the
 * row id SQLite assigned. Each property's ordinal is at once its column position in createTable,
 * its bind index minus one and its distance from the cursor offset.
 */
package wtb.greenDAO.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import wtb.greenDAO.bean.Position;

/**
 * Maps Position to the POSITION table with one column per property, in ordinal order. ID is the primary key.
 */
public class PositionDao extends AbstractDao<Position, Long> {

    public static final String TABLENAME = "POSITION";

    /**
     * These constants name columns for query conditions, and their ordinals must stay in step with
     * the positions used below.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "iD", true, "ID");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property no = new Property(2, String.class, "no", false, "NO");
        public final static Property parentNo = new Property(3, String.class, "parentNo", false, "PARENT_NO");
    }

    public PositionDao(DaoConfig config) {
        super(config);
    }

    public PositionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is constrained. The text columns accept NULL, which matches how bindValues
        // leaves null fields unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"POSITION\" (" +
                "\"ID\" INTEGER PRIMARY KEY," + // 0: iD
                "\"NAME\" TEXT," + // 1: name
                "\"NO\" TEXT," + // 2: no
                "\"PARENT_NO\" TEXT);"); // 3: parentNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POSITION\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Position entity) {
        // Without clearing, a field that is null on this entity would keep the value that was
        // bound for the previous position.
        stmt.clearBindings();

        Long iD = entity.getID();
        if (iD != null) {
            stmt.bindLong(1, iD);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(3, no);
        }

        String parentNo = entity.getParentNo();
        if (parentNo != null) {
            // PARENT_NO goes to parameter 4 because its ordinal is 3.
            stmt.bindString(4, parentNo);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Position readEntity(Cursor cursor, int offset) {
        // Reads the columns from offset through offset plus 3. For example, in a joined query that
        // places the Position columns from index 5, NAME is read from column 6.
        Position entity = new Position(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iD
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // no
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // parentNo
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Position entity, int offset) {
        // Every field of the existing object is overwritten, so a refreshed entity gets null for
        // each NULL column instead of keeping its old value.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(Position entity, long rowId) {
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Position entity) {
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
