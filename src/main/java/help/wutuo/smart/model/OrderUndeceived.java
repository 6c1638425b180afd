/*
 * Models a response envelope on three levels: a boolean status flag plus a data object that
 * carries one order and one user, each as its own nested bean. No class here declares a
 * constructor, so a new instance has every reference field null and every number zero until the
 * setters run. Callers therefore read from the outside in, getData() and then getOrder() or
 * getUser(), and must check each step for null. None of these classes implements Serializable, and
 * no value is derived or checked; each getter returns exactly what was last set.
 */
package help.wutuo.smart.model;

/**
 * This is the top-level envelope. Its two properties, data and status, follow JavaBean naming,
 * with isStatus as the reader for the boolean.
 */
public class OrderUndeceived {

    /**
     * Stays null until setData is called, so getData() can return null even after status has been
     * set.
     */
    private DataBean data;
    /**
     * Defaults to false on a new object, so an envelope whose status was never set reads the same
     * as one explicitly set to false.
     */
    private boolean status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Declared static, so it can be created without an enclosing OrderUndeceived instance; the
     * same holds for OrderBean and UserBean below.
     */
    public static class DataBean {

        /**
         * The order and the user are independent references; either one may be null while the
         * other is set.
         */
        private OrderBean order;
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * The order record as carried in this envelope. Its fields and types differ from
         * Receive.DataBean.OrderBean (here the address field is orderAddress and the price is a
         * double), so the two cannot be copied into each other field by field without mapping.
         */
        public static class OrderBean {

            private String orderAddress;
            private String orderArea;
            private String orderCity;
            private String orderContent;
            /**
             * Times are held as plain long values with no unit conversion, and each reads 0 on a
             * new object until it is set.
             */
            private long orderCreateTime;
            private int orderDeleted;
            private int orderDistance;
            private long orderFinishTime;
            /**
             * The order, user and receive IDs are int here, whereas NearbyOrder keeps its IDs as
             * long. Copying from that class therefore needs a narrowing cast, and an ID above
             * 2147483647 would not fit.
             */
            private int orderID;
            private String orderLatitude;
            private String orderLongitude;
            private long orderModifyTime;
            private String orderNote;
            private int orderPolling;
            /**
             * The price is a double here, while NearbyOrder stores a float and Receive stores an
             * int. Converting between them needs an explicit cast, and casting to int drops any
             * fraction; for example, 12.5 becomes 12.
             */
            private double orderPrice;
            private int orderReceive;
            private int orderReceiveID;
            private int orderStatus;
            private int orderTypeID;
            /**
             * orderUser and orderUserID are separate fields with separate accessors; setting one
             * does not change the other.
             */
            private int orderUser;
            private int orderUserID;
            private int orderVersion;
            /**
             * A plain String with no format check, null on a new object.
             */
            private String orderVoiceURL;

            /**
             * Latitude and longitude are Strings here as well and stay null until set, so parsing
             * them needs both a null check and a number check.
             */
            public String getOrderLatitude() {
                return orderLatitude;
            }

            public void setOrderLatitude(String orderLatitude) {
                this.orderLatitude = orderLatitude;
            }

            public int getOrderPolling() {
                return orderPolling;
            }

            public void setOrderPolling(int orderPolling) {
                this.orderPolling = orderPolling;
            }

            public String getOrderAddress() {
                return orderAddress;
            }

            public void setOrderAddress(String orderAddress) {
                this.orderAddress = orderAddress;
            }

            public int getOrderDistance() {
                return orderDistance;
            }

            public void setOrderDistance(int orderDistance) {
                this.orderDistance = orderDistance;
            }

            public int getOrderID() {
                return orderID;
            }

            public void setOrderID(int orderID) {
                this.orderID = orderID;
            }

            public long getOrderCreateTime() {
                return orderCreateTime;
            }

            public void setOrderCreateTime(long orderCreateTime) {
                this.orderCreateTime = orderCreateTime;
            }

            public String getOrderNote() {
                return orderNote;
            }

            public void setOrderNote(String orderNote) {
                this.orderNote = orderNote;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getOrderTypeID() {
                return orderTypeID;
            }

            public void setOrderTypeID(int orderTypeID) {
                this.orderTypeID = orderTypeID;
            }

            public int getOrderReceiveID() {
                return orderReceiveID;
            }

            public void setOrderReceiveID(int orderReceiveID) {
                this.orderReceiveID = orderReceiveID;
            }

            public int getOrderVersion() {
                return orderVersion;
            }

            public void setOrderVersion(int orderVersion) {
                this.orderVersion = orderVersion;
            }

            public String getOrderContent() {
                return orderContent;
            }

            public void setOrderContent(String orderContent) {
                this.orderContent = orderContent;
            }

            public int getOrderUser() {
                return orderUser;
            }

            public void setOrderUser(int orderUser) {
                this.orderUser = orderUser;
            }

            public int getOrderUserID() {
                return orderUserID;
            }

            public void setOrderUserID(int orderUserID) {
                this.orderUserID = orderUserID;
            }

            public String getOrderVoiceURL() {
                return orderVoiceURL;
            }

            public void setOrderVoiceURL(String orderVoiceURL) {
                this.orderVoiceURL = orderVoiceURL;
            }

            public String getOrderCity() {
                return orderCity;
            }

            public void setOrderCity(String orderCity) {
                this.orderCity = orderCity;
            }

            public long getOrderFinishTime() {
                return orderFinishTime;
            }

            public void setOrderFinishTime(long orderFinishTime) {
                this.orderFinishTime = orderFinishTime;
            }

            public String getOrderLongitude() {
                return orderLongitude;
            }

            public void setOrderLongitude(String orderLongitude) {
                this.orderLongitude = orderLongitude;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
            }

            public int getOrderReceive() {
                return orderReceive;
            }

            public void setOrderReceive(int orderReceive) {
                this.orderReceive = orderReceive;
            }

            public String getOrderArea() {
                return orderArea;
            }

            public void setOrderArea(String orderArea) {
                this.orderArea = orderArea;
            }

            public int getOrderDeleted() {
                return orderDeleted;
            }

            public void setOrderDeleted(int orderDeleted) {
                this.orderDeleted = orderDeleted;
            }

            public long getOrderModifyTime() {
                return orderModifyTime;
            }

            public void setOrderModifyTime(long orderModifyTime) {
                this.orderModifyTime = orderModifyTime;
            }
        }

        /**
         * The user record carried beside the order. It has more fields than
         * Receive.DataBean.UserBean; only the five int fields (deleted, ID, icon ID, status,
         * version) exist in both.
         */
        public static class UserBean {

            /**
             * Every String field here, account and password included, is null until set, since no
             * constructor fills in defaults.
             */
            private String userAccount;
            private int userAllow;
            private String userArea;
            private String userCity;
            /**
             * The create and modify times are long, like the order times above, and read 0 when
             * absent.
             */
            private long userCreateTime;
            private int userDeleted;
            /**
             * This int user ID has the same type as orderUserID and orderReceiveID, so the values
             * can be compared directly without conversion.
             */
            private int userID;
            private int userIconID;
            private String userLatitude;
            private String userLongitude;
            private long userModifyTime;
            private String userPassWord;
            private int userSpare;
            private int userStatus;
            private String userUserName;
            private int userVersion;

            public String getUserCity() {
                return userCity;
            }

            public void setUserCity(String userCity) {
                this.userCity = userCity;
            }

            public long getUserCreateTime() {
                return userCreateTime;
            }

            public void setUserCreateTime(long userCreateTime) {
                this.userCreateTime = userCreateTime;
            }

            public int getUserDeleted() {
                return userDeleted;
            }

            public void setUserDeleted(int userDeleted) {
                this.userDeleted = userDeleted;
            }

            public int getUserStatus() {
                return userStatus;
            }

            public void setUserStatus(int userStatus) {
                this.userStatus = userStatus;
            }

            public String getUserLongitude() {
                return userLongitude;
            }

            public void setUserLongitude(String userLongitude) {
                this.userLongitude = userLongitude;
            }

            public int getUserAllow() {
                return userAllow;
            }

            public void setUserAllow(int userAllow) {
                this.userAllow = userAllow;
            }

            public String getUserArea() {
                return userArea;
            }

            public void setUserArea(String userArea) {
                this.userArea = userArea;
            }

            public int getUserID() {
                return userID;
            }

            public void setUserID(int userID) {
                this.userID = userID;
            }

            public String getUserLatitude() {
                return userLatitude;
            }

            public void setUserLatitude(String userLatitude) {
                this.userLatitude = userLatitude;
            }

            public String getUserPassWord() {
                return userPassWord;
            }

            public void setUserPassWord(String userPassWord) {
                this.userPassWord = userPassWord;
            }

            public String getUserUserName() {
                return userUserName;
            }

            public void setUserUserName(String userUserName) {
                this.userUserName = userUserName;
            }

            public String getUserAccount() {
                return userAccount;
            }

            public void setUserAccount(String userAccount) {
                this.userAccount = userAccount;
            }

            public int getUserIconID() {
                return userIconID;
            }

            public void setUserIconID(int userIconID) {
                this.userIconID = userIconID;
            }

            public int getUserVersion() {
                return userVersion;
            }

            public void setUserVersion(int userVersion) {
                this.userVersion = userVersion;
            }

            public int getUserSpare() {
                return userSpare;
            }

            public void setUserSpare(int userSpare) {
                this.userSpare = userSpare;
            }

            /**
             * No method here updates userModifyTime automatically when another setter runs; it
             * changes only through its own setter.
             */
            public long getUserModifyTime() {
                return userModifyTime;
            }

            public void setUserModifyTime(long userModifyTime) {
                this.userModifyTime = userModifyTime;
            }
        }
    }
}
