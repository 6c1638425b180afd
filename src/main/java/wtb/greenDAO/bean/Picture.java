/*
 * Entity holding only a nullable Long id; every member just reads or writes it.
 */
package wtb.greenDAO.bean;

/**
 * 图片表
 */
public class Picture {

    private Long iD; //图片ID

    public Picture() {
    }

    public Picture(Long iD) {
        this.iD = iD;
    }

    public Long getID() {
        return this.iD;
    }

    public void setID(Long iD) {
        this.iD = iD;
    }

}
