/*
 * Carries one bank card record as a plain mutable bean: bank, branch, card number, prefix and card
 * type text, plus numeric ids, flags, version and times. No constructor is declared, so only the
 * implicit no-argument one exists and every value arrives through a setter. Numeric fields are
 * primitives, so unset ones read 0 rather than null, and both times are long numbers rather than
 * Date objects. Setters accept any value without range checks, so the 0/1 meanings noted on the
 * flag fields hold only if callers respect them.
 */
package help.wutuo.smart.model;

/**
 * 银行卡
 */
public class BankCard {
    private String bankCardBank;//银行卡关联的银行
    private String bankCardBankNum;//支行名称
    /**
     * The card number is a String, which keeps leading zeros and any length beyond what a long
     * could hold.
     */
    private String bankCardCardNumber;//银行卡号
    private String bankCardCardPrefixNum;//银行卡前缀
    private String bankCardCardPrefixPhone;//银行卡前缀手机号
    private String bankCardCardType;//银行卡类别(储蓄卡or信用卡)
    /**
     * Kept as a raw long; the class fixes no unit or epoch, and 0 is what an unset time reads.
     */
    private long bankCardCreateTime;//Card创建时间
    /**
     * Because primitives default to 0, a new card reads as non-default, not deleted and, by the
     * status note below, disabled until the setters say otherwise.
     */
    private int bankCardDefault;//Card是否为默认(0:非默认,1:默认)
    private int bankCardDeleted;//Card是否被逻辑删除(0:未删除,1:已删除)
    /**
     * This is an int, so ids above 2147483647 cannot be held here; the type and user ids have the
     * same limit.
     */
    private int bankCardID;//Card在数据库中创建的id
    private long bankCardModifyTime;//Card在数据库的最后修改时间
    private String bankCardNote;//Card记录的名称
    private int bankCardStatus;//Card是否禁用(0:禁用,1:启用)
    private int bankCardTypeID;//Card的类别ID
    private int bankCardUserID;//Card所属User的ID
    /**
     * Stored as given; nothing in this class increments it when other fields change.
     */
    private int bankCardVersion;//Card的版本(最后一次保存在数据库中的时候的版本)

    public String getBankCardBank() {
        return bankCardBank;
    }

    public void setBankCardBank(String bankCardBank) {
        this.bankCardBank = bankCardBank;
    }

    public String getBankCardBankNum() {
        return bankCardBankNum;
    }

    public void setBankCardBankNum(String bankCardBankNum) {
        this.bankCardBankNum = bankCardBankNum;
    }

    public String getBankCardCardNumber() {
        return bankCardCardNumber;
    }

    public void setBankCardCardNumber(String bankCardCardNumber) {
        this.bankCardCardNumber = bankCardCardNumber;
    }

    public String getBankCardCardPrefixNum() {
        return bankCardCardPrefixNum;
    }

    public void setBankCardCardPrefixNum(String bankCardCardPrefixNum) {
        this.bankCardCardPrefixNum = bankCardCardPrefixNum;
    }

    public String getBankCardCardPrefixPhone() {
        return bankCardCardPrefixPhone;
    }

    public void setBankCardCardPrefixPhone(String bankCardCardPrefixPhone) {
        this.bankCardCardPrefixPhone = bankCardCardPrefixPhone;
    }

    public String getBankCardCardType() {
        return bankCardCardType;
    }

    public void setBankCardCardType(String bankCardCardType) {
        this.bankCardCardType = bankCardCardType;
    }

    public long getBankCardCreateTime() {
        return bankCardCreateTime;
    }

    public void setBankCardCreateTime(long bankCardCreateTime) {
        this.bankCardCreateTime = bankCardCreateTime;
    }

    public int getBankCardDefault() {
        return bankCardDefault;
    }

    public void setBankCardDefault(int bankCardDefault) {
        this.bankCardDefault = bankCardDefault;
    }

    public int getBankCardDeleted() {
        return bankCardDeleted;
    }

    public void setBankCardDeleted(int bankCardDeleted) {
        this.bankCardDeleted = bankCardDeleted;
    }

    public int getBankCardID() {
        return bankCardID;
    }

    public void setBankCardID(int bankCardID) {
        this.bankCardID = bankCardID;
    }

    public long getBankCardModifyTime() {
        return bankCardModifyTime;
    }

    public void setBankCardModifyTime(long bankCardModifyTime) {
        this.bankCardModifyTime = bankCardModifyTime;
    }

    public String getBankCardNote() {
        return bankCardNote;
    }

    public void setBankCardNote(String bankCardNote) {
        this.bankCardNote = bankCardNote;
    }

    public int getBankCardStatus() {
        return bankCardStatus;
    }

    public void setBankCardStatus(int bankCardStatus) {
        this.bankCardStatus = bankCardStatus;
    }

    public int getBankCardTypeID() {
        return bankCardTypeID;
    }

    public void setBankCardTypeID(int bankCardTypeID) {
        this.bankCardTypeID = bankCardTypeID;
    }

    public int getBankCardUserID() {
        return bankCardUserID;
    }

    public void setBankCardUserID(int bankCardUserID) {
        this.bankCardUserID = bankCardUserID;
    }

    public int getBankCardVersion() {
        return bankCardVersion;
    }

    public void setBankCardVersion(int bankCardVersion) {
        this.bankCardVersion = bankCardVersion;
    }
}
