/*
 * Builds a two-level profession list. Parent items carry a list of child items and an expand flag;
 * child items carry a position ID. Both kinds share text, a position number and a checked flag,
 * and the constructor used decides the item type.
 */
package help.wutuo.smart.model.activitybean;

import java.util.List;

public class ProfessionBean {

    public static final int ITEM_TYPE_PARENT=0;
    public static final int ITEM_TYPE_CHILD=1;

    private int type;
    private String text;
    private List<ProfessionBean> children;
    private boolean isExpand;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean mIsChecked) {
        this.isChecked = mIsChecked;
    }
    private int position_no;
    private long positionID;

    /**
     * Parents start collapsed and unchecked, and positionID stays 0. The children list is stored
     * by reference, so later changes to that list show through here.
     */
    public ProfessionBean(int position_no,String text,List<ProfessionBean> children){
        this.position_no = position_no;
        type=ITEM_TYPE_PARENT;
        this.text = text;
        this.isExpand=false;
        this.children=children;
        isChecked = false;
    }
    /**
     * Children start unchecked with a null children list, so getChildren on a child returns null
     * unless setChildren is called.
     */
    public ProfessionBean(int position_no,String text,long positionID){
        this.position_no = position_no;
        type=ITEM_TYPE_CHILD;
        this.text = text;
        this.positionID = positionID;
        isChecked = false;
    }

    public long getPositionID() {
        return positionID;
    }

    public void setPositionID(long positionID) {
        this.positionID = positionID;
    }

    public List<ProfessionBean> getChildren() {
        return children;
    }

    public void setChildren(List<ProfessionBean> children) {
        this.children = children;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition_no() {
        return position_no;
    }

    public void setPosition_no(int position_no) {
        this.position_no = position_no;
    }
}
