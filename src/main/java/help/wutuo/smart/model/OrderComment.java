/*
 * One comment a user received: a star rating, the text, and the commenter given both as userID and
 * as a full User. The two are set independently, so nothing here keeps userID equal to the User's
 * id.
 */
package help.wutuo.smart.model;

import wtb.greenDAO.bean.User;

/**
 * 用户收到的一条评价；user 是评价人。
 */
public class OrderComment {
    private long userID; //评价人ID
    private float star; //星级
    private String content; //评价内容
    private User user; //评价人

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
