/*
 * Reply wrapper for the device list. data holds one DataBean per device, each with its id, brand,
 * model and system version, all in plain fields with no logic.
 */
package help.wutuo.smart.model;

import java.util.List;

/**
 * 用户登录过的设备列表。
 */
public class Device {
    /**
     * Null until setData runs, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private long iD;
        private String name; //品牌
        private String model; //型号
        private String system; //系统版本

        public long getID() {
            return iD;
        }

        public void setID(long iD) {
            this.iD = iD;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }
    }
}
