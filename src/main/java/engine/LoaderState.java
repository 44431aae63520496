/*
 * Mutable record of an initialized flag, a FlutterJNI handle and an ExecutorService.
 */
package engine;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;

public class LoaderState {
    public boolean initialized;
    public FlutterJNI jni;
    public ExecutorService executor;
}
