// Stand-in for the QQ SDK (com.tencent.tauth, qqopensdk), which is not served here: only the
// members this app calls. QQ sign-in is not rebuilt: login() starts nothing and never reports a
// result by itself; a result arrives only when an activity result carrying one is handed to
// onActivityResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    /** Login request code, as the app's activity forwards it. */
    public static final int REQUEST_LOGIN = 11101;
    /** Extra of the result intent that holds the JSON answer. */
    public static final String KEY_RESPONSE = "key_response";

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public String getAppId() {
        return appId;
    }

    /** There is never a stored session here. */
    public boolean isSessionValid() {
        return false;
    }

    /** No QQ app is reachable here, so nothing starts and the listener is not called. */
    public int login(Activity activity, String scope, IUiListener listener) {
        return 0;
    }

    /**
     * Hands a result to the listener: the JSON under {@link #KEY_RESPONSE} to onComplete,
     * a cancelled result to onCancel, a result with no readable answer to onError.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onError(new UiError(-6, "no response", null));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }
}
