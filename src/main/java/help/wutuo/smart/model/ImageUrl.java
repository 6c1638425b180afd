/*
 * Holds three image address strings, a main one plus _100 and _small variants, each with a getter
 * and setter that store the value unchanged; no constructor is declared, so all three start null.
 */
package help.wutuo.smart.model;

public class ImageUrl {

    private String imageUrl;
    private String imageUrl_100;
    private String imageUrl_small;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl_small() {
        return imageUrl_small;
    }

    public void setImageUrl_small(String imageUrl_small) {
        this.imageUrl_small = imageUrl_small;
    }

    public String getImageUrl_100() {
        return imageUrl_100;
    }

    public void setImageUrl_100(String imageUrl_100) {
        this.imageUrl_100 = imageUrl_100;
    }

}
