/*
 * Account data loaded after login, reduced to the single path getData().getBalance().getID(). Each
 * level is null until set, so check data and balance before reading the id.
 */
package help.wutuo.smart.model.activitybean;

/**
 * 登录后加载的账户数据；只读 data.balance.ID。
 */
public class AnotherData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private BalanceBean balance;

        public BalanceBean getBalance() {
            return balance;
        }

        public void setBalance(BalanceBean balance) {
            this.balance = balance;
        }

        public static class BalanceBean {
            /**
             * An int here, while the other beans keep ids as long.
             */
            private int ID;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }
        }
    }
}
