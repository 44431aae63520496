// Stand-in for ML Kit's digital-ink library: telemetry statuses, one for each file-group status.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public enum T5 {
    GET_DOWNLOADED_FILES_NULL_RESULT,
    PENDING,
    DOWNLOADED,
    FAILED,
    PARTIAL,
    UNKNOWN
}
