/*
 * Single-method callback taking a row position. BankCardAddAdapter uses it for row clicks.
 */
package help.wutuo.smart.adapter;

/**
 * 列表条目回调，参数为条目位置
 */
public interface LoadMoreListener {
    void onLoadMore(int position);
}
