/*
 * Reply of the real-name status query, all under data: a status description, the name and the ID
 * card number. The fields are strings stored as received, and data stays null until setData runs,
 * so check it before reading.
 */
package help.wutuo.smart.model.activitybean;

/**
 * 实名认证状态：data 下的说明、姓名和身份证号。
 */
public class CeritificationStatus {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String description;
        private String name;
        private String IDCard;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }
    }
}
