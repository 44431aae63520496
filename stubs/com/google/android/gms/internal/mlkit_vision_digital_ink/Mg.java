// Stand-in for ML Kit's digital-ink library: logging.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.util.Log;

public class Mg {
    public static void l(String format, Object arg) {
        Log.d("MDD", String.format(format, "DownloadFutureMap", arg));
    }

    public static void j(Throwable error, String format, Object... args) {
        Log.e("MDD", String.format(format, args), error);
    }
}
