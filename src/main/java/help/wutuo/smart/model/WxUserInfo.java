/*
 * Holds the WeChat sns/userinfo reply under the same lowercase names as that JSON's keys:
 * nickname, sex as a long code, and headimgurl, the avatar URL.
 */
package help.wutuo.smart.model;

/**
 * 微信用户信息（sns/userinfo 的回复）。
 */
public class WxUserInfo {
    private String nickname; //昵称
    private long sex; //性别
    private String headimgurl; //头像地址

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
