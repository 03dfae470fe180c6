package app.login

import android.app.Application
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ralvanix.mallcloud.model.bean.Address

class LocationHelper() {
    /**
     * Stays null until start(). Until then, and after destroy(), the other methods do nothing.
     */
    private var locationClient: AMapLocationClient? = null

    fun start(app:Application) {
        locationClient = AMapLocationClient(app)
        val locationOption = createOption()
        locationClient?.setLocationOption(locationOption)
    }

    fun createOption(): AMapLocationClientOption {
        val locationOption = AMapLocationClientOption()
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        locationOption.a(false)
        locationOption.a(30000L)
        locationOption.b(2000L)

        locationOption.c(true)
        locationOption.d(false)
        locationOption.e(false)
        // This setter is static, so it applies to every AMapLocationClient, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        locationOption.f(false)
        locationOption.g(true)

        locationOption.b(true)
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        return locationOption
    }

    fun stopLocation() {
        locationClient?.c()
    }

    fun requestLocation(callback: (Address) -> Unit) {
        locationClient?.b()
        locationClient?.a(LocationCallback(callback))
    }

    fun destroy() {
        locationClient?.a()
        locationClient = null
    }

    private class LocationCallback(private val callback: (Address) -> Unit) : f.c.a.b.b {
        override fun a(location: f.c.a.b.a?) {
            // A null location is dropped and the callback is not called.
            if (location != null) {
                val province = location.q()
                val city = location.e()
                val areaName = location.j()
                val areaAmap = location.a()
                callback(Address(province, city = city, areaName = areaName, areaAmap = areaAmap))
            }
        }
    }
}
