/*
 * Holds one device record: an id, the owning user id, device and model strings, a status, a
 * version, and create and modify times. Every field is public and also has a getter and setter, so
 * code can read or write it either way, and the accessors add no checks. The empty constructor
 * leaves ints at 0 and the rest null; the eight-argument constructor sets all fields in
 * declaration order.
 */
package help.wutuo.smart.model;

import java.util.Date;

public class Devices {

    /**
     * Because these fields are public, assignments that skip the setters are possible anywhere,
     * and a check added to a setter would not cover them.
     */
    public int devices_ID;
    public int devices_UserID;
    public String devices_Device;
    public String devices_Model;
    public int devices_Status;
    public int devices_Version;
    public Date devices_CreateTime;
    public Date devices_ModifyTime;

    public Devices() {
    }

    /**
     * The order is id, user id, device, model, status, version, create time, modify time; the two
     * leading ints and the two middle ints can be swapped without a compile error.
     */
    public Devices(int devices_ID, int devices_UserID, String devices_Device, String devices_Model, int devices_Status, int devices_Version, Date devices_CreateTime, Date devices_ModifyTime) {
        this.devices_ID = devices_ID;
        this.devices_UserID = devices_UserID;
        this.devices_Device = devices_Device;
        this.devices_Model = devices_Model;
        this.devices_Status = devices_Status;
        this.devices_Version = devices_Version;
        this.devices_CreateTime = devices_CreateTime;
        this.devices_ModifyTime = devices_ModifyTime;
    }

    public int getDevices_ID() {
        return devices_ID;
    }

    public void setDevices_ID(int devices_ID) {
        this.devices_ID = devices_ID;
    }

    public int getDevices_UserID() {
        return devices_UserID;
    }

    public void setDevices_UserID(int devices_UserID) {
        this.devices_UserID = devices_UserID;
    }

    public String getDevices_Device() {
        return devices_Device;
    }

    public void setDevices_Device(String devices_Device) {
        this.devices_Device = devices_Device;
    }

    public String getDevices_Model() {
        return devices_Model;
    }

    public void setDevices_Model(String devices_Model) {
        this.devices_Model = devices_Model;
    }

    public int getDevices_Status() {
        return devices_Status;
    }

    public void setDevices_Status(int devices_Status) {
        this.devices_Status = devices_Status;
    }

    public int getDevices_Version() {
        return devices_Version;
    }

    public void setDevices_Version(int devices_Version) {
        this.devices_Version = devices_Version;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this record.
     */
    public Date getDevices_CreateTime() {
        return devices_CreateTime;
    }

    public void setDevices_CreateTime(Date devices_CreateTime) {
        this.devices_CreateTime = devices_CreateTime;
    }

    public Date getDevices_ModifyTime() {
        return devices_ModifyTime;
    }

    public void setDevices_ModifyTime(Date devices_ModifyTime) {
        this.devices_ModifyTime = devices_ModifyTime;
    }
}
