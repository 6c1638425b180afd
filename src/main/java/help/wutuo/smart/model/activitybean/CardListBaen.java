/*
 * Reply of the card-holder list, where data holds one DataBean per saved card. DataBean extends
 * IndexEntity from indexablelistview, so its entries can go straight into that library's indexed
 * list.
 */
package help.wutuo.smart.model.activitybean;

import java.util.List;

import me.yokeyword.indexablelistview.IndexEntity;

/**
 * 名片夹列表的回复。
 */
public class CardListBaen {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends IndexEntity {
        private long ID;
        private long userID; //名片夹所属用户
        private long cardID; //名片上的用户
        /**
         * Null until setMemo runs.
         */
        private String memo; //备注

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public long getUserID() {
            return userID;
        }

        public void setUserID(long userID) {
            this.userID = userID;
        }

        public long getCardID() {
            return cardID;
        }

        public void setCardID(long cardID) {
            this.cardID = cardID;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
