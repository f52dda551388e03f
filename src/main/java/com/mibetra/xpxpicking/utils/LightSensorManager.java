package com.mibetra.xpxpicking.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 环境光照度(lux)，取自设备的光线传感器；扫码页据此在暗处自动打开手电筒。
 */
public class LightSensorManager {

    private static final LightSensorManager instance = new LightSensorManager();

    /**
     * Latest reading. Until one arrives (or on a device without a light sensor) it counts as
     * bright, so the flashlight is not switched on blindly.
     */
    private float lux = Float.MAX_VALUE;

    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            lux = event.values[0];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public static LightSensorManager getInstance() {
        return instance;
    }

    /**
     * Listens anew through the application context: the old reading is dropped and the sensor
     * reports the current light once registered.
     */
    public void register(Context context) {
        SensorManager sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(listener);
        lux = Float.MAX_VALUE;
        Sensor light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            sensorManager.registerListener(listener, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /** Stops listening; the scanner screen calls this when it is destroyed. */
    public void unregister(Context context) {
        SensorManager sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(listener);
    }

    public float getLux() {
        return lux;
    }
}
