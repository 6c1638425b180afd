/*
 * Holds the reply of WeChat Pay's unified order. Every field has a setter, but only prepayId has a
 * getter, so the prepay id is the one value other code can take back out of this object.
 */
package help.wutuo.smart.core.wxpay;

/**
 * The fields of WeChat Pay's unified-order answer (XML) that the app reads.
 */
public class WxBean {
    private String returnCode;
    private String returnMsg;
    private String appid;
    private String mchId;
    private String nonceStr;
    private String sign;
    private String resultCode;
    /**
     * Null until setPrepayId runs, so getPrepayId returns null for a reply that never set it.
     */
    private String prepayId;
    private String tradeType;

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getPrepayId() {
        return prepayId;
    }
}
