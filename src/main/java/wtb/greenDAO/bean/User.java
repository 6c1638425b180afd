/*
 * Serializable user record with an id, a name, a phone account, the allow flag and a modification
 * time. Apart from the no-arg and id-only constructors, the full constructor takes all five values
 * in field order.
 */
package wtb.greenDAO.bean;

/**
 * 用户表
 */
public class User implements java.io.Serializable {

    private Long iD; //用户ID
    private String name; //用户名
    private String account; //账号（手机号）
    /**
     * A primitive int, so unlike the boxed fields it can't be null; new User() and new User(id)
     * leave it 0.
     */
    private int allow; //允许托付
    /**
     * The Date is kept by reference, so changing the object returned by getModifyTime also changes
     * this user.
     */
    private java.util.Date modifyTime; //修改时间

    public User() {
    }

    public User(Long iD) {
        this.iD = iD;
    }

    public User(Long iD, String name, String account, int allow, java.util.Date modifyTime) {
        this.iD = iD;
        this.name = name;
        this.account = account;
        this.allow = allow;
        this.modifyTime = modifyTime;
    }

    public Long getID() {
        return this.iD;
    }

    public void setID(Long iD) {
        this.iD = iD;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAllow() {
        return this.allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    public java.util.Date getModifyTime() {
        return this.modifyTime;
    }

    public void setModifyTime(java.util.Date modifyTime) {
        this.modifyTime = modifyTime;
    }

}
