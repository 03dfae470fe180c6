// Stand-in for the QQ SDK (com.tencent.tauth, qqopensdk), which is not served here: only the
// members this app calls.
package com.tencent.tauth;

/** Told how a QQ request ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
