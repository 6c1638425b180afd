/*
 * Reply of the order-detail request, nested in the same shape as its JSON: data holds the order,
 * information about the other party, and orderComment. Each nested object is null until its setter
 * runs, so a caller going from getData() down to getGather() or getCommunication() must check
 * every level. The classes only store values; none of them computes, converts or checks anything.
 * Ids are long, the price is a double, star ratings are float and coordinates are strings.
 */
package help.wutuo.smart.model.activitybean;

import java.util.Date;

/**
 * 订单详情接口的回复：data 下的 order、对方的 information 和 orderComment。
 */
public class OrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three parts of the reply; any part that is never set stays null.
     */
    public static class DataBean {
        private OrderBean order;
        private InformationBean information;
        private OrderCommentBean orderComment;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public InformationBean getInformation() {
            return information;
        }

        public void setInformation(InformationBean information) {
            this.information = information;
        }

        public OrderCommentBean getOrderComment() {
            return orderComment;
        }

        public void setOrderComment(OrderCommentBean orderComment) {
            this.orderComment = orderComment;
        }

        /**
         * The order itself, with every field the detail view can show, from ids and places to
         * price, status and both timestamps.
         */
        public static class OrderBean {
            /**
             * ID is the order's id; typeID is also a long, and this class gives it no further
             * meaning.
             */
            private long ID;
            private long typeID;
            private long userID;
            /**
             * userID/receiveID, user/receive and realUser/realReceive are three separate pairs of
             * longs; nothing in this class ties one pair to another, so read each through its own
             * getter.
             */
            private long receiveID;
            private long user;
            private long receive;
            private long realUser;
            private long realReceive;
            /**
             * content and note are separate texts, and each is null until set.
             */
            private String content;
            private String note;
            /**
             * city, area and address are kept as separate strings, so join them to show a full
             * address.
             */
            private String city;
            private String area;
            private String address;
            /**
             * Coordinates arrive as strings here too; parse them before any map use.
             */
            private String longitude;
            private String latitude;
            /**
             * A double amount; round it to two places before showing it as money.
             */
            private double price;
            /**
             * Raw status code; this class maps no names.
             */
            private int status;
            private int distance;
            /**
             * Both times are Date objects and stay null until set.
             */
            private Date createTime;
            private Date modifyTime;

            public long getID() {
                return ID;
            }

            public void setID(long ID) {
                this.ID = ID;
            }

            public long getTypeID() {
                return typeID;
            }

            public void setTypeID(long typeID) {
                this.typeID = typeID;
            }

            public long getUserID() {
                return userID;
            }

            public void setUserID(long userID) {
                this.userID = userID;
            }

            public long getReceiveID() {
                return receiveID;
            }

            public void setReceiveID(long receiveID) {
                this.receiveID = receiveID;
            }

            public long getUser() {
                return user;
            }

            public void setUser(long user) {
                this.user = user;
            }

            public long getReceive() {
                return receive;
            }

            public void setReceive(long receive) {
                this.receive = receive;
            }

            public long getRealUser() {
                return realUser;
            }

            public void setRealUser(long realUser) {
                this.realUser = realUser;
            }

            public long getRealReceive() {
                return realReceive;
            }

            public void setRealReceive(long realReceive) {
                this.realReceive = realReceive;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public Date getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Date createTime) {
                this.createTime = createTime;
            }

            public Date getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Date modifyTime) {
                this.modifyTime = modifyTime;
            }
        }

        /**
         * Profile of the other party on the order: names, gender and position as ids, plus the
         * nested gather and communication parts.
         */
        public static class InformationBean {
            private String name;
            /**
             * name and nickName are separate fields; neither falls back to the other here.
             */
            private String nickName;
            /**
             * genderID and positionID are long ids, unlike the int gender and the position text in
             * OrderInfo and UserInfo.
             */
            private long genderID;
            private long positionID;
            /**
             * gather is null until set, so check it before calling getOrderNumber or getStar.
             */
            private GatherBean gather;
            /**
             * communication holds only the phone number; check it for null before reading the
             * phone.
             */
            private CommunicationBean communication;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public long getGenderID() {
                return genderID;
            }

            public void setGenderID(long genderID) {
                this.genderID = genderID;
            }

            public long getPositionID() {
                return positionID;
            }

            public void setPositionID(long positionID) {
                this.positionID = positionID;
            }

            public GatherBean getGather() {
                return gather;
            }

            public void setGather(GatherBean gather) {
                this.gather = gather;
            }

            public CommunicationBean getCommunication() {
                return communication;
            }

            public void setCommunication(CommunicationBean communication) {
                this.communication = communication;
            }

            /**
             * Counters for the other party: how many orders they have, and their float star
             * rating.
             */
            public static class GatherBean {
                private int orderNumber;
                private float star;

                public int getOrderNumber() {
                    return orderNumber;
                }

                public void setOrderNumber(int orderNumber) {
                    this.orderNumber = orderNumber;
                }

                public float getStar() {
                    return star;
                }

                public void setStar(float star) {
                    this.star = star;
                }
            }

            /**
             * One phone string, kept exactly as sent.
             */
            public static class CommunicationBean {
                private String phone;

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }

        /**
         * The comment on this order: a float star rating and its text. It stays null until
         * setOrderComment runs.
         */
        public static class OrderCommentBean {
            private float star;
            private String content;

            public float getStar() {
                return star;
            }

            public void setStar(float star) {
                this.star = star;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
