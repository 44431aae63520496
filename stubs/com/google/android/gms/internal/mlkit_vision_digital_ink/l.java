// Stand-in for ML Kit's digital-ink library: the file-name pattern.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.regex.Pattern;

public class l {
    public static final Pattern a = Pattern.compile("[A-Za-z0-9_.-]+");
}
