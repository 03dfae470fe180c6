// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android), which is not served here: only
// the members this app calls. Payment is not rebuilt: payV2 answers "not paid" (resultStatus
// 6001) unless a test has set another status with setResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String NOT_PAID = "6001";

    private static volatile String resultStatus = NOT_PAID;

    public PayTask(Activity activity) {
    }

    /** For tests: the status the next payments answer with (9000 means paid). */
    public static void setResultStatus(String status) {
        resultStatus = status == null ? NOT_PAID : status;
    }

    /** Answers with resultStatus, result and memo, as the SDK does. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = resultStatus;
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}" : "");
        result.put("memo", "9000".equals(status) ? "" : "not paid");
        return result;
    }
}
