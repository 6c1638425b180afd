/*
 * Plain record for one saved address: city, area, detail text and a status, keyed by iD. Every
 * field is boxed, so a NULL column reads back as null. AddressDao writes iD back after insert.
 */
package wtb.greenDAO.bean;

/**
 * 常用地址表
 */
public class Address {

    private Long iD; //地址ID
    private String city; //城市
    private String area; //地区
    private String detail; //详细地址
    private Integer status; //状态

    public Address() {
    }

    public Address(Long iD) {
        this.iD = iD;
    }

    /**
     * The argument order matches the column order that AddressDao passes when it builds an Address
     * from a row.
     */
    public Address(Long iD, String city, String area, String detail, Integer status) {
        this.iD = iD;
        this.city = city;
        this.area = area;
        this.detail = detail;
        this.status = status;
    }

    public Long getID() {
        return this.iD;
    }

    public void setID(Long iD) {
        this.iD = iD;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
