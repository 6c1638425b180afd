/*
 * Holds one order record, with its poster's contact and location details, as a serializable value
 * object. The two short constructors set every String field to an empty string, so those getters
 * return "" rather than null, and they leave the numbers at zero. The full constructor copies each
 * argument as given, so a null String passed there stays null. The finish time is the only boxed
 * field and stays null until it is set, except through the full constructor, which autoboxes a
 * primitive long. All state is plain fields reached through paired getters and setters, with no
 * checks and no derived values.
 */
package help.wutuo.smart.model;

import java.io.Serializable;

/**
 * Because the class implements Serializable, every field below is written out with the object;
 * each is a String, a primitive or a Long, and all of these are serializable themselves.
 */
public class NearbyOrder implements Serializable {

    private String orderInfoContent;

    private String orderInfoName;

    private String orderInfoMobile;

    private String orderInfoPosition;

    private String orderInfoCity;

    private String orderInfoArea;

    /**
     * Longitude and latitude are kept as text, so any distance or map calculation must parse them
     * first. The short constructors leave them as "", which fails to parse as a number.
     */
    private String orderInfoLongitude;

    private String orderInfoLatitude;

    private long orderInfoUserID;

    private long orderInfoOrderID;

    /**
     * This is a boxed Long rather than a long, so it can be null. Assigning
     * getOrderInfoFinishTime() to a primitive long unboxes it and throws NullPointerException when
     * no time was set.
     */
    private Long orderInfoFinishTime;

    private float orderInfoPrice;

    private int orderInfoGender;

    private float orderInfoStar;

    private int orderInfoNumber;

    private int orderInfoCount;

    private int orderInfoDistance;



    /**
     * Leaves orderInfoUserID, orderInfoOrderID and every other number at zero, and
     * orderInfoFinishTime at null; only the String fields get an explicit empty value.
     */
    public NearbyOrder() {
        super();
        this.orderInfoContent = "";
        this.orderInfoName = "";
        this.orderInfoMobile = "";
        this.orderInfoPosition = "";
        this.orderInfoCity = "";
        this.orderInfoArea = "";
        this.orderInfoLongitude = "";
        this.orderInfoLatitude = "";
    }

    /**
     * Works like the no-argument constructor but also sets the user ID. For example, new
     * NearbyOrder(7) gives user ID 7, order ID 0 and "" in every text field.
     */
    public NearbyOrder(long orderInfoUserID) {
        super();
        this.orderInfoUserID = orderInfoUserID;
        this.orderInfoContent = "";
        this.orderInfoName = "";
        this.orderInfoMobile = "";
        this.orderInfoPosition = "";
        this.orderInfoCity = "";
        this.orderInfoArea = "";
        this.orderInfoLongitude = "";
        this.orderInfoLatitude = "";
    }

    /**
     * The parameter order differs from the field order, and several neighbouring parameters share
     * a type: price and star are both float, and number, count and distance are all int. Swapping
     * two of them still compiles and silently stores the values in the wrong fields.
     */
    public NearbyOrder(long orderInfoOrderID, String orderInfoContent, long orderInfoFinishTime, float orderInfoPrice, long orderInfoUserID,
                       String orderInfoName, String orderInfoMobile, int orderInfoGender, String orderInfoPosition,
                       float orderInfoStar, int orderInfoNumber, int orderInfoCount, String orderInfoCity,
                       String orderInfoArea, String orderInfoLongitude, String orderInfoLatitude, int orderInfoDistance) {
        super();
        this.orderInfoOrderID = orderInfoOrderID;
        this.orderInfoContent = orderInfoContent;
        this.orderInfoFinishTime = orderInfoFinishTime;
        this.orderInfoPrice = orderInfoPrice;
        this.orderInfoUserID = orderInfoUserID;
        this.orderInfoName = orderInfoName;
        this.orderInfoMobile = orderInfoMobile;
        this.orderInfoGender = orderInfoGender;
        this.orderInfoPosition = orderInfoPosition;
        this.orderInfoStar = orderInfoStar;
        this.orderInfoNumber = orderInfoNumber;
        this.orderInfoCount = orderInfoCount;
        this.orderInfoCity = orderInfoCity;
        this.orderInfoArea = orderInfoArea;
        this.orderInfoLongitude = orderInfoLongitude;
        this.orderInfoLatitude = orderInfoLatitude;
        this.orderInfoDistance = orderInfoDistance;
    }

    public long getOrderInfoOrderID() {
        return orderInfoOrderID;
    }

    public void setOrderInfoOrderID(long orderInfoOrderID) {
        this.orderInfoOrderID = orderInfoOrderID;
    }

    public String getOrderInfoContent() {
        return orderInfoContent;
    }

    public void setOrderInfoContent(String orderInfoContent) {
        this.orderInfoContent = orderInfoContent;
    }

    /**
     * Returns the boxed value, which is null for objects built by the short constructors until
     * setOrderInfoFinishTime is called.
     */
    public Long getOrderInfoFinishTime() {
        return orderInfoFinishTime;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setOrderInfoFinishTime(Long orderInfoFinishTime) {
        this.orderInfoFinishTime = orderInfoFinishTime;
    }

    public float getOrderInfoPrice() {
        return orderInfoPrice;
    }

    public void setOrderInfoPrice(float orderInfoPrice) {
        this.orderInfoPrice = orderInfoPrice;
    }

    public long getOrderInfoUserID() {
        return orderInfoUserID;
    }

    public void setOrderInfoUserID(long orderInfoUserID) {
        this.orderInfoUserID = orderInfoUserID;
    }

    public String getOrderInfoName() {
        return orderInfoName;
    }

    public void setOrderInfoName(String orderInfoName) {
        this.orderInfoName = orderInfoName;
    }

    public String getOrderInfoMobile() {
        return orderInfoMobile;
    }

    public void setOrderInfoMobile(String orderInfoMobile) {
        this.orderInfoMobile = orderInfoMobile;
    }

    public int getOrderInfoGender() {
        return orderInfoGender;
    }

    public void setOrderInfoGender(int orderInfoGender) {
        this.orderInfoGender = orderInfoGender;
    }

    public String getOrderInfoPosition() {
        return orderInfoPosition;
    }

    public void setOrderInfoPosition(String orderInfoPosition) {
        this.orderInfoPosition = orderInfoPosition;
    }

    public float getOrderInfoStar() {
        return orderInfoStar;
    }

    public void setOrderInfoStar(float orderInfoStar) {
        this.orderInfoStar = orderInfoStar;
    }

    public int getOrderInfoNumber() {
        return orderInfoNumber;
    }

    public void setOrderInfoNumber(int orderInfoNumber) {
        this.orderInfoNumber = orderInfoNumber;
    }

    public int getOrderInfoCount() {
        return orderInfoCount;
    }

    public void setOrderInfoCount(int orderInfoCount) {
        this.orderInfoCount = orderInfoCount;
    }

    public String getOrderInfoCity() {
        return orderInfoCity;
    }

    public void setOrderInfoCity(String orderInfoCity) {
        this.orderInfoCity = orderInfoCity;
    }

    public String getOrderInfoArea() {
        return orderInfoArea;
    }

    public void setOrderInfoArea(String orderInfoArea) {
        this.orderInfoArea = orderInfoArea;
    }

    public String getOrderInfoLongitude() {
        return orderInfoLongitude;
    }

    public void setOrderInfoLongitude(String orderInfoLongitude) {
        this.orderInfoLongitude = orderInfoLongitude;
    }

    public String getOrderInfoLatitude() {
        return orderInfoLatitude;
    }

    public void setOrderInfoLatitude(String orderInfoLatitude) {
        this.orderInfoLatitude = orderInfoLatitude;
    }

    public int getOrderInfoDistance() {
        return orderInfoDistance;
    }

    public void setOrderInfoDistance(int orderInfoDistance) {
        this.orderInfoDistance = orderInfoDistance;
    }
}
