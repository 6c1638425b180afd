/*
 * A nearby user's public profile as a Serializable bean: id, name, mobile, gender, position, star
 * rating, order count, distance and coordinates. It has the same person fields as OrderInfo but no
 * order fields.
 */
package help.wutuo.smart.model;

import java.io.Serializable;

/**
 * 附近的一个用户。
 */
public class UserInfo implements Serializable {
    private long userID; //用户ID
    private String name;
    private String mobile;
    private int gender; //性别
    private String position; //职业
    /**
     * A float, so fractional ratings survive.
     */
    private float star; //星级
    private int count; //单数
    private int distance; //距离
    /**
     * Longitude and latitude are strings, so parse them before plotting or comparing positions.
     */
    private String longitude;
    private String latitude;

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
