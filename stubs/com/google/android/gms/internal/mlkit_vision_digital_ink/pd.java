// Stand-in for ML Kit's digital-ink library: download result codes.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public enum pd {
    UNKNOWN_ERROR,
    DOWNLOAD_FAILED,
    NETWORK_ERROR
}
