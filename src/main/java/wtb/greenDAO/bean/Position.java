/*
 * Row object for a position: a name, its own code in no, and, per its comment, the code of the row
 * above it in parentNo. All fields are nullable.
 */
package wtb.greenDAO.bean;

/**
 * 职业表
 */
public class Position {

    private Long iD; //职业ID
    private String name; //名称
    private String no; //编号
    private String parentNo; //上级编号

    public Position() {
    }

    public Position(Long iD) {
        this.iD = iD;
    }

    /**
     * The argument order is iD, name, no, parentNo. no and parentNo are both Strings, so swapping
     * them still compiles.
     */
    public Position(Long iD, String name, String no, String parentNo) {
        this.iD = iD;
        this.name = name;
        this.no = no;
        this.parentNo = parentNo;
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

    public String getNo() {
        return this.no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getParentNo() {
        return this.parentNo;
    }

    public void setParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

}
