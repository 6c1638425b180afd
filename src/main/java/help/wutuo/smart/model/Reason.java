/*
 * One reason keyword, the only text a report or cancel reason carries.
 */
package help.wutuo.smart.model;

/**
 * 举报/取消的一条原因。
 */
public class Reason {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
