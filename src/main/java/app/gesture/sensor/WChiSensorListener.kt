/*
 * Merges linear-acceleration and gyroscope readings from the platform SensorManager with raw
 * heart-rate green readings from SemSensorManager into one SensorBuffer, and emits combined
 * samples on valueChannel. Each callback stores its reading with addSample and then calls
 * pushSample, which sends a sample only when the acceleration, gyroscope and PPG streams each hold
 * data. Data flows only after startSensor; stopSensor unregisters both managers, clears the buffer
 * and closes the channel.
 */
package app.gesture.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import com.samsung.android.hardware.sensormanager.SemHrRawSensorEvent
import com.samsung.android.hardware.sensormanager.SemSensorEvent
import com.samsung.android.hardware.sensormanager.SemSensorListener
import com.samsung.android.hardware.sensormanager.SemSensorManager
import kotlinx.coroutines.channels.Channel

class WChiSensorListener(
    sensorManager: SensorManager,
    sensorValueMap: SensorBuffer,
    semSensorManager: SemSensorManager
) : SensorEventListener, SemSensorListener {

    private var sensorManager: SensorManager
    private var semSensorManager: SemSensorManager

    private val tag = "[SGEST]"
    private var valueMap: SensorBuffer
    /**
     * Counts sentinel green readings; it is reset only when another reading arrives after the flag
     * was cleared, so shorter sentinel runs add up.
     */
    private var sampleCount = 0
    private var sampleLimit = 10
    /**
     * Cleared after sampleLimit sentinel readings and set again by the next other reading; it only
     * drives logging and the count reset.
     */
    private var ppgInitialized = true

    /**
     * With a capacity of 10, trySend() drops a sample when the buffer is full, so sensor callbacks
     * never block on a slow consumer.
     */
    val valueChannel: Channel<FloatArray> = Channel(10)

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    init {
        Log.d(tag, "SemSensor Version : 0.0.23")
        this.sensorManager = sensorManager
        this.semSensorManager = semSensorManager
        valueMap = sensorValueMap
    }

    // Sends one combined sample (acc xyz, gyro xyz, ppg) once every stream has data.
    fun pushSample() {
        // Each call takes one value from each stream, so the slowest stream sets the output rate;
        // slots 7 to 9 stay 0f.
        val sample = FloatArray(10)
        if (valueMap.accX.isNotEmpty() && valueMap.gyrX.isNotEmpty() && valueMap.ppg.isNotEmpty()) {
            sample[0] = valueMap.accX.poll() as Float
            sample[1] = valueMap.accY.poll() as Float
            sample[2] = valueMap.accZ.poll() as Float
            sample[3] = valueMap.gyrX.poll() as Float
            sample[4] = valueMap.gyrY.poll() as Float
            sample[5] = valueMap.gyrZ.poll() as Float
            sample[6] = valueMap.ppg.poll() as Float
            valueChannel.trySend(sample)
        }
    }

    fun startSensor() {
        Log.d(tag, "CHIG SENSOR startSensor")
        // In microseconds, so 40000 asks for a reading every 40 ms, about 25 per second.
        val sensorReadingDelay: Int = 40000
        sensorManager.registerListener(
            this,
            sensorManager
                .getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            sensorReadingDelay
        )
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
            sensorReadingDelay
        )
        val ret: Int = semSensorManager.registerListener(
            this,
            40
        )

        Log.d(tag, "RET : $ret")
    }

    fun stopSensor() {
        Log.d(tag, "CHIG SENSOR stopSensor")
        sensorManager.unregisterListener(this)
        semSensorManager.unregisterListener(this, 40)
        valueMap.clear()
        valueChannel.close()
    }

    override fun onEventChanged(event: SemSensorEvent?) {
        // Elvis binds tighter than !=, so a null event becomes type 0 and returns, as does any
        // type other than the 40 that startSensor registers.
        if (event?.type ?: 0 != 40) return
        val heartRate = (event as SemHrRawSensorEvent).green
        // A green value of 2097152 repeated sampleLimit times marks PPG as not initiated.
        if (heartRate == 2097152L && sampleCount < sampleLimit) {
            sampleCount++
            if (sampleCount == sampleLimit) {
                Log.d(tag, "PPG is Not Initiated")
                ppgInitialized = false
            }
            valueMap.addSample("PPG", floatArrayOf(heartRate.toFloat()))
            pushSample()
            return
        }
        if (heartRate != 2097152L && !ppgInitialized) {
            sampleCount = 0
            Log.d(tag, "PPG is Initiated")
            ppgInitialized = true
        }
        valueMap.addSample("PPG", floatArrayOf(heartRate.toFloat()))
        pushSample()
    }

    /**
     * Stores the whole values array under the X key for each sensor type and ignores other types.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        when (sensorEvent.sensor.type) {
            Sensor.TYPE_LINEAR_ACCELERATION ->
                valueMap.addSample("LACC_X", sensorEvent.values)
            Sensor.TYPE_GYROSCOPE ->
                valueMap.addSample("GYR_X", sensorEvent.values)
            else -> return
        }
        pushSample()
    }

    override fun onStatusChanged(status: Int, info: String?) {
    }
}
