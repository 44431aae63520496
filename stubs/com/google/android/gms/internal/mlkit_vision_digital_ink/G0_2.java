// Stand-in for ML Kit's digital-ink library: a trace constant.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class G0_2 {
    public static int a = 0;
}
