/*
 * Registers for the device's default light sensor as soon as it is built, at the normal delay, and
 * keeps listening until stop is called. The readings and accuracy changes it receives are ignored.
 * The context is held only until stop.
 */
package com.ralvanix.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * 采集环境光亮度的管理类。
 */
class AmbientLightManager(context: Context) : SensorEventListener {
    private var context: Context? = null
    private val sensorManager: SensorManager
    private var lightSensor: Sensor? = null
    /**
     * Light readings arrive here and are dropped.
     */
    override fun onSensorChanged(event: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    init {
        this.context = context
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // This can be null on a device that has no light sensor.
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /** Stops the sensor and lets go of the context; the owner calls it when it is done. */
    fun stop() {
        sensorManager.unregisterListener(this)
        context = null
    }
}
