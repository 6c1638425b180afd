/*
 * Part of the Baidu stand-ins (no Baidu SDK runs here): the place the stand-in location device
 * reports, read from system properties at each fix so a test or run can move it:
 *   baidu.standin.lat, baidu.standin.lng       (default 39.908692, 116.397477: Tiananmen, Beijing)
 *   baidu.standin.city, baidu.standin.district (default 北京市, 东城区)
 *   baidu.standin.street                       (default 东长安街)
 * The stand-in search (reverse geocode, suggestions) uses the same place to name addresses.
 */
package com.baidu.location;

public final class StandInPlace {
    private StandInPlace() {
    }

    public static double latitude() {
        return Double.parseDouble(System.getProperty("baidu.standin.lat", "39.908692"));
    }

    public static double longitude() {
        return Double.parseDouble(System.getProperty("baidu.standin.lng", "116.397477"));
    }

    public static String city() {
        return System.getProperty("baidu.standin.city", "北京市");
    }

    public static String district() {
        return System.getProperty("baidu.standin.district", "东城区");
    }

    public static String street() {
        return System.getProperty("baidu.standin.street", "东长安街");
    }

    /** A fix of the current place. */
    public static BDLocation fix() {
        BDLocation location = new BDLocation();
        location.latitude = latitude();
        location.longitude = longitude();
        location.city = city();
        location.district = district();
        location.street = street();
        return location;
    }
}
