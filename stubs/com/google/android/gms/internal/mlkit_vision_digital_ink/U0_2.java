// Stand-in for ML Kit's digital-ink library: a marker constant.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import shared.Marker;

public class U0_2 {
    public static final Marker a = new Marker();
}
