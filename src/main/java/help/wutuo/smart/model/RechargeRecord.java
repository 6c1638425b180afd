/*
 * Holds one recharge as plain data: who recharged, the bank card used, the amount, a memo, create
 * and modify times, and integer version, status and deleted fields. The two short constructors set
 * the memo to an empty string and both times to the current moment, leaving the ids, the amount
 * and the integer fields at zero. The full constructor stores every argument as given. Records
 * order by modify time, so sorting a list puts the oldest modification first.
 */
package help.wutuo.smart.model;

import java.util.Date;

public class RechargeRecord implements Comparable<RechargeRecord>{
    //充值记录
    //充值记录的标识
    private long rechargeRecordID;
    //充值人的ID
    private long rechargeRecordUserID;
    //充值使用的银行卡的ID
    private long rechargeRecordBackCardID;
    //充值的金额
    private double rechargeRecordMoney;
    //充值记录备注
    private String rechargeRecordMemo;
    //充值记录创建时间
    private Date rechargeRecordCreateTime;
    //充值记录修改时间
    private Date rechargeRecordModifyTime;
    //充值记录版本
    private int rechargeRecordVersion;
    //充值记录状态
    private int rechargeRecordStatus;
    //充值记录是否删除
    private int rechargeRecordDeleted;

    /**
     * Each Date comes from its own new Date() call, so the create and modify times can differ by a
     * millisecond.
     */
    public RechargeRecord(){
        rechargeRecordMemo = "";
        rechargeRecordCreateTime = new Date();
        rechargeRecordModifyTime = new Date();
    }

    /**
     * Only the user ID is taken here; the card ID, amount, version, status and deleted field stay
     * at zero until a setter changes them.
     */
    public RechargeRecord(long rechargeRecordUserID){
        this.rechargeRecordUserID = rechargeRecordUserID;
        rechargeRecordMemo = "";
        rechargeRecordCreateTime = new Date();
        rechargeRecordModifyTime = new Date();
    }

    /**
     * Nothing is checked or defaulted here. A null memo or null dates are stored as they are, and
     * a null modify time will make compareTo throw later.
     */
    public RechargeRecord(long rechargeRecordID, long rechargeRecordUserID, long rechargeRecordBackCardID,
                  double rechargeRecordMoney, String rechargeRecordMemo, Date rechargeRecordCreateTime,
                  Date rechargeRecordModifyTime, int rechargeRecordVersion, int rechargeRecordStatus,
                  int rechargeRecordDeleted) {
        this.rechargeRecordID = rechargeRecordID;
        this.rechargeRecordUserID = rechargeRecordUserID;
        this.rechargeRecordBackCardID = rechargeRecordBackCardID;
        this.rechargeRecordMoney = rechargeRecordMoney;
        this.rechargeRecordMemo = rechargeRecordMemo;
        this.rechargeRecordCreateTime = rechargeRecordCreateTime;
        this.rechargeRecordModifyTime = rechargeRecordModifyTime;
        this.rechargeRecordVersion = rechargeRecordVersion;
        this.rechargeRecordStatus = rechargeRecordStatus;
        this.rechargeRecordDeleted = rechargeRecordDeleted;
    }

    public long getRechargeRecordID() {
        return rechargeRecordID;
    }

    public void setRechargeRecordID(long rechargeRecordID) {
        this.rechargeRecordID = rechargeRecordID;
    }

    public long getRechargeRecordUserID() {
        return rechargeRecordUserID;
    }

    public void setRechargeRecordUserID(long rechargeRecordUserID) {
        this.rechargeRecordUserID = rechargeRecordUserID;
    }

    public long getRechargeRecordBackCardID() {
        return rechargeRecordBackCardID;
    }

    public void setRechargeRecordBackCardID(long rechargeRecordBackCardID) {
        this.rechargeRecordBackCardID = rechargeRecordBackCardID;
    }

    public double getRechargeRecordMoney() {
        return rechargeRecordMoney;
    }

    public void setRechargeRecordMoney(double rechargeRecordMoney) {
        this.rechargeRecordMoney = rechargeRecordMoney;
    }

    public String getRechargeRecordMemo() {
        return rechargeRecordMemo;
    }

    public void setRechargeRecordMemo(String rechargeRecordMemo) {
        this.rechargeRecordMemo = rechargeRecordMemo;
    }

    public Date getRechargeRecordCreateTime() {
        return rechargeRecordCreateTime;
    }

    public void setRechargeRecordCreateTime(Date rechargeRecordCreateTime) {
        this.rechargeRecordCreateTime = rechargeRecordCreateTime;
    }

    public Date getRechargeRecordModifyTime() {
        return rechargeRecordModifyTime;
    }

    public void setRechargeRecordModifyTime(Date rechargeRecordModifyTime) {
        this.rechargeRecordModifyTime = rechargeRecordModifyTime;
    }

    public int getRechargeRecordVersion() {
        return rechargeRecordVersion;
    }

    public void setRechargeRecordVersion(int rechargeRecordVersion) {
        this.rechargeRecordVersion = rechargeRecordVersion;
    }

    public int getRechargeRecordStatus() {
        return rechargeRecordStatus;
    }

    public void setRechargeRecordStatus(int rechargeRecordStatus) {
        this.rechargeRecordStatus = rechargeRecordStatus;
    }

    public int getRechargeRecordDeleted() {
        return rechargeRecordDeleted;
    }

    public void setRechargeRecordDeleted(int rechargeRecordDeleted) {
        this.rechargeRecordDeleted = rechargeRecordDeleted;
    }

    /**
     * Compares the millisecond values of the two modify times with Long.compare, which gives
     * ascending order and 0 for equal times. For example, 1000 against 2000 gives a negative
     * result, so the record modified at 1000 sorts first. A null modify time on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(RechargeRecord o) {
        return Long.compare(this.getRechargeRecordModifyTime().getTime(), o.getRechargeRecordModifyTime().getTime());
    }



}
