/*
 * Immutable pair of a title and an int icon for one wallet list entry; both are fixed by the
 * constructor, and there are no setters.
 */
package help.wutuo.smart.model.activitybean;

/**
 * 钱包页列表的一项：标题和图标。
 */
public class WalletBalanceBean {

    private String title; //标题
    private int icon; //图标资源

    public WalletBalanceBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
