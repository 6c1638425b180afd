/*
 * Reply of the message list. data holds one DataBean per message with its title, its content and
 * its last modification time as a Date. Nothing here sorts or filters, so the list keeps the order
 * it was set in.
 */
package help.wutuo.smart.model.activitybean;

import java.util.Date;
import java.util.List;

/**
 * 消息列表的回复。
 */
public class Message {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private Date modifyTime;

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

        public Date getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Date modifyTime) {
            this.modifyTime = modifyTime;
        }
    }
}
