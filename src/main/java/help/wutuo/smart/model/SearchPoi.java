/*
 * One address-search suggestion: a title, a city-and-district line, and its position as double
 * latitude and longitude that map code can use without parsing. Plain getters and setters only.
 */
package help.wutuo.smart.model;

/**
 * 地址搜索的一条建议结果。
 */
public class SearchPoi {
    private String title; //名称
    private String content; //城市和区县
    private double lat; //纬度
    private double lng; //经度

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
