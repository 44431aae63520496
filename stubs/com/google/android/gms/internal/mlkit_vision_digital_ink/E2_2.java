// Stand-in for ML Kit's digital-ink library: a holder; kind 24 holds the E2_2 of a sequencer, the others hold g.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.content.Context;

public class E2_2 {
    public final int kind;
    public Object g;

    public E2_2(int kind) {
        this(kind, kind == 24 ? new E2_2(0, new tg()) : null);
    }

    public E2_2(int kind, Object g) {
        this.kind = kind;
        this.g = g;
    }

    public E2_2(tg futures, S4 call) {
        this(1, call);
    }

    public Context h() {
        return (Context) this.g;
    }
}
