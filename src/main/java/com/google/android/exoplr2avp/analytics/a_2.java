/*
 * Packs a type selector, event time and payload into one listener event; invoking it routes all
 * three to one of two DefaultAnalyticsCollector methods.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplr2avp.PlaybackParameters;
import com.google.android.exoplr2avp.decoder.DecoderCounters;
import com.google.android.exoplr2avp.util.ListenerSet;

public final class a_2 implements ListenerSet.Event {
    public final Object b;
    public final Object c;
    public final int a;

    public a_2(int type, AnalyticsListener.EventTime eventTime, Object payload) {
        this.a = type;
        this.b = eventTime;
        this.c = payload;
    }

    @Override // com.google.android.exoplr2avp.util.ListenerSet.Event
    public final void invoke(Object listener) {
        Object payload = this.c;
        int type = this.a;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.b;
        // Type 0 sends the payload as DecoderCounters to x; every other type, say 1, sends it as
        // PlaybackParameters to Y, so the payload must match the type or the cast throws.
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.x(eventTime, (DecoderCounters) payload, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.Y(eventTime, (PlaybackParameters) payload, (AnalyticsListener) listener);
                return;
        }
    }
}
