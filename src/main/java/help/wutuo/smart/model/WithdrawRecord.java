/*
 * Holds one withdrawal as plain data: the user, the amount, a memo, create and modify times, and
 * integer version, status and deleted fields. It has the same shape as the recharge record but no
 * bank card. String constants give a name for the class and for each field, so other code can
 * refer to fields by name. Constructors and accessors work as in the recharge record, and records
 * order by modify time through compareTo.
 */
package help.wutuo.smart.model;

import java.util.Date;

/**
 * 提现记录类Model
 */

public class WithdrawRecord implements Comparable<WithdrawRecord>{
    /**
     * A fixed name for the class as a whole, separate from the per-field names that follow.
     */
    public static final String withdrawRecordClass = "withdrawRecord";

    /**
     * Each attribute constant is spelled exactly like the field it matches, one for each of the
     * nine fields. If a field is renamed and its constant is not updated, the two fall out of
     * step.
     */
    public static final String attributeWithdrawRecordID = "withdrawRecordID";
    public static final String attributeWithdrawRecordUserID = "withdrawRecordUserID";
    public static final String attributeWithdrawRecordMoney = "withdrawRecordMoney";
    public static final String attributeWithdrawRecordMemo = "withdrawRecordMemo";
    public static final String attributeWithdrawRecordCreateTime = "withdrawRecordCreateTime";
    public static final String attributeWithdrawRecordModifyTime = "withdrawRecordModifyTime";
    public static final String attributeWithdrawRecordVersion = "withdrawRecordVersion";
    public static final String attributeWithdrawRecordStatus = "withdrawRecordStatus";
    public static final String attributeWithdrawRecordDeleted = "withdrawRecordDeleted";
    //提现记录的标识
    private long withdrawRecordID;
    //提现人的ID
    private long withdrawRecordUserID;
    //提现的金额
    private double withdrawRecordMoney;
    //提现记录备注
    private String withdrawRecordMemo;
    //提现记录创建时间
    private Date withdrawRecordCreateTime;
    //提现记录修改时间
    private Date withdrawRecordModifyTime;
    //提现记录版本
    private int withdrawRecordVersion;
    //提现记录状态
    private int withdrawRecordStatus;
    //提现记录是否删除
    private int withdrawRecordDeleted;

    /**
     * The memo starts empty and both dates come from separate new Date() calls; the ids, the
     * amount and the integer fields stay at zero.
     */
    public WithdrawRecord(){
        withdrawRecordMemo = "";
        withdrawRecordCreateTime = new Date();
        withdrawRecordModifyTime = new Date();
    }

    /**
     * Only the user ID is set; the rest match the no-argument constructor.
     */
    public WithdrawRecord(long withdrawRecordUserID){
        this.withdrawRecordUserID = withdrawRecordUserID;
        withdrawRecordMemo = "";
        withdrawRecordCreateTime = new Date();
        withdrawRecordModifyTime = new Date();
    }

    /**
     * Stores every argument unchanged, including a null memo or null dates; a null modify time
     * later fails in compareTo.
     */
    public WithdrawRecord(long withdrawRecordID, long withdrawRecordUserID,
            double withdrawRecordMoney, String withdrawRecordMemo,
            Date withdrawRecordCreateTime, Date withdrawRecordModifyTime,
            int withdrawRecordVersion, int withdrawRecordStatus,
            int withdrawRecordDeleted) {
        this.withdrawRecordID = withdrawRecordID;
        this.withdrawRecordUserID = withdrawRecordUserID;
        this.withdrawRecordMoney = withdrawRecordMoney;
        this.withdrawRecordMemo = withdrawRecordMemo;
        this.withdrawRecordCreateTime = withdrawRecordCreateTime;
        this.withdrawRecordModifyTime = withdrawRecordModifyTime;
        this.withdrawRecordVersion = withdrawRecordVersion;
        this.withdrawRecordStatus = withdrawRecordStatus;
        this.withdrawRecordDeleted = withdrawRecordDeleted;
    }

    public long getWithdrawRecordID() {
        return withdrawRecordID;
    }

    public void setWithdrawRecordID(long withdrawRecordID) {
        this.withdrawRecordID = withdrawRecordID;
    }

    public long getWithdrawRecordUserID() {
        return withdrawRecordUserID;
    }

    public void setWithdrawRecordUserID(long withdrawRecordUserID) {
        this.withdrawRecordUserID = withdrawRecordUserID;
    }

    public double getWithdrawRecordMoney() {
        return withdrawRecordMoney;
    }

    public void setWithdrawRecordMoney(double withdrawRecordMoney) {
        this.withdrawRecordMoney = withdrawRecordMoney;
    }

    public String getWithdrawRecordMemo() {
        return withdrawRecordMemo;
    }

    public void setWithdrawRecordMemo(String withdrawRecordMemo) {
        this.withdrawRecordMemo = withdrawRecordMemo;
    }

    public Date getWithdrawRecordCreateTime() {
        return withdrawRecordCreateTime;
    }

    public void setWithdrawRecordCreateTime(Date withdrawRecordCreateTime) {
        this.withdrawRecordCreateTime = withdrawRecordCreateTime;
    }

    public Date getWithdrawRecordModifyTime() {
        return withdrawRecordModifyTime;
    }

    public void setWithdrawRecordModifyTime(Date withdrawRecordModifyTime) {
        this.withdrawRecordModifyTime = withdrawRecordModifyTime;
    }

    public int getWithdrawRecordVersion() {
        return withdrawRecordVersion;
    }

    public void setWithdrawRecordVersion(int withdrawRecordVersion) {
        this.withdrawRecordVersion = withdrawRecordVersion;
    }

    public int getWithdrawRecordStatus() {
        return withdrawRecordStatus;
    }

    public void setWithdrawRecordStatus(int withdrawRecordStatus) {
        this.withdrawRecordStatus = withdrawRecordStatus;
    }

    public int getWithdrawRecordDeleted() {
        return withdrawRecordDeleted;
    }

    public void setWithdrawRecordDeleted(int withdrawRecordDeleted) {
        this.withdrawRecordDeleted = withdrawRecordDeleted;
    }

    /**
     * Returns -1 when the other record was modified later and 1 otherwise, so sorting gives the
     * oldest first. It never returns 0. Two records with the same time, say both 5000, each report
     * 1 against the other. A null modify time throws NullPointerException.
     */
    @Override
    public int compareTo(WithdrawRecord o) {
        return o.getWithdrawRecordModifyTime().getTime()>this.getWithdrawRecordModifyTime().getTime()?-1:1;

    }



}
