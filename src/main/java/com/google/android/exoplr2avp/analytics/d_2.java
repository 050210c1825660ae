/*
 * Listener event that carries an event time, an int value and a selector choosing which
 * DefaultAnalyticsCollector method receives them.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplr2avp.util.ListenerSet;

public final class d_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int a;
    public final int c;

    public d_2(AnalyticsListener.EventTime eventTime, int value, int type) {
        // The constructor takes value before type but stores the type in a; for example new d_2(t,
        // 3, 0) later calls k(t, 3, listener), while any nonzero type calls y.
        this.a = type;
        this.b = eventTime;
        this.c = value;
    }

    @Override // com.google.android.exoplr2avp.util.ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime time = this.b;
        int state = this.c;
        int type = this.a;
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.k(time, state, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.y(time, state, (AnalyticsListener) listener);
                return;
        }
    }
}
