// Stand-in for Umeng push (com.umeng.umsdk:push), which is not served here: only the members
// this app calls, plus the entry points through which the SDK hands a message to the handlers.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
