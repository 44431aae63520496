/*
 * Plain event record; code is an Integer and may remain null.
 */
package transport;

import java.util.Map;

public class Event {
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload payload;
    public Integer code;
    public Map metadata;
}
