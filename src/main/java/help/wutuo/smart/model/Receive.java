/*
 * Models the same two-level envelope as OrderUndeceived, a boolean status plus a data object
 * holding one order and one user, but with a narrower field set and different types. There are no
 * constructors, so each instance starts with null references and zero numbers until its setters
 * run, and reading getData().getOrder() needs a null check at each step. Every accessor simply
 * stores or returns its field; nothing is validated, derived or kept in sync between fields.
 */
package help.wutuo.smart.model;

/**
 * The property names match OrderUndeceived (data, status), but the DataBean type is different, so
 * objects of the two classes cannot be assigned to each other.
 */
public class Receive {

    private DataBean data;
    /**
     * False on a new instance, which cannot be told apart from an explicit false.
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
     * A static nested class, so it can be created without an enclosing Receive instance. The order
     * and the user may each be null independently.
     */
    public static class DataBean {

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
         * The order fields as used by this envelope. The address is orderDetailAddress and the
         * distance field is spelt orderDistince, so the accessor names differ from
         * OrderUndeceived's getOrderAddress and getOrderDistance, and code that switches between
         * the two classes must use these names.
         */
        public static class OrderBean {

            private String orderArea;
            private String orderCity;
            private String orderContent;
            private long orderCreateTime;
            private String orderDetailAddress;
            /**
             * An int distance with no unit or range check; it reads 0 both when unset and when set
             * to zero.
             */
            private int orderDistince;
            private long orderFinishTime;
            private int orderID;
            private String orderLatitude;
            private String orderLongitude;
            private long orderModifyTime;
            /**
             * The price is held as an int, so a fractional amount cannot be represented. Assigning
             * OrderUndeceived's double price needs a cast that truncates; for example, 9.99
             * becomes 9.
             */
            private int orderPrice;
            private int orderReceiveID;
            private int orderStatus;
            private int orderTypeID;
            /**
             * Only orderUserID exists here; there is no separate orderUser field as in
             * OrderUndeceived.
             */
            private int orderUserID;
            /**
             * A plain int with no increment logic; it changes only through setOrderVersion.
             */
            private int orderVersion;

            public String getOrderLatitude() {
                return orderLatitude;
            }

            public void setOrderLatitude(String orderLatitude) {
                this.orderLatitude = orderLatitude;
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

            public int getOrderUserID() {
                return orderUserID;
            }

            public void setOrderUserID(int orderUserID) {
                this.orderUserID = orderUserID;
            }

            public String getOrderCity() {
                return orderCity;
            }

            public void setOrderCity(String orderCity) {
                this.orderCity = orderCity;
            }

            public int getOrderDistince() {
                return orderDistince;
            }

            public void setOrderDistince(int orderDistince) {
                this.orderDistince = orderDistince;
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

            public int getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(int orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getOrderArea() {
                return orderArea;
            }

            public void setOrderArea(String orderArea) {
                this.orderArea = orderArea;
            }

            public String getOrderDetailAddress() {
                return orderDetailAddress;
            }

            public void setOrderDetailAddress(String orderDetailAddress) {
                this.orderDetailAddress = orderDetailAddress;
            }

            public long getOrderModifyTime() {
                return orderModifyTime;
            }

            public void setOrderModifyTime(long orderModifyTime) {
                this.orderModifyTime = orderModifyTime;
            }
        }

        /**
         * A reduced user record with only int fields, so none of its getters can return null; an
         * unset user reads as ID 0 with every other field 0.
         */
        public static class UserBean {

            private int userDeleted;
            /**
             * Has the same int type as orderUserID and orderReceiveID above, so the IDs can be
             * compared directly.
             */
            private int userID;
            private int userIconID;
            private int userStatus;
            private int userVersion;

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

            public int getUserID() {
                return userID;
            }

            public void setUserID(int userID) {
                this.userID = userID;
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
        }
    }
}
