/*
 * Holds one payment-method entry: two integer values named logo and bg, a display text and an open
 * flag. The constructor sets all four, and setters can change them.
 */
package help.wutuo.smart.model.activitybean;

public class PaymentMethodBean {
    private int logo;
    private boolean isOpen;
    private String text;
    private int bg;

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * The setter is named setIsOpen, while the getter is isOpen.
     */
    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public PaymentMethodBean(int logo, boolean isOpen, String text, int bg) {
        this.logo = logo;
        this.isOpen = isOpen;
        this.text = text;
        this.bg = bg;
    }
}
