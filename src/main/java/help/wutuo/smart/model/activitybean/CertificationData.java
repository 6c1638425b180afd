/*
 * Reply to a real-name submission, read along two paths under data. The word certification names
 * two different things: InformationBean.certification is an int, while CertificationBean is the
 * object that carries the description text.
 */
package help.wutuo.smart.model.activitybean;

/**
 * 提交实名认证的回复：data.information.certification 和 data.certification.description。
 */
public class CertificationData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private InformationBean information;
        /**
         * Null until setCertification runs, like information, so check each getter's result for
         * null before reading deeper.
         */
        private CertificationBean certification;

        public InformationBean getInformation() {
            return information;
        }

        public void setInformation(InformationBean information) {
            this.information = information;
        }

        public CertificationBean getCertification() {
            return certification;
        }

        public void setCertification(CertificationBean certification) {
            this.certification = certification;
        }

        public static class InformationBean {
            /**
             * Numeric status as sent; its values are not mapped to names here.
             */
            private int certification;

            public int getCertification() {
                return certification;
            }

            public void setCertification(int certification) {
                this.certification = certification;
            }
        }

        public static class CertificationBean {
            private String description;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
