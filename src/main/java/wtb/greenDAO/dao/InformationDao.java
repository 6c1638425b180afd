/*
 * greenDAO mapping between Information objects and the 20-column INFORMATION table. Properties
 * gives each column an ordinal from 0 to 19. That ordinal must agree with the column order in
 * createTable, with the bind index ordinal + 1 in bindValues, and with the cursor position offset
 * + ordinal in both readEntity methods. Moving a column in one place only shifts every later
 * value. The three Date fields are kept as INTEGER milliseconds: getTime converts them on write
 * and new Date on read. updateInformation adds a named entry point over the base class update.
 */
package wtb.greenDAO.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

import wtb.greenDAO.bean.Information;

/**
 * Maps Information to the INFORMATION table with one column per property, in ordinal order. ID is the primary key.
 */
public class InformationDao extends AbstractDao<Information, Long> {

    public static final String TABLENAME = "INFORMATION";

    public static class Properties {
        /**
         * The only key property. INTEGER PRIMARY KEY makes the column SQLite's rowid, so a null iD
         * gets a fresh id on insert.
         */
        public final static Property id = new Property(0, Long.class, "iD", true, "ID");
        public final static Property userID = new Property(1, Long.class, "userID", false, "USER_ID");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        /**
         * The column name is Q_RCODE_ID, with the break after the first letter of qRCodeID. Raw
         * SQL has to use this exact spelling.
         */
        public final static Property qRCodeID = new Property(3, Long.class, "qRCodeID", false, "Q_RCODE_ID");
        /**
         * Date properties map to INTEGER columns holding epoch milliseconds. For example, a Date
         * whose getTime is 86400000 is stored as 86400000 and read back as an equal Date.
         */
        public final static Property createTime = new Property(4, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property modifyTime = new Property(5, Date.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property nickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property birthDay = new Property(7, Date.class, "birthDay", false, "BIRTH_DAY");
        public final static Property positionID = new Property(8, Long.class, "positionID", false, "POSITION_ID");
        public final static Property industryID = new Property(9, Long.class, "industryID", false, "INDUSTRY_ID");
        /**
         * These are Integer, not int, so each value can be null as well as any number. This DAO
         * stores them without checks.
         */
        public final static Property certification = new Property(10, Integer.class, "certification", false, "CERTIFICATION");
        public final static Property protection = new Property(11, Integer.class, "protection", false, "PROTECTION");
        public final static Property huntingZone = new Property(12, Integer.class, "huntingZone", false, "HUNTING_ZONE");
        public final static Property closePay = new Property(13, Integer.class, "closePay", false, "CLOSE_PAY");
        public final static Property communicationID = new Property(14, Long.class, "communicationID", false, "COMMUNICATION_ID");
        public final static Property genderID = new Property(15, Long.class, "genderID", false, "GENDER_ID");
        public final static Property gatherID = new Property(16, Long.class, "gatherID", false, "GATHER_ID");
        /**
         * version is stored like any other column; nothing in this DAO compares it on update.
         */
        public final static Property version = new Property(17, Integer.class, "version", false, "VERSION");
        public final static Property status = new Property(18, Integer.class, "status", false, "STATUS");
        /**
         * memo is the last column, at ordinal 19, so it binds at index 20 and is read at offset +
         * 19.
         */
        public final static Property memo = new Property(19, String.class, "memo", false, "MEMO");
    }

    public InformationDao(DaoConfig config) {
        super(config);
    }

    public InformationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, the statement gains IF NOT EXISTS and leaves an existing table
        // untouched. Without it, creating over an existing table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals, because the reads fetch
        // columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"INFORMATION\" (" +
                "\"ID\" INTEGER PRIMARY KEY," + // 0: iD
                "\"USER_ID\" INTEGER," + // 1: userID
                "\"NAME\" TEXT," + // 2: name
                "\"Q_RCODE_ID\" INTEGER," + // 3: qRCodeID
                "\"CREATE_TIME\" INTEGER," + // 4: createTime
                "\"MODIFY_TIME\" INTEGER," + // 5: modifyTime
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"BIRTH_DAY\" INTEGER," + // 7: birthDay
                "\"POSITION_ID\" INTEGER," + // 8: positionID
                "\"INDUSTRY_ID\" INTEGER," + // 9: industryID
                "\"CERTIFICATION\" INTEGER," + // 10: certification
                "\"PROTECTION\" INTEGER," + // 11: protection
                "\"HUNTING_ZONE\" INTEGER," + // 12: huntingZone
                "\"CLOSE_PAY\" INTEGER," + // 13: closePay
                "\"COMMUNICATION_ID\" INTEGER," + // 14: communicationID
                "\"GENDER_ID\" INTEGER," + // 15: genderID
                "\"GATHER_ID\" INTEGER," + // 16: gatherID
                "\"VERSION\" INTEGER," + // 17: version
                "\"STATUS\" INTEGER," + // 18: status
                "\"MEMO\" TEXT);"); // 19: memo
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table with all its rows. With ifExists false, a missing table raises an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFORMATION\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Information entity) {
        // The compiled statement is reused between entities, so old bindings are cleared first.
        // Any field left null then stays unbound and is written as NULL.
        stmt.clearBindings();

        Long iD = entity.getID();
        if (iD != null) {
            // The bind index is ordinal + 1 because SQLite parameters start at 1: iD at ordinal 0
            // binds to 1, and memo at 19 binds to 20.
            stmt.bindLong(1, iD);
        }

        Long userID = entity.getUserID();
        if (userID != null) {
            stmt.bindLong(2, userID);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Long qRCodeID = entity.getQRCodeID();
        if (qRCodeID != null) {
            stmt.bindLong(4, qRCodeID);
        }

        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Dates go in as getTime(), milliseconds since the epoch, matching the INTEGER column
            // type. The same applies to modifyTime and birthDay.
            stmt.bindLong(5, createTime.getTime());
        }

        Date modifyTime = entity.getModifyTime();
        if (modifyTime != null) {
            stmt.bindLong(6, modifyTime.getTime());
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }

        Date birthDay = entity.getBirthDay();
        if (birthDay != null) {
            stmt.bindLong(8, birthDay.getTime());
        }

        Long positionID = entity.getPositionID();
        if (positionID != null) {
            stmt.bindLong(9, positionID);
        }

        Long industryID = entity.getIndustryID();
        if (industryID != null) {
            stmt.bindLong(10, industryID);
        }

        Integer certification = entity.getCertification();
        if (certification != null) {
            // Integer fields are widened to long for bindLong and land in INTEGER columns.
            stmt.bindLong(11, certification);
        }

        Integer protection = entity.getProtection();
        if (protection != null) {
            stmt.bindLong(12, protection);
        }

        Integer huntingZone = entity.getHuntingZone();
        if (huntingZone != null) {
            stmt.bindLong(13, huntingZone);
        }

        Integer closePay = entity.getClosePay();
        if (closePay != null) {
            stmt.bindLong(14, closePay);
        }

        Long communicationID = entity.getCommunicationID();
        if (communicationID != null) {
            stmt.bindLong(15, communicationID);
        }

        Long genderID = entity.getGenderID();
        if (genderID != null) {
            stmt.bindLong(16, genderID);
        }

        Long gatherID = entity.getGatherID();
        if (gatherID != null) {
            stmt.bindLong(17, gatherID);
        }

        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(18, version);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(19, status);
        }

        String memo = entity.getMemo();
        if (memo != null) {
            // Index 20 is the highest parameter, one per column.
            stmt.bindString(20, memo);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns, at offset + 0. A NULL there returns
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Information readEntity(Cursor cursor, int offset) {
        // Each column is read by position, with isNull checked first, since getLong and getInt
        // return 0 for NULL. For example, a row whose BIRTH_DAY is NULL yields birthDay null, not
        // a Date at the epoch. The twenty arguments go to the Information constructor in ordinal
        // order, so that constructor's parameter order has to match.
        Information entity = new Information(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // iD
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // qRCodeID
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // createTime
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // modifyTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)), // birthDay
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // positionID
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // industryID
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // certification
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // protection
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // huntingZone
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // closePay
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // communicationID
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // genderID
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // gatherID
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // version
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // status
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // memo
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Information entity, int offset) {
        // Refills an existing object in place with the same per-column mapping. Every field is
        // overwritten, with null where the column is NULL.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQRCodeID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        // Each read builds a new Date from the stored milliseconds, so the entity never shares a
        // Date with the cursor.
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setModifyTime(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBirthDay(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
        entity.setPositionID(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setIndustryID(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setCertification(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setProtection(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setHuntingZone(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setClosePay(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCommunicationID(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setGenderID(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setGatherID(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setVersion(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setMemo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    @Override
    protected Long updateKeyAfterInsert(Information entity, long rowId) {
        // Writes SQLite's generated row id into the entity, so getKey returns it from then on. For
        // example, the first row in an empty table gets 1.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Information entity) {
        // Returns null both for a null entity and for one whose iD was never set.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /**
     * Writes the changed fields of a stored row back, found by its ID.
     */
    public void updateInformation(Information information) {
        // bindValues supplies every column, so all twenty values are written from the object. The
        // ID has to be set, since the row is found by getKey.
        update(information);
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, marking Information rows as updatable for the base class.
        return true;
    }

}
