/*
 * Holds one address record as a mutable, serializable bean: a free-text detail, city and area
 * names, longitude and latitude, the owning user and type ids, create and modify times, a version
 * and a status. Every field is a wrapper or reference type, so each can be null. The no-argument
 * constructor leaves all twelve null, while the long constructor sets them all at once. Accessors
 * store and return values as given, with no checks or copies of their own, and toString prints
 * every field.
 */
package help.wutuo.smart.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serialization works because every field type here (String, Long, Float, Integer, Date) is itself
 * serializable; adding a field of a non-serializable type would make writing an instance fail.
 */
public class Address implements Serializable {

    //地址详情
    private String addressDetail;
    //地址表记录 ID
    private Long addressID;
    //用户id
    private Long addressUserID;
    //地址类型
    private Long addressTypeID;
    //城市
    private String addressCity;
    //区域
    private String addressArea;
    //经度
    private Float addressLongitude;
    //纬度
    private Float addressLatitude;
    //创建时间
    private Date addressCreateTime;
    //修改时间
    private Date addressModifyTime;
    //版本号
     private Integer addressVersion;
    //状态
     private Integer addressStatus;

    /**
     * Leaves all fields null, so a getter such as getAddressLongitude returns null rather than 0
     * until its setter runs.
     */
    public Address() {
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressCity() {
        return addressCity;
    }

    @Override
    public String toString() {
        // Null fields print as null, and string fields sit in single quotes, so a missing city
        // shows as addressCity='null' while a missing id shows as addressID=null.
        return "Address{" +
                "addressDetail='" + addressDetail + '\'' +
                ", addressID=" + addressID +
                ", addressUserID=" + addressUserID +
                ", addressTypeID=" + addressTypeID +
                ", addressCity='" + addressCity + '\'' +
                ", addressArea='" + addressArea + '\'' +
                ", addressLongitude=" + addressLongitude +
                ", addressLatitude=" + addressLatitude +
                ", addressCreateTime=" + addressCreateTime +
                ", addressModifyTime=" + addressModifyTime +
                ", addressVersion=" + addressVersion +
                ", addressStatus=" + addressStatus +
                '}';
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public Long getAddressID() {
        return addressID;
    }

    public void setAddressID( Long addressID) {
        this.addressID = addressID;
    }

    public Long getAddressUserID() {
        return addressUserID;
    }

    public void setAddressUserID( Long addressUserID) {
        this.addressUserID = addressUserID;
    }

    public Long getAddressTypeID() {
        return addressTypeID;
    }

    public void setAddressTypeID(Long addressTypeID) {
        this.addressTypeID = addressTypeID;
    }


    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public Float getAddressLongitude() {
        return addressLongitude;
    }

    /**
     * A Float keeps roughly seven significant digits, so a longitude near 116 is held only to
     * within a few millionths of a degree; latitude behaves the same way.
     */
    public void setAddressLongitude( Float addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public Float getAddressLatitude() {
        return addressLatitude;
    }

    public void setAddressLatitude( Float addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public Date getAddressCreateTime() {
        return addressCreateTime;
    }

    /**
     * Stores the caller's Date object itself, so changing that Date later also changes this
     * record's create time; the other Date setter works the same way.
     */
    public void setAddressCreateTime(Date addressCreateTime) {
        this.addressCreateTime = addressCreateTime;
    }

    public Date getAddressModifyTime() {
        return addressModifyTime;
    }

    public void setAddressModifyTime(Date addressModifyTime) {
        this.addressModifyTime = addressModifyTime;
    }

    public Integer getAddressVersion() {
        return addressVersion;
    }

    public void setAddressVersion(Integer addressVersion) {
        this.addressVersion = addressVersion;
    }

    public Integer getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(Integer addressStatus) {
        this.addressStatus = addressStatus;
    }

    public String getAddressArea() {
        return addressArea;
    }

    /**
     * Arguments are positional, and three Long ids come in a row (address, user, type), followed
     * by a Float pair (longitude, latitude), so swapping two of them still compiles.
     */
    public Address(String addressDetail, Long addressID, Long addressUserID, Long addressTypeID, String addressCity, String addressArea, Float addressLongitude, Float addressLatitude, Date addressCreateTime, Date addressModifyTime, Integer addressVersion, Integer addressStatus) {
        this.addressDetail = addressDetail;
        this.addressID = addressID;
        this.addressUserID = addressUserID;
        this.addressTypeID = addressTypeID;
        this.addressCity = addressCity;
        this.addressArea = addressArea;
        this.addressLongitude = addressLongitude;
        this.addressLatitude = addressLatitude;
        this.addressCreateTime = addressCreateTime;
        this.addressModifyTime = addressModifyTime;
        this.addressVersion = addressVersion;
        this.addressStatus = addressStatus;
    }
}
