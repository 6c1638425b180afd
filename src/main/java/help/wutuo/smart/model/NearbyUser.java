/*
 * Holds one user's contact, location and count figures as a serializable value object, following
 * the same pattern as NearbyOrder. Both short constructors set every String field to an empty
 * string and leave the numbers at zero. The full constructor copies its arguments unchanged, nulls
 * included. Every field is a plain value reached through a getter and setter pair, with no
 * validation.
 */
package help.wutuo.smart.model;

import java.io.Serializable;

public class NearbyUser implements Serializable {

    private String userInfoName;//姓名
    private String userInfoMobile;//电话->移动电话
    private String userInfoPosition;//地址
    private String userInfoCity;//城市
    private String userInfoArea;//区域
    /**
     * The coordinates are text and must be parsed before any arithmetic. The short constructors
     * leave them as "", which fails to parse as a number.
     */
    private String userInfoLongitude;//经度
    private String userInfoLatitude;//纬度
    /**
     * Every numeric field here is a primitive, so unlike the finish time in NearbyOrder, none of
     * them can be null; an unset ID simply reads as 0.
     */
    private long userInfoUserID; //用户ID
    private int userInfoGender;//性别
    /**
     * This is a float, unlike the int counters beside it, so it can hold a fractional amount.
     */
    private float userInfoTotal;
    private int userInfoNumber;
    private int userInfoCount;
    private int userInfoDistance;//距离


    public NearbyUser() {
        super();
        this.userInfoName = "";
        this.userInfoMobile = "";
        this.userInfoPosition = "";
        this.userInfoCity = "";
        this.userInfoArea = "";
        this.userInfoLongitude = "";
        this.userInfoLatitude = "";
    }

    /**
     * Sets only the user ID. For example, new NearbyUser(42) gives ID 42; gender, total, counts
     * and distance of 0; and "" in every String field.
     */
    public NearbyUser(long userInfoUserID) {
        super();
        this.userInfoUserID = userInfoUserID;
        this.userInfoName = "";
        this.userInfoMobile = "";
        this.userInfoPosition = "";
        this.userInfoCity = "";
        this.userInfoArea = "";
        this.userInfoLongitude = "";
        this.userInfoLatitude = "";
    }

    /**
     * The arguments follow this order rather than the field order: ID, name, mobile, gender,
     * position, total, number, count, city, area, longitude, latitude, distance. Adjacent ints
     * (number, count) and adjacent Strings (city, area, longitude, latitude) can be swapped
     * without a compile error.
     */
    public NearbyUser(long userInfoUserID, String userInfoName, String userInfoMobile, int userInfoGender, String userInfoPosition, float userInfoTotal, int userInfoNumber, int userInfoCount, String userInfoCity, String userInfoArea, String userInfoLongitude, String userInfoLatitude, int userInfoDistance) {
        super();
        this.userInfoUserID = userInfoUserID;
        this.userInfoName = userInfoName;
        this.userInfoMobile = userInfoMobile;
        this.userInfoGender = userInfoGender;
        this.userInfoPosition = userInfoPosition;
        this.userInfoTotal = userInfoTotal;
        this.userInfoNumber = userInfoNumber;
        this.userInfoCount = userInfoCount;
        this.userInfoCity = userInfoCity;
        this.userInfoArea = userInfoArea;
        this.userInfoLongitude = userInfoLongitude;
        this.userInfoLatitude = userInfoLatitude;
        this.userInfoDistance = userInfoDistance;
    }



    public long getUserInfoUserID() {
        return userInfoUserID;
    }

    public void setUserInfoUserID(long userInfoUserID) {
        this.userInfoUserID = userInfoUserID;
    }


    public String getUserInfoName() {
        return userInfoName;
    }

    public void setUserInfoName(String userInfoName) {
        this.userInfoName = userInfoName;
    }

    public String getUserInfoMobile() {
        return userInfoMobile;
    }

    public void setUserInfoMobile(String userInfoMobile) {
        this.userInfoMobile = userInfoMobile;
    }

    public int getUserInfoGender() {
        return userInfoGender;
    }

    public void setUserInfoGender(int userInfoGender) {
        this.userInfoGender = userInfoGender;
    }

    public String getUserInfoPosition() {
        return userInfoPosition;
    }

    public void setUserInfoPosition(String userInfoPosition) {
        this.userInfoPosition = userInfoPosition;
    }

    public float getUserInfoTotal() {
        return userInfoTotal;
    }

    public void setUserInfoTotal(float userInfoTotal) {
        this.userInfoTotal = userInfoTotal;
    }

    public int getUserInfoNumber() {
        return userInfoNumber;
    }

    public void setUserInfoNumber(int userInfoNumber) {
        this.userInfoNumber = userInfoNumber;
    }

    public int getUserInfoCount() {
        return userInfoCount;
    }

    public void setUserInfoCount(int userInfoCount) {
        this.userInfoCount = userInfoCount;
    }


    public String getUserInfoCity() {
        return userInfoCity;
    }

    public void setUserInfoCity(String userInfoCity) {
        this.userInfoCity = userInfoCity;
    }

    public String getUserInfoArea() {
        return userInfoArea;
    }

    public void setUserInfoArea(String userInfoArea) {
        this.userInfoArea = userInfoArea;
    }

    public String getUserInfoLongitude() {
        return userInfoLongitude;
    }

    public void setUserInfoLongitude(String userInfoLongitude) {
        this.userInfoLongitude = userInfoLongitude;
    }

    public String getUserInfoLatitude() {
        return userInfoLatitude;
    }

    public void setUserInfoLatitude(String userInfoLatitude) {
        this.userInfoLatitude = userInfoLatitude;
    }

    public int getUserInfoDistance() {
        return userInfoDistance;
    }

    public void setUserInfoDistance(int userInfoDistance) {
        this.userInfoDistance = userInfoDistance;
    }
}
