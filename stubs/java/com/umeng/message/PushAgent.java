// Stand-in for Umeng push (com.umeng.umsdk:push), which is not served here: only the members
// this app calls, plus the entry points through which the SDK hands a message to the handlers.
// Registration hands back a device token made here (a random UUID string, the same for the life of
// the process); aliases and the on/off state are kept in memory. Callbacks arrive on the main thread.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();
    private UmengNotificationClickHandler notificationClickHandler;
    private UmengMessageHandler messageHandler;
    private boolean notificaitonOnForeground = true;
    private String registrationId;
    private boolean enabled = true;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    // The SDK spells this name so.
    public boolean getNotificaitonOnForeground() {
        return notificaitonOnForeground;
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
        this.notificaitonOnForeground = onForeground;
    }

    /** Makes the device token on first call and hands it to onSuccess. */
    public void register(final IUmengRegisterCallback callback) {
        synchronized (this) {
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString();
            }
        }
        final String token = registrationId;
        mainHandler.post(() -> callback.onSuccess(token));
    }

    /** The device token, or null before register(). */
    public String getRegistrationId() {
        return registrationId;
    }

    public void enable(final IUmengCallback callback) {
        enabled = true;
        mainHandler.post(callback::onSuccess);
    }

    public void disable(final IUmengCallback callback) {
        enabled = false;
        mainHandler.post(callback::onSuccess);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addAlias(String alias, String aliasType, final UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(aliasType, alias);
        }
        mainHandler.post(() -> callback.onMessage(true, "alias added"));
    }

    public void deleteAlias(String alias, String aliasType, final UTrack.ICallBack callback) {
        synchronized (aliases) {
            if (alias != null && alias.equals(aliases.get(aliasType))) {
                aliases.remove(aliasType);
            }
        }
        mainHandler.post(() -> callback.onMessage(true, "alias deleted"));
    }

    /** The alias of this type, or null. */
    public String getAlias(String aliasType) {
        synchronized (aliases) {
            return aliases.get(aliasType);
        }
    }

    public void onAppStart() {
    }
}
