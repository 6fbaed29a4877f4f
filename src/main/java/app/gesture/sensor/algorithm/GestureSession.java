/*
 * Runs a native gesture algorithm on float input and reports any non-zero result to an Android
 * Handler as an error message. Construction reads the lazy SessionComponent straight away, which
 * injects a fresh NativeWrapper into nativeWrapper, so run and reset can be called as soon as the
 * constructor returns. The static status, set through setStatus or Companion, is shared by every
 * session and passed to each native run.
 */
package app.gesture.sensor.algorithm;

import android.os.Handler;
import android.os.Message;

import com.samsung.android.wchiglib.NativeWrapper;

import gesture.component.SessionComponent;
import gesture.component.SessionComponentImpl;
import app.gesture.sensor.provider.NativeWrapperModule;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureSession {

    public static final int MSG_ERROR = 1;

    /**
     * Shared across all instances; whatever value is current when run is called is what nativeRun
     * receives.
     */
    public static int status;


    public Handler handler;

    public final Lazy<SessionComponent> component;


    public GestureSession(final Handler mHandler) {

        Intrinsics.checkNotNullParameter(mHandler, "mHandler");
        this.handler = mHandler;
        component = LazyKt.lazy(ComponentInitializer.instance);
        // Reading the lazy value here runs ComponentInitializer immediately; without this call
        // nativeWrapper would stay null and run or reset would throw a NullPointerException.
        getComponent().injectSession(this);
    }

    public static final void setStatus(int set) {
        status = set;
    }

    public NativeWrapper nativeWrapper;


    public final void run(float[] inputData) {
        int errorCode = this.nativeWrapper.nativeRun(GestureSession.status, inputData);

        // A non-zero result of the native algorithm is reported to the handler
        if (errorCode != 0) {
            sendError(errorCode);
        }
    }

    public final void sendError(int errorCode) {
        Message msg = new Message();
        // For example, a native result of 3 becomes a message with what 1 and arg1 3.
        msg.what = GestureSession.MSG_ERROR;
        msg.arg1 = errorCode;
        this.handler.sendMessage(msg);
    }


    public static final class ComponentInitializer extends Lambda<SessionComponent> implements Function0<SessionComponent> {
        public static final ComponentInitializer instance = new ComponentInitializer();

        public ComponentInitializer() {
            super(0);
        }

        @Override
        public final SessionComponent invoke() {
            SessionComponentImpl.Builder builder = SessionComponentImpl.builder();
            builder.setModule(new NativeWrapperModule());
            return builder.build();
        }
    }

    public final SessionComponent getComponent() {
        return this.component.getValue();
    }

    public final void reset() {
        this.nativeWrapper.nativeReset();
    }

    public static final class Companion {
        public final void setStatus(int status) {
            GestureSession.setStatus(status);
        }
        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
