/*
 * Tests WearChiGesture's binder service under Robolectric. The @Before method resets the static
 * registry, session status and controller job, because they outlive each test. It then installs
 * fake sensor services and creates and binds a fresh service. Tests register recording Client
 * stubs with gesture-type masks and check several things: ClientRegistry's records,
 * GestureSession.status (the OR of the registered masks, so 1 and 2 give 3), whether the
 * controller and its sensor listener exist, and the raw binder transactions. Gestures arrive
 * through the main looper, so tests drain it before asserting.
 */
package com.samsung.android.smartgesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.samsung.android.hardware.sensormanager.SemHrRawSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.gesture.sensor.ClientRecord;
import app.gesture.sensor.ClientRegistry;
import app.gesture.sensor.SensorBuffer;
import app.gesture.sensor.SmartGestureCallback;
import app.gesture.sensor.SmartGestureService;
import app.gesture.sensor.algorithm.GestureSession;
import app.gesture.sensor.algorithm.WChiGestureController;
import kotlinx.coroutines.JobKt;

@RunWith(RobolectricTestRunner.class)
public class WearChiGestureTest {
    /**
     * The interface descriptor. It is used to get the local interface, as the token written into
     * transaction parcels, and as the expected reply to INTERFACE_TRANSACTION.
     */
    private static final String DESCRIPTOR = "com.samsung.android.smartgesture.ISmartGestureInterface";

    private SemSensorManager semSensorManager;
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor gyroscope;
    private WearChiGesture service;
    private IBinder binder;
    private SmartGestureService gestureService;

    /** A client that records the gestures it gets. */
    private static final class Client extends SmartGestureCallback.SmartGestureCallbackStub {
        /**
         * CopyOnWriteArrayList lets the test read the list while another thread adds to it.
         */
        final List<Integer> gestures = new CopyOnWriteArrayList<>();

        @Override
        public void onGesture(int gestureType) {
            gestures.add(gestureType);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Static state must be reset before each test, or registrations and status from an earlier
     * test would leak into the next.
     */
    @Before
    public void startService() {
        // Records are keyed by the callback object, which is what record(client) looks up.
        ClientRegistry.clients = new WeakHashMap<>();
        GestureSession.setStatus(0);
        // Gives the controller a new parentless Job, so a job from an earlier test is not reused.
        WChiGestureController.Companion.setJob(JobKt.Job(null));

        Application application = RuntimeEnvironment.getApplication();
        semSensorManager = new SemSensorManager();
        ((ShadowContextImpl) Shadow.extract(application.getBaseContext()))
                .setSystemService("sem_sensor", semSensorManager);
        sensors = shadowOf(application.getSystemService(SensorManager.class));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(accelerometer);
        sensors.addSensor(gyroscope);

        service = Robolectric.buildService(WearChiGesture.class).create().get();
        // Binding only needs an Intent object here; this one is empty.
        binder = service.onBind(new Intent());
        gestureService = (SmartGestureService) binder.queryLocalInterface(DESCRIPTOR);
    }

    /**
     * Sends one full sample: a fixed acceleration reading, a gyroscope reading with only x set,
     * and a green PPG reading.
     */
    private void feedSample(float gyroX, long green) {
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0.1f, 0.2f, 0.3f}).build());
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gyroscope, new float[] {gyroX, 0f, 0f}).build());
        Bundle reading = new Bundle();
        reading.putLong("green", green);
        semSensorManager.dispatchEvent(new SemHrRawSensorEvent(40, reading));
    }

    /**
     * Polls up to 200 times at 10 ms, about 2 s in all, draining the main looper each time. On
     * timeout it returns quietly and leaves the failure to the assertion that follows.
     */
    private static void awaitGestures(Client client, int count) throws InterruptedException {
        for (int i = 0; i < 200 && client.gestures.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns null for a callback that has no record in the registry.
     */
    private ClientRecord record(Client client) {
        return ClientRegistry.clients.get(client);
    }

    @Test
    public void registeredClientGetsTheGesturesOfFastTurns() throws Exception {
        // The service serves as its own context, and it holds the same SemSensorManager that was
        // installed in @Before.
        assertSame(service, service.context);
        assertSame(semSensorManager, service.semSensorManager);
        assertNotNull(service.sensorManager);
        assertTrue(binder instanceof SmartGestureService.SmartGestureServiceStub);

        Client client = new Client();
        assertFalse(gestureService.isEnabled());
        gestureService.registerCallback(client, 1, "client");
        assertTrue(gestureService.isEnabled());
        assertEquals(1, GestureSession.status);
        // Registering the first client starts sensing: the controller's wChiSensor listens on the
        // gyroscope.
        assertTrue(sensors.hasListener(service.controller.wChiSensor, gyroscope));

        // Gyroscope x jumps from 0.01 to 4 rad/s between two samples while green rises by 100.
        // This is the input expected to yield one type-1 gesture.
        feedSample(0.01f, 1200000L);
        feedSample(4f, 1200100L);
        awaitGestures(client, 1);
        // The extra wait and drain give any further gesture time to arrive, so the assertion
        // checks for exactly one gesture.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(1), client.gestures);
    }

    @Test
    public void gestureReachesOnlyClientsOfItsType() throws Exception {
        Client taps = new Client();
        Client turns = new Client();
        gestureService.registerCallback(taps, 1, "taps");
        gestureService.registerCallback(turns, 2, "turns");
        // Status is the OR of the registered masks: 1 | 2 = 3.
        assertEquals(3, GestureSession.status);

        // Sending through the service's handler and draining the looper delivers type 1 to the
        // taps client only.
        new GestureSession(service.handler).sendError(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(1), taps.gestures);
        assertTrue(turns.gestures.isEmpty());
    }

    @Test
    public void sameBinderTwiceMergesItsGestureTypes() throws Exception {
        Client client = new Client();
        gestureService.registerCallback(client, 1, "client");
        WChiGestureController controller = service.controller;
        // Registering the same binder again ORs the new mask into its record (1 | 4 = 5). It adds
        // no second entry and builds no new controller.
        gestureService.registerCallback(client, 4, "client");

        assertEquals(1, ClientRegistry.clients.size());
        assertEquals(5, record(client).getGestureType());
        assertEquals(5, GestureSession.status);
        assertSame(controller, service.controller);
    }

    @Test
    public void unregisteringATypeNeverRegisteredIsRefused() throws Exception {
        Client client = new Client();
        gestureService.registerCallback(client, 1, "client");

        // Mask 2 has no bits in common with the registered mask 1, so nothing changes.
        gestureService.unregisterCallback(client, 2, false);

        assertEquals(1, record(client).getGestureType());
        assertTrue(gestureService.isEnabled());
        assertNotNull(service.controller);
    }

    @Test
    public void partialUnregisterKeepsTheClient() throws Exception {
        Client client = new Client();
        gestureService.registerCallback(client, 3, "client");

        // Clears only the given bits: 3 & ~1 = 2.
        gestureService.unregisterCallback(client, 1, false);

        assertEquals(2, record(client).getGestureType());
        assertEquals(2, GestureSession.status);
        assertNotNull(service.controller);

        // A mask that overlaps the registered one only partly clears the overlap alone.
        Client other = new Client();
        gestureService.registerCallback(other, 3, "other");
        // 3 & ~6 = 1, so this client keeps mask 1. Status becomes 2 | 1 = 3.
        gestureService.unregisterCallback(other, 6, false);
        assertEquals(1, record(other).getGestureType());
        assertEquals(3, GestureSession.status);
    }

    @Test
    public void lastUnregisterStopsSensing() throws Exception {
        Client client = new Client();
        gestureService.registerCallback(client, 1, "client");
        WChiGestureController controller = service.controller;
        // Keeps the controller's buffer so the test can check it after the controller is dropped.
        SensorBuffer buffer = controller.core;
        feedSample(0.01f, 1200000L);
        // A second gyroscope reading makes sure the buffer holds gyroscope x data before
        // unregistering.
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gyroscope, new float[] {0.1f, 0f, 0f}).build());
        assertFalse(buffer.getGyrX().isEmpty());

        // Removing the last mask tears everything down: no controller, no listeners, an emptied
        // buffer, a closed value channel and status 0.
        gestureService.unregisterCallback(client, 1, false);

        assertFalse(gestureService.isEnabled());
        assertNull(service.controller);
        assertTrue(sensors.getListeners().isEmpty());
        assertTrue(buffer.getGyrX().isEmpty());
        assertTrue(controller.wChiSensor.getValueChannel().isClosedForSend());
        assertEquals(0, GestureSession.status);

        Client again = new Client();
        // A later registration builds a new controller and listens on the gyroscope again.
        gestureService.registerCallback(again, 2, "again");
        assertNotNull(service.controller);
        assertTrue(sensors.hasListener(service.controller.wChiSensor, gyroscope));
    }

    @Test
    public void deadClientIsRemoved() throws Exception {
        Client client = new Client();
        gestureService.registerCallback(client, 1, "client");

        // Calls the record's death notification directly. Draining the looper lets any work it
        // posts run before the checks.
        record(client).binderDied();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ClientRegistry.clients.isEmpty());
        assertFalse(gestureService.isEnabled());
        assertNull(service.controller);
    }

    @Test
    public void transactionsReachTheService() throws Exception {
        gestureService.registerCallback(new Client(), 1, "client");
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Code 1 after one registration replies with no exception and the int 1.
        assertTrue(binder.transact(1, data, reply, 0));
        // Each reply has to be rewound before it is read.
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(1, reply.readInt());

        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString("tag");
        // Code 5 carries a single string argument.
        assertTrue(binder.transact(5, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();

        reply = Parcel.obtain();
        assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());

        // An unknown code is not handled, so transact returns false.
        assertFalse(binder.transact(42, Parcel.obtain(), Parcel.obtain(), 0));
    }
}
