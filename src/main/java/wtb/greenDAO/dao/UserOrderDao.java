/*
 * Stores UserOrder objects in one SQLite table through greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, bindValues copies an entity's 42 fields into a prepared statement,
 * and the readEntity pair turns a cursor row into a new entity or writes it into an existing one.
 * The same column order appears in four places: the Properties ordinals, the CREATE TABLE text,
 * the 1-based bind indexes and the cursor offsets. A change to any one of them must be made in all
 * four. No column is a key, and every column may hold NULL, which comes back as a null field.
 */
package wtb.greenDAO.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

import wtb.greenDAO.bean.UserOrder;

/**
 * Maps UserOrder to the ORDERINFO table with one column per property, in ordinal order. The table
 * has no key, so the key type is Void.
 */
public class UserOrderDao extends AbstractDao<UserOrder, Void> {

    /**
     * The same name is also written as a literal inside createTable and dropTable, so renaming the
     * table means editing all three places.
     */
    public static final String TABLENAME = "ORDERINFO";

    /**
     * Each ordinal is both the column's position in the cursor relative to the offset and, plus
     * one, its bind index. For example, price has ordinal 6, so it is bound at index 7 and read
     * from offset + 6. The false flag means no property is a primary key.
     */
    public static class Properties {
        public final static Property orderID=new Property(0,Long.class,"orderID",false,"ORDER_ID");
        public final static Property typeID=new Property(1,Long.class,"typeID", false,"TYPE_ID");
        public final static Property userID=new Property(2,Long.class,"userID", false,"USER_ID");
        public final static Property receiveID=new Property(3,Long.class,"receiveID", false,"RECEIVE_ID");
        public final static Property content=new Property(4,String.class,"content", false, "CONTENT");
        /**
         * A Date has no SQLite type of its own, so it is stored in an INTEGER column as
         * milliseconds since the epoch and rebuilt from that number on read.
         */
        public final static Property finishTime=new Property(5,Date.class,"finishTime",false,"FINISH_TIME");
        public final static Property price=new Property(6,Double.class,"price", false,"PRICE");
        public final static Property user=new Property(7,Long.class,"user",false,"USER");
        public final static Property receive=new Property(8,Long.class,"receive",false,"RECEIVE");
        public final static Property note=new Property(9,String.class,"note",false, "NOTE");
        public final static Property city=new Property(10,String.class,"city", false, "CITY");
        public final static Property area=new Property(11,String.class,"area", false, "AREA");
        public final static Property address=new Property(12,String.class,"address", false, "ADDRESS");
        public final static Property longitude=new Property(13,String.class,"longitude", false, "LONGITUDE");
        public final static Property latitude=new Property(14,String.class,"latitude", false, "LATITUDE");
        public final static Property status=new Property(15,Integer.class,"status", false, "STATUS");
        public final static Property publishUserID=new Property(16,Long.class,"publishUserID", false, "PUBLISH_USER_ID");
        public final static Property publishName=new Property(17,String.class,"publishName", false, "PUBLISH_NAME");
        public final static Property publishMobile=new Property(18,String.class,"publishMobile", false, "PUBLISH_MOBILE");
        public final static Property publishGender=new Property(19,Long.class,"publishGender", false, "PUBLISH_GENDER");
        public final static Property publishPosition=new Property(20,String.class,"publishPosition", false, "PUBLISH_POSITION");
        /**
         * Float values are stored in a REAL column, bound with bindDouble and read back with
         * getFloat.
         */
        public final static Property publishStar=new Property(21,Float.class,"publishStar", false, "PUBLISH_STAR");
        public final static Property publishNumber=new Property(22,Integer.class,"publishNumber", false, "PUBLISH_NUMBER");
        public final static Property publishCount=new Property(23,Integer.class,"publishCount", false, "PUBLISH_COUNT");
        public final static Property publishCity=new Property(24,String.class,"publishCity", false, "PUBLISH_CITY");
        public final static Property publishArea=new Property(25,String.class,"publishArea", false, "PUBLISH_AREA");
        public final static Property publishLongitude=new Property(26,String.class,"publishLongitude", false, "PUBLISH_LONGITUDE");
        public final static Property publishLatitude=new Property(27,String.class,"publishLatitude", false, "PUBLISH_LATITUDE");
        public final static Property publishDistance=new Property(28,Integer.class,"publishDistance", false, "PUBLISH_DISTANCE");

        /**
         * The receive fields at ordinals 29 to 41 mirror the publish fields at 16 to 28, with the
         * same types in the same order, thirteen positions later. For example, publishDistance is
         * 28 and receiveDistance is 41.
         */
        public final static Property receiveUserID=new Property(29,Long.class,"receiveUserID", false, "RECEIVE_USER_ID");
        public final static Property receiveName=new Property(30,String.class,"receiveName", false, "RECEIVE_NAME");
        public final static Property receiveMobile=new Property(31,String.class,"receiveMobile", false, "RECEIVE_MOBILE");
        public final static Property receiveGender=new Property(32,Long.class,"receiveGender", false, "RECEIVE_GENDER");
        public final static Property receivePosition=new Property(33,String.class,"receivePosition", false, "RECEIVE_POSITION");
        public final static Property receiveStar=new Property(34,Float.class,"receiveStar", false, "RECEIVE_STAR");
        public final static Property receiveNumber=new Property(35,Integer.class,"receiveNumber", false, "RECEIVE_NUMBER");
        public final static Property receiveCount=new Property(36,Integer.class,"receiveCount", false, "RECEIVE_COUNT");
        public final static Property receiveCity=new Property(37,String.class,"receiveCity", false, "RECEIVE_CITY");
        public final static Property receiveArea=new Property(38,String.class,"receiveArea", false, "RECEIVE_AREA");
        public final static Property receiveLongitude=new Property(39,String.class,"receiveLongitude", false, "RECEIVE_LONGITUDE");
        public final static Property receiveLatitude=new Property(40,String.class,"receiveLatitude", false, "RECEIVE_LATITUDE");
        public final static Property receiveDistance=new Property(41,Integer.class,"receiveDistance", false, "RECEIVE_DISTANCE");
    }

    /**
     * Builds a DAO from configuration alone, with no DaoSession passed to the base class.
     */
    public UserOrderDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession to the base class together with the configuration.
     */
    public UserOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when ORDERINFO already exists; with
        // false, creating an existing table makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java types: Long, Integer and Date map to INTEGER, Double and
        // Float to REAL, and String to TEXT. No column has PRIMARY KEY or NOT NULL, so any field
        // may be absent, which matches the null checks in bindUserOrder.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDERINFO\" (" +
                "\"ORDER_ID\" INTEGER," + // 0: orderID
                "\"TYPE_ID\" INTEGER," + // 1: typeID
                "\"USER_ID\" INTEGER," + // 2: userID
                "\"RECEIVE_ID\" INTEGER," + // 3: receiveID
                "\"CONTENT\" TEXT," + // 4: content
                "\"FINISH_TIME\" INTEGER," + // 5: finishTime
                "\"PRICE\" REAL," + // 6: price
                "\"USER\" INTEGER," + // 7: user
                "\"RECEIVE\" INTEGER," + // 8: receive
                "\"NOTE\" TEXT," + // 9: note
                "\"CITY\" TEXT," + // 10: city
                "\"AREA\" TEXT," + // 11: area
                "\"ADDRESS\" TEXT," + // 12: address
                "\"LONGITUDE\" TEXT," + // 13: longitude
                "\"LATITUDE\" TEXT," + // 14: latitude
                "\"STATUS\" INTEGER," + // 15: status
                "\"PUBLISH_USER_ID\" INTEGER," + // 16: publishUserID
                "\"PUBLISH_NAME\" TEXT," + // 17: publishName
                "\"PUBLISH_MOBILE\" TEXT," + // 18: publishMobile
                "\"PUBLISH_GENDER\" INTEGER," + // 19: publishGender
                "\"PUBLISH_POSITION\" TEXT," + // 20: publishPosition
                "\"PUBLISH_STAR\" REAL," + // 21: publishStar
                "\"PUBLISH_NUMBER\" INTEGER," + // 22: publishNumber
                "\"PUBLISH_COUNT\" INTEGER," + // 23: publishCount
                "\"PUBLISH_CITY\" TEXT," + // 24: publishCity
                "\"PUBLISH_AREA\" TEXT," + // 25: publishArea
                "\"PUBLISH_LONGITUDE\" TEXT," + // 26: publishLongitude
                "\"PUBLISH_LATITUDE\" TEXT," + // 27: publishLatitude
                "\"PUBLISH_DISTANCE\" INTEGER," + // 28: publishDistance
                "\"RECEIVE_USER_ID\" INTEGER," + // 29: receiveUserID
                "\"RECEIVE_NAME\" TEXT," + // 30: receiveName
                "\"RECEIVE_MOBILE\" TEXT," + // 31: receiveMobile
                "\"RECEIVE_GENDER\" INTEGER," + // 32: receiveGender
                "\"RECEIVE_POSITION\" TEXT," + // 33: receivePosition
                "\"RECEIVE_STAR\" REAL," + // 34: receiveStar
                "\"RECEIVE_NUMBER\" INTEGER," + // 35: receiveNumber
                "\"RECEIVE_COUNT\" INTEGER," + // 36: receiveCount
                "\"RECEIVE_CITY\" TEXT," + // 37: receiveCity
                "\"RECEIVE_AREA\" TEXT," + // 38: receiveArea
                "\"RECEIVE_LONGITUDE\" TEXT," + // 39: receiveLongitude
                "\"RECEIVE_LATITUDE\" TEXT," + // 40: receiveLatitude
                "\"RECEIVE_DISTANCE\" INTEGER);"); // 41: receiveDistance
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error; with
        // true, the call does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDERINFO\"";
        db.execSQL(sql);
    }

    /**
     * Always returns null, because the entity carries no key value.
     */
    public Void getOrderKey(UserOrder entity) {
        return null;
    }

    /**
     * Fills a statement for the 42 ORDERINFO columns, placing each property at its ordinal plus
     * one, since SQLite bind indexes start at 1.
     */
    protected void bindUserOrder(SQLiteStatement stmt, UserOrder entity) {
        // The statement object can be reused between entities, and bindings stay set until
        // cleared. Without this call, a null field would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();

        Long orderID = entity.getOrderID();
        if (orderID != null) {
            // Every property follows the same pattern: a null value is skipped, so its cleared
            // slot is written as NULL.
            stmt.bindLong(1, orderID);
        }
 
        Long typeID = entity.getTypeID();
        if (typeID != null) {
            stmt.bindLong(2, typeID);
        }
 
        Long userID = entity.getUserID();
        if (userID != null) {
            stmt.bindLong(3, userID);
        }
 
        Long receiveID = entity.getReceiveID();
        if (receiveID != null) {
            stmt.bindLong(4, receiveID);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        Date finishTime = entity.getFinishTime();
        if (finishTime != null) {
            // Only the millisecond count is written. For example, a Date of 1000 ms after the
            // epoch is stored as 1000, and readUserOrder turns it back into new Date(1000).
            stmt.bindLong(6, finishTime.getTime());
        }
 
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(7, price);
        }
 
        Long user = entity.getUser();
        if (user != null) {
            stmt.bindLong(8, user);
        }
 
        Long receive = entity.getReceive();
        if (receive != null) {
            stmt.bindLong(9, receive);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(10, note);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(12, area);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(13, address);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(14, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(15, latitude);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // SQLiteStatement has no int binder, so Integer values are widened to long. They are
            // read back with getInt.
            stmt.bindLong(16, status);
        }
 
        Long publishUserID = entity.getPublishUserID();
        if (publishUserID != null) {
            stmt.bindLong(17, publishUserID);
        }
 
        String publishName = entity.getPublishName();
        if (publishName != null) {
            stmt.bindString(18, publishName);
        }
 
        String publishMobile = entity.getPublishMobile();
        if (publishMobile != null) {
            stmt.bindString(19, publishMobile);
        }
 
        Long publishGender = entity.getPublishGender();
        if (publishGender != null) {
            stmt.bindLong(20, publishGender);
        }
 
        String publishPosition = entity.getPublishPosition();
        if (publishPosition != null) {
            stmt.bindString(21, publishPosition);
        }
 
        Float publishStar = entity.getPublishStar();
        if (publishStar != null) {
            // The float is widened to double for binding. readUserOrder narrows it again with
            // getFloat.
            stmt.bindDouble(22, publishStar);
        }
 
        Integer publishNumber = entity.getPublishNumber();
        if (publishNumber != null) {
            stmt.bindLong(23, publishNumber);
        }
 
        Integer publishCount = entity.getPublishCount();
        if (publishCount != null) {
            stmt.bindLong(24, publishCount);
        }
 
        String publishCity = entity.getPublishCity();
        if (publishCity != null) {
            stmt.bindString(25, publishCity);
        }
 
        String publishArea = entity.getPublishArea();
        if (publishArea != null) {
            stmt.bindString(26, publishArea);
        }
 
        String publishLongitude = entity.getPublishLongitude();
        if (publishLongitude != null) {
            stmt.bindString(27, publishLongitude);
        }
 
        String publishLatitude = entity.getPublishLatitude();
        if (publishLatitude != null) {
            stmt.bindString(28, publishLatitude);
        }
 
        Integer publishDistance = entity.getPublishDistance();
        if (publishDistance != null) {
            stmt.bindLong(29, publishDistance);
        }

        Long receiveUserID = entity.getReceiveUserID();
        if (receiveUserID != null) {
            stmt.bindLong(30, receiveUserID);
        }
 
        String receiveName = entity.getReceiveName();
        if (receiveName != null) {
            stmt.bindString(31, receiveName);
        }
 
        String receiveMobile = entity.getReceiveMobile();
        if (receiveMobile != null) {
            stmt.bindString(32, receiveMobile);
        }
 
        Long receiveGender = entity.getReceiveGender();
        if (receiveGender != null) {
            stmt.bindLong(33, receiveGender);
        }
 
        String receivePosition = entity.getReceivePosition();
        if (receivePosition != null) {
            stmt.bindString(34, receivePosition);
        }
 
        Float receiveStar = entity.getReceiveStar();
        if (receiveStar != null) {
            stmt.bindDouble(35, receiveStar);
        }
 
        Integer receiveNumber = entity.getReceiveNumber();
        if (receiveNumber != null) {
            stmt.bindLong(36, receiveNumber);
        }
 
        Integer receiveCount = entity.getReceiveCount();
        if (receiveCount != null) {
            stmt.bindLong(37, receiveCount);
        }
 
        String receiveCity = entity.getReceiveCity();
        if (receiveCity != null) {
            stmt.bindString(38, receiveCity);
        }
 
        String receiveArea = entity.getReceiveArea();
        if (receiveArea != null) {
            stmt.bindString(39, receiveArea);
        }
 
        String receiveLongitude = entity.getReceiveLongitude();
        if (receiveLongitude != null) {
            stmt.bindString(40, receiveLongitude);
        }
 
        String receiveLatitude = entity.getReceiveLatitude();
        if (receiveLatitude != null) {
            stmt.bindString(41, receiveLatitude);
        }
 
        Integer receiveDistance = entity.getReceiveDistance();
        if (receiveDistance != null) {
            // Index 42 is the last column, so the statement must have exactly 42 placeholders, one
            // per property.
            stmt.bindLong(42, receiveDistance);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserOrder entity) {
        // AbstractDao calls this hook when it prepares statements; the binding work is handed to
        // bindUserOrder.
        bindUserOrder(stmt, (UserOrder) entity);
    }

    @Override
    public Void getKey(UserOrder entity) {
        // Always yields null through getOrderKey, so the base class never has a key to identify an
        // entity by.
        return getOrderKey((UserOrder) entity);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that an existing entity may be refreshed in place,
        // which the three-argument readEntity supports through fillUserOrder.
        return true;
    }

    /**
     * Builds a new entity from the 42 consecutive cursor columns that start at offset. With offset
     * 0, orderID comes from column 0 and receiveDistance from column 41. With offset 5, the same
     * fields come from columns 5 and 46.
     */
    public UserOrder readUserOrder(Cursor cursor, int offset) {
        // The argument order must match the UserOrder constructor's parameter order and the column
        // order. If two same-typed arguments are swapped, the code still compiles but the values
        // land in the wrong fields.
        UserOrder entity = new UserOrder(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // orderID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // typeID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // receiveID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // finishTime
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // price
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // user
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // receive
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // note
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // city
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // area
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // address
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // longitude
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // latitude
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // status
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // publishUserID
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // publishName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // publishMobile
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // publishGender
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // publishPosition
            cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21), // publishStar
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // publishNumber
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // publishCount
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // publishCity
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // publishArea
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // publishLongitude
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // publishLatitude
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // publishDistance
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // receiveUserID
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // receiveName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // receiveMobile
            cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32), // receiveGender
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // receivePosition
            cursor.isNull(offset + 34) ? null : cursor.getFloat(offset + 34), // receiveStar
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // receiveNumber
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // receiveCount
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // receiveCity
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // receiveArea
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // receiveLongitude
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // receiveLatitude
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41) // receiveDistance
        );
        // SQL NULL in any column comes back as a null field, never as 0 or an empty string,
        // because isNull is checked before each typed getter.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, using the same column
     * mapping as readUserOrder. A NULL column sets its field to null, so no old value survives the
     * refresh.
     */
    public void fillUserOrder(Cursor cursor, UserOrder entity, int offset) {
        entity.setOrderID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setReceiveID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The stored millisecond count is turned back into a Date, the reverse of the getTime call
        // in bindUserOrder.
        entity.setFinishTime(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
        entity.setPrice(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setUser(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setReceive(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setNote(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCity(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArea(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLongitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLatitude(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setPublishUserID(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setPublishName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPublishMobile(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPublishGender(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setPublishPosition(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // A REAL column read through getFloat may lose precision if the stored value did not come
        // from a float.
        entity.setPublishStar(cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21));
        entity.setPublishNumber(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setPublishCount(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setPublishCity(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPublishArea(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPublishLongitude(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPublishLatitude(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPublishDistance(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setReceiveUserID(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setReceiveName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setReceiveMobile(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setReceiveGender(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        entity.setReceivePosition(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setReceiveStar(cursor.isNull(offset + 34) ? null : cursor.getFloat(offset + 34));
        entity.setReceiveNumber(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setReceiveCount(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setReceiveCity(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setReceiveArea(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setReceiveLongitude(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setReceiveLatitude(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setReceiveDistance(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
    }

    /**
     * Ignores rowId and returns null, so inserting an entity never gives it a key.
     */
    protected Void updateOrderKey(UserOrder entity, long rowId) {
        return null;
    }

    @Override
    public Void readKey(Cursor cursor, int indexOffset) {
        // Always null, so reading a key from a cursor never consumes or interprets a column.
        return readNoKey(cursor,indexOffset);
    }

    /**
     * Returns null for any cursor and offset without touching the cursor.
     */
    public Void readNoKey(Cursor cursor, int indexOffset) {
        return null;
    }

    @Override
    public UserOrder readEntity(Cursor cursor, int indexOffset) {
        // AbstractDao calls this hook to build a new entity from a row; the work is handed to
        // readUserOrder with the same offset.
        return readUserOrder(cursor,indexOffset);
    }
    @Override
    public void readEntity(Cursor cursor, UserOrder entity, int indexOffset) {
        // AbstractDao calls this hook to refresh an entity it already holds; fillUserOrder
        // overwrites all 42 fields.
        fillUserOrder(cursor,(UserOrder) entity,indexOffset);
    }
    @Override
    protected Void updateKeyAfterInsert(UserOrder entity, long rowId) {
        // AbstractDao calls this after an insert; the new rowId goes to updateOrderKey, which
        // discards it.
        return updateOrderKey((UserOrder)entity,rowId);
    }
}
