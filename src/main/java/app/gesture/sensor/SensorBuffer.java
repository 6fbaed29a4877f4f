/*
 * Keeps sliding windows of recent sensor readings, one queue per channel: three
 * linear-acceleration axes, three gyroscope axes and one PPG channel. addSample takes a sensor tag
 * and a value array and appends to the matching queues. Once a queue holds windowSize items, each
 * new reading first drops the oldest, so every window keeps the newest 12000 readings. The buffers
 * map lets callers look up each queue by channel name, and clear empties every queue and that map.
 */
package app.gesture.sensor;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import kotlin.jvm.internal.Intrinsics;

public final class SensorBuffer {
    public Queue<Object> accX = new LinkedList();
    public Queue<Object> accY = new LinkedList();
    public Queue<Object> accZ = new LinkedList();
    public Map<String, Queue<Object>> buffers = new LinkedHashMap();

    public Queue<Object> gyrX = new LinkedList();

    public Queue<Object> gyrY = new LinkedList();

    public Queue<Object> gyrZ = new LinkedList();

    public Queue<Object> ppg = new LinkedList();

    public final Queue<Object> getGyrX() {
        return gyrX;
    }

    public final Queue<Object> getGyrY() {
        return gyrY;
    }

    public final Queue<Object> getGyrZ() {
        return gyrZ;
    }

    public final Queue<Object> getAccX() {
        return accX;
    }

    public final Queue<Object> getAccY() {
        return accY;
    }

    public final Queue<Object> getAccZ() {
        return accZ;
    }

    public final Queue<Object> getPpg() {
        return ppg;
    }

    /**
     * Maximum readings per queue. Only the X queue of a group is checked, because the three axes
     * of a group are filled and trimmed together.
     */
    public final int windowSize = 12000;

    public SensorBuffer() {
        buffers.put("LACC_X", accX);
        buffers.put("LACC_Y", accY);
        buffers.put("LACC_Z", accZ);
        buffers.put("GYR_X", gyrX);
        buffers.put("GYR_Y", gyrY);
        buffers.put("GYR_Z", gyrZ);
        buffers.put("PPG", ppg);
    }

    public final boolean addSample(String sensorTypeE, float[] values) {
        Intrinsics.checkNotNullParameter(sensorTypeE, "sensorTypeE");
        Intrinsics.checkNotNullParameter(values, "values");
        // Only the tags LACC_X, GYR_X and PPG are recognised. A LACC_X or GYR_X call fills all
        // three axes, so values needs at least three elements there. Any other tag returns false
        // and stores nothing.
        switch (sensorTypeE) {
            case "LACC_X":
                if (accX.size() < this.windowSize) {
                    accX.add(values[0]);
                    accY.add(values[1]);
                    accZ.add(values[2]);
                    break;
                } else {
                    // At the limit, one reading per axis is removed before one is added, so the
                    // size stays at 12000.
                    accX.poll();
                    accY.poll();
                    accZ.poll();
                    accX.add(values[0]);
                    accY.add(values[1]);
                    accZ.add(values[2]);
                    break;
                }
            case "GYR_X":
                // Gyroscope samples are converted from radians to degrees.
                if (gyrX.size() < this.windowSize) {
                    // 57.2958 is about 180 divided by pi, so 1.0 rad becomes 57.2958 degrees.
                    gyrX.add(values[0] * 57.2958F);
                    gyrY.add(values[1] * 57.2958F);
                    gyrZ.add(values[2] * 57.2958F);
                    break;
                } else {
                    gyrX.poll();
                    gyrY.poll();
                    gyrZ.poll();
                    gyrX.add(values[0] * 57.2958F);
                    gyrY.add(values[1] * 57.2958F);
                    gyrZ.add(values[2] * 57.2958F);
                    break;
                }
            case "PPG":
                if (ppg.size() < this.windowSize) {
                    ppg.add(values[0]);
                    break;
                } else {
                    ppg.poll();
                    ppg.add(values[0]);
                    break;
                }
            default:
                return false;
        }
        return true;
    }

    public final void clear() {
        accX.clear();
        accY.clear();
        accZ.clear();
        gyrX.clear();
        gyrY.clear();
        gyrZ.clear();
        ppg.clear();
        // Also empties the name map; the queue fields themselves remain and keep accepting
        // samples.
        buffers.clear();
    }
}
