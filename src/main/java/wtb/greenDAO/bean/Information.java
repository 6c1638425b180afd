/*
 * Plain data holder for one configuration row tied to a user: twenty nullable fields, a
 * no-argument constructor, a key-only constructor and an all-fields constructor, plus one getter
 * and one setter per field. Nothing is validated or derived, so whatever a caller or a mapping
 * layer sets is returned unchanged, and every field stays null until a setter or constructor fills
 * it.
 */
package wtb.greenDAO.bean;

/**
 * 基础配置表
 */
public class Information {

    /**
     * Boxed Long so that a row without a key can carry null; unboxing it to a primitive long while
     * it is null throws NullPointerException.
     */
    private Long iD; //配置ID
    private Long userID; //用户ID
    private String name; //用户名
    private Long qRCodeID; //QRCode标识
    private java.util.Date createTime; //创建时间
    private java.util.Date modifyTime; //修改时间
    private String nickName; //昵称
    private java.util.Date birthDay; //出生日期
    private Long positionID; //职业ID
    private Long industryID; //行业ID
    /**
     * No range is enforced on certification, protection, huntingZone or closePay; any int value or
     * null is accepted and returned as is.
     */
    private Integer certification; //认证标识
    private Integer protection; //隐私保护
    private Integer huntingZone; //猎头专区
    private Integer closePay; //闭环支付
    private Long communicationID;
    private Long genderID; //性别
    private Long gatherID; //收藏夹ID
    /**
     * Stored and returned exactly as given; nothing in this class increments it when other fields
     * change.
     */
    private Integer version;
    private Integer status; //状态
    private String memo; //备注

    public Information() {
    }

    /**
     * Sets only the key and leaves the other nineteen fields null.
     */
    public Information(Long iD) {
        this.iD = iD;
    }

    /**
     * Arguments are assigned by position, so their order must stay identical to the parameter
     * list; swapping two same-typed ones such as userID and positionID (both Long) still compiles
     * and silently stores data in the wrong field.
     */
    public Information(Long iD, Long userID, String name, Long qRCodeID, java.util.Date createTime, java.util.Date modifyTime, String nickName, java.util.Date birthDay, Long positionID, Long industryID, Integer certification, Integer protection, Integer huntingZone, Integer closePay, Long communicationID, Long genderID, Long gatherID, Integer version, Integer status, String memo) {
        this.iD = iD;
        this.userID = userID;
        this.name = name;
        this.qRCodeID = qRCodeID;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.nickName = nickName;
        this.birthDay = birthDay;
        this.positionID = positionID;
        this.industryID = industryID;
        this.certification = certification;
        this.protection = protection;
        this.huntingZone = huntingZone;
        this.closePay = closePay;
        this.communicationID = communicationID;
        this.genderID = genderID;
        this.gatherID = gatherID;
        this.version = version;
        this.status = status;
        this.memo = memo;
    }

    /**
     * The accessor is named getID while the field is iD; reflection that derives property names
     * from accessors follows the JavaBeans rule that keeps a name starting with two capitals as
     * is, so it sees a property called ID, not iD.
     */
    public Long getID() {
        return this.iD;
    }

    public void setID(Long iD) {
        this.iD = iD;
    }

    public Long getUserID() {
        return this.userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same naming split as getID: through the accessors the property is QRCodeID, while the field
     * is qRCodeID.
     */
    public Long getQRCodeID() {
        return this.qRCodeID;
    }

    public void setQRCodeID(Long qRCodeID) {
        this.qRCodeID = qRCodeID;
    }

    public java.util.Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes to that object also
     * change this record's createTime; modifyTime and birthDay behave the same way.
     */
    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    public java.util.Date getModifyTime() {
        return this.modifyTime;
    }

    public void setModifyTime(java.util.Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public java.util.Date getBirthDay() {
        return this.birthDay;
    }

    public void setBirthDay(java.util.Date birthDay) {
        this.birthDay = birthDay;
    }

    public Long getPositionID() {
        return this.positionID;
    }

    public void setPositionID(Long positionID) {
        this.positionID = positionID;
    }

    public Long getIndustryID() {
        return this.industryID;
    }

    public void setIndustryID(Long industryID) {
        this.industryID = industryID;
    }

    public Integer getCertification() {
        return this.certification;
    }

    public void setCertification(Integer certification) {
        this.certification = certification;
    }

    public Integer getProtection() {
        return this.protection;
    }

    public void setProtection(Integer protection) {
        this.protection = protection;
    }

    public Integer getHuntingZone() {
        return this.huntingZone;
    }

    public void setHuntingZone(Integer huntingZone) {
        this.huntingZone = huntingZone;
    }

    public Integer getClosePay() {
        return this.closePay;
    }

    public void setClosePay(Integer closePay) {
        this.closePay = closePay;
    }

    public Long getCommunicationID() {
        return this.communicationID;
    }

    public void setCommunicationID(Long communicationID) {
        this.communicationID = communicationID;
    }

    public Long getGenderID() {
        return this.genderID;
    }

    public void setGenderID(Long genderID) {
        this.genderID = genderID;
    }

    public Long getGatherID() {
        return this.gatherID;
    }

    public void setGatherID(Long gatherID) {
        this.gatherID = gatherID;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

}
