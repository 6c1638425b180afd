/*
 * Describes one row of a pay-detail list, where the type constant says which kind of row it is: a
 * head row with an image URL, name, number and status, or a row with left and right text. Which
 * fields are filled depends on the constructor used.
 */
package help.wutuo.smart.model.activitybean;

public class PayDetailBean {

    public static final int TYPE_HEAD=0;
    public static final int TYPE_NORMAL=1;
    public static final int TYPE_SPECIAL=2;

    private int type;
    private String leftString;
    private String rightString;
    private String headImageUrl;
    private String headName;
    private String HeadNum;
    private String headStatus;
    /**
     * The head fields have no setters, so they are fixed here. The type comes from the caller
     * rather than being forced to the head type.
     */
    public PayDetailBean(String headImageUrl,String headName,String headNum,String headStatus,int type){
        this.headImageUrl = headImageUrl;
        this.headName = headName;
        this.HeadNum = headNum;
        this.headStatus = headStatus;
        this.type = type;
    }

    /**
     * Leaves all text fields null; only the row kind is set.
     */
    public PayDetailBean(int type) {
        this.type = type;
    }

    /**
     * Always marks the row as the normal type.
     */
    public PayDetailBean(String leftString,String rightString){
        type=TYPE_NORMAL;
        this.leftString = leftString;
        this.rightString = rightString;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLeftString() {
        return leftString;
    }

    public void setLeftString(String leftString) {
        this.leftString = leftString;
    }

    public String getRightString() {
        return rightString;
    }

    public void setRightString(String rightString) {
        this.rightString = rightString;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getHeadName() {
        return headName;
    }

    public String getHeadNum() {
        return HeadNum;
    }

    public String getHeadStatus() {
        return headStatus;
    }
}
