/*
 * Builds a dependency component from GestureModule, injects the sensor listener, buffer and
 * GestureSession into itself, and turns the gesture pipeline on or off. Starting begins sensor
 * capture, resets the session and launches a coroutine that passes each channel sample to
 * GestureSession.run. Stopping sets the session status to 0, cancels that coroutine and stops the
 * sensors.
 */
package app.gesture.sensor.algorithm

import android.hardware.SensorManager
import android.os.Handler
import android.util.Log
import app.gesture.sensor.SensorBuffer
import app.gesture.sensor.WChiSensorListener
import gesture.component.SensorComponent
import gesture.component.SensorComponentImpl
import app.gesture.sensor.provider.GestureModule
import com.samsung.android.hardware.sensormanager.SemSensorManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WChiGestureController(
    private val handler: Handler,
    private val sensorManager: SensorManager,
    private val semSensorManager: SemSensorManager
) {

    val algorithmLazy :SensorComponent by lazy{
        SensorComponentImpl.builder()
            .setModule(GestureModule(handler,sensorManager,semSensorManager))
            .build()
    }

    init {
        // Must run before any injected field is read, since lateinit fields throw until injection
        // fills them.
        algorithmLazy.inject(this)
    }
    @Inject
    lateinit var wChiSensor: WChiSensorListener
    @Inject
    lateinit var core: SensorBuffer

    @Inject
    lateinit var runAlgorithm: GestureSession

    companion object{
        /**
         * Held in the companion, so one job is shared by every controller instance.
         */
        public var job: Job = Job()
    }

    fun setTaskRunning(status: Boolean) {

        if (status) {
            Log.d("[SGEST]", "status : $status")
            wChiSensor.startSensor()
            runAlgorithm.reset()

            // Feed sensor samples to the algorithm until the job is cancelled; a start without a
            // stop between cancels the collector it replaces.
            job.cancel()
            job = GlobalScope.launch(Dispatchers.Default) {
                // receive() suspends and is a cancellation point, so cancelling the job ends the
                // loop even while it waits.
                while (isActive) {
                    try {
                        runAlgorithm.run(wChiSensor.valueChannel.receive())
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            Log.d("[SGEST]", "status : $status")
            if (job.isActive) {
                GestureSession.setStatus(0)
                job.cancel()
                wChiSensor.stopSensor()
                Log.d("[SGEST]", "job.cancel() called")
            }
        }
    }
}
