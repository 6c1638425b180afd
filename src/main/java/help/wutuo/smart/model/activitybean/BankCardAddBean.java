/*
 * One row of the bank-card list. Card rows carry a logo, bank, card type, number and the default
 * flag; other rows carry only their type.
 */
package help.wutuo.smart.model.activitybean;

/**
 * 银行卡管理列表的一行：一张银行卡（type 为 CARD），或由 type 标明的其他行。
 */
public class BankCardAddBean {

    public static final int CARD = 1;

    private int type; //行类型
    private int logo; //银行图标
    private String bank; //银行名称
    private String cardType; //卡类型
    private String number; //卡号
    private boolean check; //是否为默认卡

    /**
     * Always makes a CARD row.
     */
    public BankCardAddBean(int logo, String bank, String cardType, String number, boolean check) {
        this.type = CARD;
        this.logo = logo;
        this.bank = bank;
        this.cardType = cardType;
        this.number = number;
        this.check = check;
    }

    /**
     * Leaves logo at 0, the strings null and check false, so passing CARD here gives a card row
     * with no data.
     */
    public BankCardAddBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getLogo() {
        return logo;
    }

    public String getBank() {
        return bank;
    }

    public String getCardType() {
        return cardType;
    }

    public String getNumber() {
        return number;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * check is the only field that can change after construction; nothing here stops two rows from
     * being checked at once.
     */
    public void setIsCheck(boolean check) {
        this.check = check;
    }
}
