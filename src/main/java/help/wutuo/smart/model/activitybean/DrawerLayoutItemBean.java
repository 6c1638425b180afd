package help.wutuo.smart.model.activitybean;

/**
 * 侧滑菜单的一项。
 */
public class DrawerLayoutItemBean {
}
