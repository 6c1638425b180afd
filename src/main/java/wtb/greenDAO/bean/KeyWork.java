/*
 * Row object pairing a Long id with a keyword string. The one-argument constructor sets only the
 * id and leaves the keyword null.
 */
package wtb.greenDAO.bean;

/**
 * 关键字表
 */
public class KeyWork {

    private Long iD; //关键字ID
    private String keyWord; //关键字

    public KeyWork() {
    }

    public KeyWork(Long iD) {
        this.iD = iD;
    }

    public KeyWork(Long iD, String keyWord) {
        this.iD = iD;
        this.keyWord = keyWord;
    }

    public Long getID() {
        return this.iD;
    }

    public void setID(Long iD) {
        this.iD = iD;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

}
