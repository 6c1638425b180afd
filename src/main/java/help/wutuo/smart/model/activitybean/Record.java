/*
 * Brings pay, recharge and withdraw entries into one serializable type so they can be listed and
 * sorted together; the type field holds one of the three constants. Each entry keeps a reason
 * text, a modify time and an amount. The six-argument constructor also sets tarde and
 * payRecordFromUserID, which otherwise stay 0.
 */
package help.wutuo.smart.model.activitybean;

import java.io.Serializable;
import java.util.Date;

public class Record implements Serializable, Comparable<Record>{

    public static final int PAY_RECORD = 0;
    public static final int RECHARGE_RECORD = 1;
    public static final int WITHDRAW_RECORD = 2;
    private int type;
    private String Reason;
    private Date ModifyTime;
    private double money;
    private int tarde;

    public long getPayRecordFromUserID() {
        return payRecordFromUserID;
    }

    public void setPayRecordFromUserID(long payRecordFromUserID) {
        this.payRecordFromUserID = payRecordFromUserID;
    }

    private long payRecordFromUserID;

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public Date getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        ModifyTime = modifyTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The text leaves out tarde and payRecordFromUserID.
     */
    @Override
    public String toString() {
        return "Record{" +
                "type=" + type +
                ", Reason='" + Reason + '\'' +
                ", ModifyTime=" + ModifyTime +
                ", money=" + money +
                '}';
    }

    /**
     * Leaves every field at its default: a null reason and time, a zero amount, and type 0, which
     * equals PAY_RECORD.
     */
    public Record(){}

    public Record(String Reason,Date ModifyTime,double money,int type,int tarde,long payRecordFromUserID){
        this.type = type;
        this.Reason = Reason;
        this.ModifyTime = ModifyTime;
        this.money = money;
        this.tarde = tarde;
        this.payRecordFromUserID = payRecordFromUserID;
    }
    public Record(String Reason,Date ModifyTime,double money,int type){
        this.type = type;
        this.Reason = Reason;
        this.ModifyTime = ModifyTime;
        this.money = money;

    }

    public int getTarde() {
        return tarde;
    }

    public void setTarde(int tarde) {
        this.tarde = tarde;
    }


    /**
     * Returns -1 when this entry was modified later than the other and 1 otherwise, so sorting
     * puts the newest first. With times 3000 and 2000, the 3000 entry comes first. Equal times
     * never give 0, and a null modify time throws NullPointerException.
     */
    @Override
    public int compareTo(Record o) {
        return o.getModifyTime().getTime()<this.getModifyTime().getTime()?-1:1;
    }
}
