// Stand-in for androidx.lifecycle: a lifecycle registry that records the events it handled, in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final u_2 owner;
    public final List<k_2> handled = new ArrayList<>();

    public t_2(u_2 owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(k_2 event) {
        this.handled.add(event);
    }
}
