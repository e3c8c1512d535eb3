/*
 * Turns a possibly nested capture listener into one Camera2 CaptureCallback. toCaptureCallback
 * gathers callbacks by walking the listener with collectCallbacks. It then returns a lone callback
 * directly or merges several through CallbackAggregator.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

import java.util.ArrayList;
import java.util.List;

import capture.CaptureListener;
import capture.CompositeCaptureListener;

public abstract class CaptureCallbacks {

    public static CameraCaptureSession.CaptureCallback toCaptureCallback(CaptureListener listener) {
        // A null listener yields a null callback rather than an empty aggregate.
        if (listener == null) {
            return null;
        }
        List<CameraCaptureSession.CaptureCallback> callbacks = new ArrayList<>();
        collectCallbacks(listener, callbacks);
        // A single result is returned unwrapped; e.g. a plain listener yields one
        // ListenerCallback, while a composite of two plain listeners yields two that get
        // aggregated.
        if (callbacks.size() == 1) {
            return callbacks.get(0);
        }
        return CallbackAggregator.aggregate(callbacks);
    }

    /**
     * Recursion is depth-first and appends in listener order: composites expand into their
     * children, holders add their existing callback, and any other listener is wrapped in a new
     * ListenerCallback.
     */
    public static void collectCallbacks(CaptureListener listener, List<CameraCaptureSession.CaptureCallback> callbacks) {
        if (listener instanceof CompositeCaptureListener.Composite) {
            CompositeCaptureListener.Composite composite = (CompositeCaptureListener.Composite) listener;
            for (CaptureListener l : composite.getListeners()) {
                collectCallbacks(l, callbacks);
            }
        } else if (listener instanceof CameraCallbackHolder) {
            CameraCallbackHolder holder = (CameraCallbackHolder) listener;
            callbacks.add(holder.getCallback());
        } else {
            callbacks.add(new ListenerCallback(listener));
        }
    }
}
