/*
 * Holds one user information record: a name, nickname, birthday, memo, several ids, create and
 * modify times and four int flags. No constructor is declared, so numeric fields start at 0 and
 * the rest at null. By the field notes, this leaves every flag in its "not yet" state. Accessors
 * pass values through unchanged, and toString prints every field.
 */
package help.wutuo.smart.model;

import java.util.Date;

/**
 * 信息表
 */
public class Informations {

    /**
     * 信息表Id
     */
    private long iD;
    /**
     * 用户id
     */
    private long userID;
    /**
     * 姓名
     */
    private String name;
    /**
     * 二维码id
     */
    private long qRCodeID;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改时间
     */
    private Date modifyTime;
    /**
     * 别名
     */
    private String nickName;
    /**
     * 生日
     */
    private Date birthDay;
    /**
     * 职务id
     */
    private long positionID;
    /**
     * 行业id
     */
    private long industryID;
    /**
     * 是否认证（0：未认证之前，1:已认证）
     */
    private int certification;
    /**
     * 是否匿名保护（0：未保护之前，1:已保护）
     */
    private int protection;
    /**
     * 是否已开启狩猎场 （0：未开启之前，1:已开启）
     */
    private int huntingZone;
    /**
     * 是否已开启 小额免密支付（0：未开启之前，1:已开启）
     */
    private int closePay;
    /**
     * 信息互通（默认：微信会话）
     */
    private long communicationID;
    /**
     * 性别id
     */
    private long  genderID;
    /**
     * 群组ID
     */
    private long  gatherID;

    /**
     * 备注
     */
    private String  memo;






    /**
     * Accessor names keep the field's lowercase first letter, as in getiD and setiD, and the same
     * pattern gives getqRCodeID and setqRCodeID below; callers must use these exact spellings.
     */
    public long getiD() {
        return iD;
    }

    public void setiD(long iD) {
        this.iD = iD;
    }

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

    public long getqRCodeID() {
        return qRCodeID;
    }

    public void setqRCodeID(long qRCodeID) {
        this.qRCodeID = qRCodeID;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Date getBirthDay() {
        return birthDay;
    }

    /**
     * Keeps the caller's Date object, so later changes to it show through this record; the create
     * and modify time setters behave the same way.
     */
    public void setBirthDay(Date birthDay) {
        this.birthDay = birthDay;
    }

    public long getPositionID() {
        return positionID;
    }

    public void setPositionID(long positionID) {
        this.positionID = positionID;
    }

    public long getIndustryID() {
        return industryID;
    }

    public void setIndustryID(long industryID) {
        this.industryID = industryID;
    }

    public int getCertification() {
        return certification;
    }

    /**
     * Takes any int; nothing here limits the flag to the 0 and 1 listed in the field note, and the
     * same holds for the protection, huntingZone and closePay setters.
     */
    public void setCertification(int certification) {
        this.certification = certification;
    }

    public int getProtection() {
        return protection;
    }

    public void setProtection(int protection) {
        this.protection = protection;
    }

    public int getHuntingZone() {
        return huntingZone;
    }

    public void setHuntingZone(int huntingZone) {
        this.huntingZone = huntingZone;
    }

    public int getClosePay() {
        return closePay;
    }

    public void setClosePay(int closePay) {
        this.closePay = closePay;
    }

    public long getCommunicationID() {
        return communicationID;
    }

    /**
     * The field note names a default channel, but nothing in this class assigns it, so a new
     * instance reads 0 here until this setter runs.
     */
    public void setCommunicationID(long communicationID) {
        this.communicationID = communicationID;
    }

    public long getGenderID() {
        return genderID;
    }

    public void setGenderID(long genderID) {
        this.genderID = genderID;
    }

    public long getGatherID() {
        return gatherID;
    }

    public void setGatherID(long gatherID) {
        this.gatherID = gatherID;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null name shows as name='null'; dates use
        // Date's own toString, and null dates print as null.
        return "Informations{" +
                "iD=" + iD +
                ", userID=" + userID +
                ", name='" + name + '\'' +
                ", qRCodeID=" + qRCodeID +
                ", createTime=" + createTime +
                ", modifyTime=" + modifyTime +
                ", nickName='" + nickName + '\'' +
                ", birthDay=" + birthDay +
                ", positionID=" + positionID +
                ", industryID=" + industryID +
                ", certification=" + certification +
                ", protection=" + protection +
                ", huntingZone=" + huntingZone +
                ", closePay=" + closePay +
                ", communicationID=" + communicationID +
                ", genderID=" + genderID +
                ", gatherID=" + gatherID +
                ", memo='" + memo + '\'' +
                '}';
    }
}
