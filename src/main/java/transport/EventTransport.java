/*
 * Binds a transport context, a supported Encoding, a transformer and the TransportService; the
 * tests create one through createTransport, which rejects encodings not in its set.
 */
package transport;

import encoding.Encoding;
import encoding.Transformer;

public class EventTransport {
    public final TransportContext transportContext;
    public final Encoding encoding;
    public final Transformer transformer;
    public final TransportService service;

    public EventTransport(TransportContext transportContext, Encoding encoding, Transformer transformer, TransportService service) {
        this.transportContext = transportContext;
        this.encoding = encoding;
        this.transformer = transformer;
        this.service = service;
    }
}
