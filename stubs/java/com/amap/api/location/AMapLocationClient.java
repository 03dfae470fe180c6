// Stand-in for AMap location (com.amap.api:location), which is not served here: only the members
// this app calls.
// There is no positioning here. Each startLocation() reports one result to the listener on the
// main thread: the place given by the system property "amap.location" as
// "province,city,district,adCode", or, without it, a result with ERROR_CODE_FAILURE_LOCATION and
// empty names.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (started && listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty(LOCATION_PROPERTY);
        String[] parts = setting == null ? new String[0] : setting.split(",", -1);
        if (parts.length == 4) {
            location.setProvince(parts[0].trim());
            location.setCity(parts[1].trim());
            location.setDistrict(parts[2].trim());
            location.setAdCode(parts[3].trim());
        } else {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location here");
        }
        return location;
    }
}
