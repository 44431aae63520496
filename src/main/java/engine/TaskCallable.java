/*
 * Supplies a p5 on demand for two kinds: one delegates to another S4, and the other answers a key
 * lookup without waiting.
 */
package engine;

import app.core.MultiRoleHolder;

import com.google.android.gms.internal.mlkit_vision_digital_ink.J0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.S0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.S4;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Yg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.p5;

import java.util.HashMap;

/**
 * Kind 1 calls through to the callable in second. Kind 3 looks up the key in second in the future
 * map of the kind-27 holder in first, and answers at once with it, present or absent.
 */
public class TaskCallable implements S4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public p5 zza() {
        switch (this.kind) {
            case 1:
                return ((S4) this.second).zza();
            // Every kind other than 1 takes this branch, not only kind 3.
            default:
                // HashMap.get returns null both for a missing key and for a key mapped to null, so
                // both cases complete the result with J0_2.f.
                Object future = ((HashMap) ((MultiRoleHolder) this.first).third).get(this.second);
                Yg result = new Yg();
                // The Yg is completed before it is returned, so callers never wait on it.
                result.complete(future == null ? J0_2.f : new S0_2(future));
                return result;
        }
    }
}
