/*
 * Serializable data holder for one order: the order's own fields (type, parties, content, price,
 * place, status), followed by two mirrored groups of thirteen fields describing the publishing
 * user and the receiving user. The no-argument constructor leaves all forty-two fields null, and
 * the full constructor fills them in declaration order. Each field has a plain getter and setter
 * with no checks or conversions. Every field type used (Long, String, Date, Double, Float,
 * Integer) is itself serializable, so a whole instance can be written out and read back.
 */
package wtb.greenDAO.bean;

/**
 * 具体的订单信息表
 */
public class UserOrder implements java.io.Serializable{

    /**
     * Boxed Long, so an order without a number can hold null. The class declares no
     * serialVersionUID, so the JVM derives one from the class shape; adding, removing or retyping
     * any field here makes instances serialized before that change fail to read back.
     */
    private Long orderID; //订单号
    private Long typeID; //类型ID
    private Long userID; //用户ID
    /**
     * receiveID, userID and the publishUserID/receiveUserID fields further down are independent;
     * setting one never updates another, so any agreement between them depends on whoever fills
     * them.
     */
    private Long receiveID; //接受ID
    private String content; //内容
    private java.util.Date finishTime; //完成时间
    /**
     * Double holds binary floating-point values, so amounts may not add exactly: 0.1 + 0.2
     * evaluates to 0.30000000000000004. Totals and comparisons of prices have to allow for that.
     */
    private Double price; //金额
    private Long user; //用户评价ID
    private Long receive; //接受评价ID
    private String note; //备注
    private String city; //城市
    private String area; //地区
    private String address; //地址
    /**
     * Coordinates are kept as text, so any distance or map use must parse them first;
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on an empty
     * or non-numeric string.
     */
    private String longitude; //经度
    private String latitude; //纬度
    /**
     * No set of legal status values is defined or checked here; any Integer or null is stored.
     */
    private Integer status; //状态
    private Long publishUserID;//public params 发布者
    private String publishName;//public params 发布者
    private String publishMobile;//public params 发布者
    private Long publishGender;//public params 发布者
    private String publishPosition;//public params 发布者
    /**
     * The publisher's rating is carried on the order itself and changes only when a setter or the
     * constructor writes it.
     */
    private Float publishStar;//public params 发布者
    private Integer publishNumber;//public params 发布者
    private Integer publishCount;//public params 发布者
    private String publishCity;//public params 发布者
    private String publishArea;//public params 发布者
    private String publishLongitude;//public params 发布者
    private String publishLatitude;//public params 发布者
    /**
     * The distance is an Integer supplied from outside; this class never computes it from the
     * coordinate strings, so the two can disagree.
     */
    private Integer publishDistance;//public params 发布者

    /**
     * The receive* block mirrors the publish* block name for name and type for type; keeping them
     * parallel means touching the field, its getter and setter, and its constructor parameter on
     * both sides.
     */
    private Long receiveUserID;//public params 接单者
    private String receiveName;//public params 接单者
    private String receiveMobile;//public params 接单者
    private Long receiveGender;//public params 接单者
    private String receivePosition;//public params 接单者
    private Float receiveStar;//public params 接单者
    private Integer receiveNumber;//public params 接单者
    private Integer receiveCount;//public params 接单者
    private String receiveCity;//public params 接单者
    private String receiveArea;//public params 接单者
    private String receiveLongitude;//public params 接单者
    private String receiveLatitude;//public params 接单者
    private Integer receiveDistance;//public params 接单者

    /**
     * Leaves every field null, so each getter returns null until something is set.
     */
    public UserOrder() {
    }

    /**
     * Parameters are assigned strictly by position: the sixteen order fields, then thirteen
     * publish* values, then thirteen receive* values. Many neighbours share a type (publishCity,
     * publishArea, publishLongitude and publishLatitude are all String), so an argument shifted by
     * one place compiles and silently lands in the wrong field.
     */
    public UserOrder(Long orderID, Long typeID, Long userID, Long receiveID, String content, java.util.Date finishTime, Double price, Long user, Long receive, String note, String city, String area, String address, String longitude, String latitude, Integer status, Long publishUserID, String publishName, String publishMobile, Long publishGender, String publishPosition, Float publishStar, Integer publishNumber, Integer publishCount, String publishCity, String publishArea, String publishLongitude, String publishLatitude, Integer publishDistance, Long receiveUserID, String receiveName, String receiveMobile, Long receiveGender, String receivePosition, Float receiveStar, Integer receiveNumber, Integer receiveCount, String receiveCity, String receiveArea, String receiveLongitude, String receiveLatitude, Integer receiveDistance) {
        this.orderID = orderID;
        this.typeID = typeID;
        this.userID = userID;
        this.receiveID = receiveID;
        this.content = content;
        this.finishTime = finishTime;
        this.price = price;
        this.user = user;
        this.receive = receive;
        this.note = note;
        this.city = city;
        this.area = area;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.status = status;
        this.publishUserID = publishUserID;
        this.publishName = publishName;
        this.publishMobile = publishMobile;
        this.publishGender = publishGender;
        this.publishPosition = publishPosition;
        this.publishStar = publishStar;
        this.publishNumber = publishNumber;
        this.publishCount = publishCount;
        this.publishCity = publishCity;
        this.publishArea = publishArea;
        this.publishLongitude = publishLongitude;
        this.publishLatitude = publishLatitude;
        this.publishDistance = publishDistance;
        this.receiveUserID = receiveUserID;
        this.receiveName = receiveName;
        this.receiveMobile = receiveMobile;
        this.receiveGender = receiveGender;
        this.receivePosition = receivePosition;
        this.receiveStar = receiveStar;
        this.receiveNumber = receiveNumber;
        this.receiveCount = receiveCount;
        this.receiveCity = receiveCity;
        this.receiveArea = receiveArea;
        this.receiveLongitude = receiveLongitude;
        this.receiveLatitude = receiveLatitude;
        this.receiveDistance = receiveDistance;
    }

    public Long getOrderID() {
        return this.orderID;
    }

    public void setOrderID(Long orderID) {
        this.orderID = orderID;
    }

    public Long getTypeID() {
        return this.typeID;
    }

    public void setTypeID(Long typeID) {
        this.typeID = typeID;
    }

    public Long getUserID() {
        return this.userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Long getReceiveID() {
        return this.receiveID;
    }

    public void setReceiveID(Long receiveID) {
        this.receiveID = receiveID;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * content is free text stored verbatim; its length and null are not checked.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this order;
     * setFinishTime likewise keeps the caller's instance rather than a copy.
     */
    public java.util.Date getFinishTime() {
        return this.finishTime;
    }

    public void setFinishTime(java.util.Date finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * May return null; assigning the result to a primitive, as in double p = order.getPrice(),
     * throws NullPointerException when no price was set.
     */
    public Double getPrice() {
        return this.price;
    }

    /**
     * Accepts null and negative amounts alike; there is no range check.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * getUser and getReceive return bare Long IDs, not objects; nothing here resolves them.
     */
    public Long getUser() {
        return this.user;
    }

    public void setUser(Long user) {
        this.user = user;
    }

    public Long getReceive() {
        return this.receive;
    }

    public void setReceive(Long receive) {
        this.receive = receive;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the text exactly as stored, with no trimming or format check.
     */
    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The publish* getters and setters are plain field reads and writes; none of them touches the
     * order-level userID, city or coordinates.
     */
    public Long getPublishUserID() {
        return this.publishUserID;
    }

    public void setPublishUserID(Long publishUserID) {
        this.publishUserID = publishUserID;
    }

    public String getPublishName() {
        return this.publishName;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public String getPublishMobile() {
        return this.publishMobile;
    }

    public void setPublishMobile(String publishMobile) {
        this.publishMobile = publishMobile;
    }

    public Long getPublishGender() {
        return this.publishGender;
    }

    public void setPublishGender(Long publishGender) {
        this.publishGender = publishGender;
    }

    public String getPublishPosition() {
        return this.publishPosition;
    }

    public void setPublishPosition(String publishPosition) {
        this.publishPosition = publishPosition;
    }

    /**
     * Null when no rating was supplied; auto-unboxing in arithmetic such as getPublishStar() * 2
     * then throws NullPointerException.
     */
    public Float getPublishStar() {
        return this.publishStar;
    }

    public void setPublishStar(Float publishStar) {
        this.publishStar = publishStar;
    }

    public Integer getPublishNumber() {
        return this.publishNumber;
    }

    public void setPublishNumber(Integer publishNumber) {
        this.publishNumber = publishNumber;
    }

    public Integer getPublishCount() {
        return this.publishCount;
    }

    public void setPublishCount(Integer publishCount) {
        this.publishCount = publishCount;
    }

    public String getPublishCity() {
        return this.publishCity;
    }

    public void setPublishCity(String publishCity) {
        this.publishCity = publishCity;
    }

    public String getPublishArea() {
        return this.publishArea;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public String getPublishLongitude() {
        return this.publishLongitude;
    }

    public void setPublishLongitude(String publishLongitude) {
        this.publishLongitude = publishLongitude;
    }

    public String getPublishLatitude() {
        return this.publishLatitude;
    }

    public void setPublishLatitude(String publishLatitude) {
        this.publishLatitude = publishLatitude;
    }

    public Integer getPublishDistance() {
        return this.publishDistance;
    }

    public void setPublishDistance(Integer publishDistance) {
        this.publishDistance = publishDistance;
    }

    /**
     * Nothing links receiveUserID to receiveID; each is read and written on its own.
     */
    public Long getReceiveUserID() {
        return this.receiveUserID;
    }

    public void setReceiveUserID(Long receiveUserID) {
        this.receiveUserID = receiveUserID;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveMobile() {
        return this.receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public Long getReceiveGender() {
        return this.receiveGender;
    }

    public void setReceiveGender(Long receiveGender) {
        this.receiveGender = receiveGender;
    }

    public String getReceivePosition() {
        return this.receivePosition;
    }

    public void setReceivePosition(String receivePosition) {
        this.receivePosition = receivePosition;
    }

    public Float getReceiveStar() {
        return this.receiveStar;
    }

    public void setReceiveStar(Float receiveStar) {
        this.receiveStar = receiveStar;
    }

    public Integer getReceiveNumber() {
        return this.receiveNumber;
    }

    public void setReceiveNumber(Integer receiveNumber) {
        this.receiveNumber = receiveNumber;
    }

    /**
     * receiveNumber and receiveCount are separate Integer fields with no relation enforced between
     * them, and either may be null.
     */
    public Integer getReceiveCount() {
        return this.receiveCount;
    }

    public void setReceiveCount(Integer receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getReceiveCity() {
        return this.receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveArea() {
        return this.receiveArea;
    }

    public void setReceiveArea(String receiveArea) {
        this.receiveArea = receiveArea;
    }

    public String getReceiveLongitude() {
        return this.receiveLongitude;
    }

    public void setReceiveLongitude(String receiveLongitude) {
        this.receiveLongitude = receiveLongitude;
    }

    public String getReceiveLatitude() {
        return this.receiveLatitude;
    }

    public void setReceiveLatitude(String receiveLatitude) {
        this.receiveLatitude = receiveLatitude;
    }

    /**
     * Like publishDistance, this is returned exactly as set and is not recomputed from
     * receiveLongitude and receiveLatitude.
     */
    public Integer getReceiveDistance() {
        return this.receiveDistance;
    }

    public void setReceiveDistance(Integer receiveDistance) {
        this.receiveDistance = receiveDistance;
    }
}
