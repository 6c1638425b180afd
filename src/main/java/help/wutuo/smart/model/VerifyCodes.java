package help.wutuo.smart.model;

/**
 * 发送验证码接口回复的 data。
 */
public class VerifyCodes {
}
