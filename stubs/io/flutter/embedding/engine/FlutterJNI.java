// Stand-in for the Flutter engine's JNI bridge: the engine is not rebuilt; dispatches are logged.
package io.flutter.embedding.engine;

import android.util.Log;

import io.flutter.view.AccessibilityBridge;

import java.io.Serializable;

public class FlutterJNI {
    /**
     * Flutter's own version throws when not attached to native; this never does.
     */
    public void dispatchSemanticsAction(int nodeId, AccessibilityBridge.Action action) {
        Log.i("FlutterJNI", "dispatchSemanticsAction " + nodeId + " " + action);
    }

    public void dispatchSemanticsAction(int nodeId, AccessibilityBridge.Action action, Serializable args) {
        Log.i("FlutterJNI", "dispatchSemanticsAction " + nodeId + " " + action + " " + args);
    }
}
