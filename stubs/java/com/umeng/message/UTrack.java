// Stand-in for Umeng push (com.umeng.umsdk:push), which is not served here: only the members
// this app calls, plus the entry points through which the SDK hands a message to the handlers.
package com.umeng.message;

public class UTrack {
    private UTrack() {
    }

    /** Told whether an alias change succeeded. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
