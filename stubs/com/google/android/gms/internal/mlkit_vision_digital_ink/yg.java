// Stand-in for ML Kit's digital-ink library: file names with an optional instance id.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class yg {
    public static String o(String name, Q0_2 instanceId) {
        return instanceId.c() ? name + "_" + instanceId.a() : name;
    }

    public static String q(String name, Q0_2 instanceId) {
        return o(name, instanceId);
    }
}
