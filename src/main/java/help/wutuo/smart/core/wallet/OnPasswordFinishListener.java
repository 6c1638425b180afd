/*
 * Callback that receives the entered password as a string.
 */
package help.wutuo.smart.core.wallet;

public interface OnPasswordFinishListener {
    void onFinish(String password);
}
