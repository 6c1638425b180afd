/*
 * One row of the my-orders lists, kept as a Serializable bean so a whole order can be passed
 * between screens. It holds who posted and who took the order, where it is, and its price, status
 * and timestamps. All members are plain getters and setters with no checks.
 */
package help.wutuo.smart.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 订单列表中的一条（我的订单各页）。
 */
public class Order implements Serializable {
    private long iD; //订单ID
    private long realUser; //发单人
    /**
     * Test for no taker by comparing with 0, since a long field is never null and defaults to 0.
     */
    private long realReceive; //接单人（0 为无人接单）
    private String content;
    private String city;
    private String area;
    private String address;
    /**
     * A double amount; format or round it before showing it as money.
     */
    private double price; //金额
    /**
     * Raw status code as sent; this class does not map it to names.
     */
    private int status; //状态
    private Date createTime; //创建时间
    private Date modifyTime; //修改时间

    public long getID() {
        return iD;
    }

    public void setID(long iD) {
        this.iD = iD;
    }

    public long getRealUser() {
        return realUser;
    }

    public void setRealUser(long realUser) {
        this.realUser = realUser;
    }

    public long getRealReceive() {
        return realReceive;
    }

    public void setRealReceive(long realReceive) {
        this.realReceive = realReceive;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
}
