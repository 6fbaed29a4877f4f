/*
 * Runs a bound service that keeps a registry of client callbacks, each with a gesture-type
 * bitmask, and drives one WChiGestureController while any client is registered. Registering adds
 * the client, puts the OR of all masks into GestureSession, and creates and starts a controller if
 * none is running. Unregistering, or a client's death reported through handler, removes the client
 * and stops and drops the controller once the registry is empty. A GestureSession.MSG_ERROR
 * message is passed to each client whose mask shares a bit with its arg1. Registration,
 * unregistration, handleMessage and onDestroy all hold the service's monitor, so changes to the
 * registry and controller never interleave.
 */
package com.samsung.android.smartgesture;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.samsung.android.hardware.sensormanager.SemSensorManager;

import java.util.ArrayList;

import app.gesture.sensor.ClientRecord;
import app.gesture.sensor.ClientRegistry;
import app.gesture.sensor.SmartGestureCallback;
import app.gesture.sensor.SmartGestureService;
import app.gesture.sensor.algorithm.GestureSession;
import app.gesture.sensor.algorithm.WChiGestureController;
import app.gesture.sensor.provider.SensorServiceProvider;
import gesture.component.GestureComponentImpl;

/**
 * The gesture service: bound clients register the gesture types they want, sensing runs while at
 * least one is registered, and each gesture the algorithm finds goes to the clients of its type.
 */
public class WearChiGesture extends Service {
    public Context context;
    public SensorManager sensorManager;
    public ClientRegistry clientRegistry;
    public SemSensorManager semSensorManager;

    /**
     * Made in onCreate on the main looper and passed to ClientRegistry.addClient and to each new
     * controller; every message it delivers ends in handleMessage on the main thread, whichever
     * binder thread caused it.
     */
    public Handler handler;
    // Null while no client is registered; a new one is made at each start, since stopping closes
    // its listener's channel for good.
    public WChiGestureController controller;

    /**
     * Returned by onBind to every client, so all clients share one registry and one controller.
     */
    private final SmartGestureService.SmartGestureServiceStub binder = new SmartGestureService.SmartGestureServiceStub() {
        @Override
        public boolean isEnabled() {
            // Reads the count without the service's monitor; true while at least one client is
            // registered.
            return clientRegistry.getClientNum() > 0;
        }

        @Override
        public void registerCallback(SmartGestureCallback callback, int gestureType, String name) throws RemoteException {
            Log.i("[SGEST]", "@registerCallback : " + name + ", " + gestureType);
            synchronized (WearChiGesture.this) {
                // The client is added before updateStatus, so its mask is already part of the OR
                // that is published.
                clientRegistry.addClient(callback, name, handler, gestureType);
                updateStatus();
                // A controller is made only when none exists, so a second client shares the
                // running one instead of starting another.
                if (controller == null) {
                    controller = new WChiGestureController(handler, sensorManager, semSensorManager);
                    controller.setTaskRunning(true);
                }
            }
        }

        @Override
        public void unregisterCallback(SmartGestureCallback callback, int gestureType, boolean isGestureTypeSame) {
            Log.i("[SGEST]", "@unregisterCallback : " + gestureType + ", " + isGestureTypeSame);
            synchronized (WearChiGesture.this) {
                clientRegistry.removeClient(callback, gestureType, isGestureTypeSame);
                // Recomputes the published mask from the remaining clients and stops the
                // controller if none are left.
                onClientsChanged();
            }
        }

        // This call and setEventTag only log; they change no registry, status or controller state.
        @Override
        public void setEventPair(String first, String second) {
            Log.i("[SGEST]", "@setEventPair : " + first + ", " + second);
        }

        @Override
        public void setEventTag(String tag) {
            Log.i("[SGEST]", "@setEventTag : " + tag);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs the dependency injection before handler exists, so injected members are set before
        // any binder call can arrive.
        GestureComponentImpl.builder().setModule(new SensorServiceProvider(this)).build().inject(this);
        handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public synchronized void onDestroy() {
        // Stops a running controller when the service is destroyed; the registry itself is left as
        // it is.
        if (controller != null) {
            controller.setTaskRunning(false);
            controller = null;
        }
        super.onDestroy();
    }

    private synchronized boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            // ClientRecord.binderDied: the client's process is gone.
            clientRegistry.removeClient((SmartGestureCallback) msg.obj, 0, true);
            // Removing the dead client goes through the same path as unregisterCallback, so the
            // status mask shrinks and an empty registry stops the controller.
            onClientsChanged();
        } else if (msg.what == GestureSession.MSG_ERROR) {
            // Iterates a snapshot of the records, so a change to the registry during delivery
            // cannot disturb the loop.
            for (ClientRecord record : new ArrayList<>(clientRegistry.getClients().values())) {
                // Bitwise match, for example a client mask of 6 (bits 2 and 4) receives arg1 4,
                // but not arg1 1.
                if ((record.getGestureType() & msg.arg1) != 0) {
                    // Each matching client receives arg1 itself, not its own mask.
                    record.getCallback().onGesture(msg.arg1);
                }
            }
        }
        // Returning true marks every message as handled, including ones with other what values.
        return true;
    }

    // The algorithm looks for every gesture type that a registered client wants.
    private void updateStatus() {
        // Example: clients with masks 1 and 4 give status 5; with no clients the status published
        // is 0.
        int status = 0;
        for (ClientRecord record : clientRegistry.getClients().values()) {
            status |= record.getGestureType();
        }
        GestureSession.setStatus(status);
    }

    private void onClientsChanged() {
        updateStatus();
        // Once cleared here, the next registerCallback builds a fresh controller rather than
        // restarting this one.
        if (clientRegistry.getClientNum() == 0 && controller != null) {
            controller.setTaskRunning(false);
            controller = null;
        }
    }
}
