/*
 * Accumulates a telemetry event's type, status, model and duration through setters, then send()
 * appends the builder itself to the sink list.
 */
package telemetry;

import com.google.android.gms.internal.mlkit_vision_digital_ink.T5;

import model.DownloadableModel;

import java.util.List;

public class LogEventBuilder {
    public final List sink;
    public final int eventType;
    public T5 status;
    public DownloadableModel model;
    public long durationMs;

    public LogEventBuilder(List sink, int eventType) {
        this.sink = sink;
        this.eventType = eventType;
    }

    public void setStatus(T5 status) {
        this.status = status;
    }

    public void setModel(DownloadableModel model) {
        this.model = model;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    /**
     * The list keeps this same object, so setters called after send still change what the sink
     * holds; calling send twice adds it twice.
     */
    public void send() {
        this.sink.add(this);
    }
}
