/*
 * Wraps an AMap location client. start creates the client with continuous, high-accuracy options.
 * requestLocation begins updates and turns each non-null fix into an Address of province, city,
 * district and area code for the callback. stopLocation and destroy end updates and free the
 * client. Every other call does nothing until start has run.
 */
package app.login

import android.app.Application
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ralvanix.mallcloud.model.bean.Address

class LocationHelper() {
    private var locationClient: AMapLocationClient? = null

    fun start(app:Application) {
        locationClient = AMapLocationClient(app)
        val locationOption = createOption()
        locationClient?.setLocationOption(locationOption)
    }

    fun createOption(): AMapLocationClientOption {
        val locationOption = AMapLocationClientOption()
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        locationOption.setGpsFirst(false)
        // Network requests time out after 30 seconds, and with once-location off a new fix is
        // taken every 2 seconds.
        locationOption.setHttpTimeOut(30000L)
        locationOption.setInterval(2000L)

        locationOption.setNeedAddress(true)
        locationOption.setOnceLocation(false)
        locationOption.setOnceLocationLatest(false)
        // This is a static setting on the option class rather than on this instance.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        locationOption.setSensorEnable(false)
        locationOption.setWifiScan(true)

        locationOption.setLocationCacheEnable(true)
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        return locationOption
    }

    fun stopLocation() {
        locationClient?.stopLocation()
    }

    fun requestLocation(callback: (Address) -> Unit) {
        locationClient?.startLocation()
        locationClient?.setLocationListener(LocationCallback(callback))
    }

    fun destroy() {
        locationClient?.onDestroy()
        locationClient = null
    }

    private class LocationCallback(private val callback: (Address) -> Unit) : com.amap.api.location.AMapLocationListener {
        override fun onLocationChanged(location: com.amap.api.location.AMapLocation?) {
            // Null fixes are dropped, so the callback only ever sees a located address.
            if (location != null) {
                val province = location.province
                val city = location.city
                val areaName = location.district
                val adCode = location.adCode
                callback(Address(province, city = city, area = areaName, areaCode = adCode))
            }
        }
    }
}
