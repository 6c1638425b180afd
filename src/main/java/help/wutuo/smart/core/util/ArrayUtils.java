/*
 * Holds a static check of whether an int array is non-empty and holds only zeros.
 */
package help.wutuo.smart.core.util;

//放置工具类方法
public abstract class ArrayUtils {

    //如果数组全部元素都为0，则返回true
    public static boolean isAllZero(int[] array) {
        if (array.length >= 1) {
            for (int i : array) {
                if (i != 0)
                    return false;//只要有一个数字不是0，则返回false
            }
            return true;
        }else {
            // An empty array returns false, so {} fails the check while {0, 0} passes.
            return false;
        }
    }
}
