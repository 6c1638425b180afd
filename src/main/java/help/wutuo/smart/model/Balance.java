/*
 * Wallet balance bean, Serializable so it can travel in an Intent extra or a Bundle; money is the
 * balance as a double and iD is its record id.
 */
package help.wutuo.smart.model;

import java.io.Serializable;

/**
 * 钱包余额；payPassWord 为 "1" 表示已设置支付密码，"0" 表示未设置。
 */
public class Balance implements Serializable {
    private long iD; //余额ID
    private double money; //余额
    private String payPassWord;

    public long getiD() {
        return iD;
    }

    public void setiD(long iD) {
        this.iD = iD;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPayPassWord() {
        return payPassWord;
    }

    public void setPayPassWord(String payPassWord) {
        this.payPassWord = payPassWord;
    }
}
