package core.base;

import com.orhanobut.hawk.Hawk;
import com.ralvanix.core.model.bean.IUserInfo;

/**
 * Login state of the app: the signed-in user, the auth token (kept in Hawk under
 * {@link #KEY_AUTH_TOKEN}, where TokenResponse also writes it and the HTTP client reads it) and the
 * image/file host that getIp() returns.
 * <p>
 * Written in Java so that Kotlin callers get both the property ({@code imageHost},
 * {@code userInfo}) and the getter/setter spelling.
 * <p>
 * {@code imageHost} / {@code getImageHost()} is the image host prefix: every reader
 * prepends it to a picture or file path, and SplashViewModel stores the getIp() url in it. The auth
 * token goes through {@link #saveToken(String)}.
 */
public abstract class UserManager {

    public static final String KEY_AUTH_TOKEN = "_nlx_login_token";

    public interface LoginCallback {
        default void onSuccess() {
        }

        default void onFailure(Throwable e) {
        }
    }

    public interface LoginListener {
        void onLoginSuccess();
    }

    private String imageHost = "";
    private IUserInfo userInfo;
    /** The callback of the last requireLogin that is still waiting for a login. */
    private LoginCallback pendingCallback;
    /** Set on the main tabs while logged out: the next request (a page resuming) does not open login. */
    private boolean loginDeclined;

    /** Opens the login screen; the listener hears how the login ends. */
    public abstract void toLogin(LoginCallback listener);

    /** Logs in with an auth token. */
    public abstract void loginByToken(String token, LoginCallback listener);

    // ---- image host ----

    public String getImageHost() {
        return imageHost;
    }

    public void setImageHost(String imageHost) {
        this.imageHost = imageHost;
    }

    // ---- auth token ----

    public void saveToken(String token) {
        Hawk.put(KEY_AUTH_TOKEN, token);
    }

    public String getAuthToken() {
        return Hawk.get(KEY_AUTH_TOKEN, "");
    }

    // ---- user ----

    public IUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(IUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isLogin() {
        return userInfo != null;
    }

    // ---- login requests ----

    /**
     * Runs the callback at once when logged in (unless forced); otherwise opens the login screen
     * and keeps the callback pending ({@link #getPendingCallback()}) until a login succeeds.
     */
    public void requireLogin(boolean force, final LoginCallback callback) {
        if (!force && isLogin()) {
            callback.onSuccess();
            return;
        }
        if (loginDeclined) {
            loginDeclined = false;
            return;
        }
        LoginCallback pending = new LoginCallback() {
            @Override
            public void onSuccess() {
                if (pendingCallback == this) {
                    pendingCallback = null;
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (pendingCallback == this) {
                    callback.onFailure(e);
                }
            }
        };
        pendingCallback = pending;
        toLogin(pending);
    }

    /** Logs in again with the stored auth token, without any screen. */
    public void loginSilently(boolean force, LoginCallback callback) {
        if (!force && isLogin()) {
            callback.onSuccess();
            return;
        }
        String token = getAuthToken();
        if (token == null || token.isEmpty()) {
            callback.onFailure(new IllegalStateException("no saved login"));
            return;
        }
        loginByToken(token, callback);
    }

    public void setLoginDeclined(boolean loginDeclined) {
        this.loginDeclined = loginDeclined;
    }

    /** The pending login callback, or null. */
    public LoginCallback getPendingCallback() {
        return pendingCallback;
    }

    /** Notifies the pending login callback, or null when none waits. */
    public LoginListener getLoginListener() {
        final LoginCallback pending = pendingCallback;
        if (pending == null) {
            return null;
        }
        return pending::onSuccess;
    }
}
