package app.core.net.callbacks.store;

import java.util.Map;

/**
 * The answer map of the Alipay SDK's PayTask.payV2, read by the keys that SDK documents
 * ("resultStatus", "result", "memo"). {@link #getResult()} is the result status code that
 * PathUtil tells success, cancel and failure apart by.
 */
public final class QueryParams {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public QueryParams(Map<String, String> map) {
        this.resultStatus = map == null ? null : map.get("resultStatus");
        this.result = map == null ? null : map.get("result");
        this.memo = map == null ? null : map.get("memo");
    }

    /** The payment's result status code, as the SDK answered it ("" when it gave none). */
    public String getResult() {
        return resultStatus == null ? "" : resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
