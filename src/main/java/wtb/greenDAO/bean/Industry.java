/*
 * Entity for the INDUSTRY table: a nullable Long key that IndustryDao fills in after insert, plus
 * a name. The no-arg constructor leaves both null.
 */
package wtb.greenDAO.bean;

/**
 * 行业表
 */
public class Industry {

    private Long iD; //行业ID
    private String name; //名称

    public Industry() {
    }

    public Industry(Long iD) {
        this.iD = iD;
    }

    public Industry(Long iD, String name) {
        this.iD = iD;
        this.name = name;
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

}
