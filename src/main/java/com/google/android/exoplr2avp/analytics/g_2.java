/*
 * Listener event carrying an event time, a boolean and a selector that picks which
 * DefaultAnalyticsCollector method receives them.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplr2avp.util.ListenerSet;

public final class g_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;
    public final int a;

    public g_2(AnalyticsListener.EventTime eventTime, int type, boolean included) {
        // The selector is the constructor's second argument, though it is stored in a.
        this.a = type;
        this.b = eventTime;
        this.c = included;
    }

    @Override // com.google.android.exoplr2avp.util.ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime time = this.b;
        boolean included = this.c;
        // Selector 0 sends time and flag to a; any other value, for example 1, sends them to H.
        switch (this.a) {
            case 0:
                DefaultAnalyticsCollector.a(time, included, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.H(time, included, (AnalyticsListener) listener);
                return;
        }
    }
}
