/*
 * Holds sent log events and a class-wide table mapping each m_2.Status to the T5 constant with the
 * same name.
 */
package telemetry;

import com.google.android.gms.internal.mlkit_vision_digital_ink.T5;
import com.google.android.gms.internal.mlkit_vision_digital_ink.m_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sent events go to sink, which stands in for the telemetry server.
 */
public class ModelLogger {
    public static final Map statusByResult = new HashMap();
    public final List sink = new ArrayList();

    static {
        // Every m_2.Status name must exist in T5; otherwise valueOf throws and the class fails to
        // initialize.
        for (m_2.Status status : m_2.Status.values()) {
            statusByResult.put(status, T5.valueOf(status.name()));
        }
    }
}
