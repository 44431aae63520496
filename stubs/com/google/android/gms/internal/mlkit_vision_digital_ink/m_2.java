// Stand-in for ML Kit's digital-ink library: a downloaded file group of the download service.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class m_2 {
    public enum Status {
        PENDING(0),
        DOWNLOADED(1),
        FAILED(2),
        PARTIAL(3),
        UNKNOWN(-1);

        public final int f;

        Status(int f) {
            this.f = f;
        }
    }

    public final Status status;

    public m_2(Status status) {
        this.status = status;
    }

    public Status y() {
        return this.status;
    }
}
