/*
 * Looks up the platform and Samsung sensor services from a Context and creates a new
 * ClientRegistry on each call; each cast throws if the lookup returns null.
 */
package app.gesture.sensor.provider

import android.content.Context
import android.hardware.SensorManager
import app.gesture.sensor.ClientRegistry
import com.samsung.android.hardware.sensormanager.SemSensorManager

class SensorServiceProvider(val context: Context) {
    fun getSemSensorManager(): SemSensorManager {
        return context.getSystemService("sem_sensor") as SemSensorManager
    }

    fun getSensorManager(): SensorManager {
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun createClientRegistry(): ClientRegistry {
        return ClientRegistry()
    }
}
