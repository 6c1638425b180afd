/*
 * Holds one personal-center list item: left and right text plus two display flags. Only the left
 * text can change after construction; the right text and both flags stay as the constructor set
 * them.
 */
package help.wutuo.smart.model.activitybean;

//实体Bean
public class PersonalCenterItemBean {
    private String left_tv;
    private String right_tv;
    private boolean show_to;
    private boolean show_image;

    public PersonalCenterItemBean(String left_tv, String right_tv, boolean show_to,boolean show_image) {
        this.left_tv = left_tv;
        this.right_tv = right_tv;
        this.show_to = show_to;
        this.show_image = show_image;
    }

    public void setLeft_tv(String left_tv) {
        this.left_tv = left_tv;
    }

    public String getLeft_tv() {
        return left_tv;
    }

    public String getRight_tv() {
        return right_tv;
    }

    public boolean isShow_to() {
        return show_to;
    }

    public boolean isShow_image() {
        return show_image;
    }
}
