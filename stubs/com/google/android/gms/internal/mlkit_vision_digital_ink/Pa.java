// Stand-in for ML Kit's digital-ink library: the model download service; it holds the file groups it is given, by model name.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.HashMap;
import java.util.Map;

public class Pa {
    public final Object c;
    public final Object e;
    public final Map<String, m_2> fileGroups = new HashMap<>();

    public Pa(Object c, Object e) {
        this.c = c;
        this.e = e;
    }
}
