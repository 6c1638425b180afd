package help.wutuo.smart.core.activity;

/**
 * 举报界面。Only ReasonAdapter names it, as the host of the report reasons it lists.
 */
public class ActivityReport extends BaseActivity {
}
