/*
 * Listener event carrying an event time, load details and media-load data, all passed to
 * DefaultAnalyticsCollector.f with the listener.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplr2avp.source.LoadEventInfo;
import com.google.android.exoplr2avp.source.MediaLoadData;
import com.google.android.exoplr2avp.util.ListenerSet;

public final class g0_2 implements ListenerSet.Event {
    public final Object a;
    public final Object b;
    public final Object c;

    public g0_2(AnalyticsListener.EventTime eventTime, Object loadEventInfo, Object mediaLoadData) {
        this.a = eventTime;
        this.b = loadEventInfo;
        this.c = mediaLoadData;
    }

    @Override // com.google.android.exoplr2avp.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The constructor accepts plain Objects, so wrongly typed load details only fail here, as
        // a ClassCastException at dispatch.
        DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) this.a, (LoadEventInfo) this.b, (MediaLoadData) this.c, (AnalyticsListener) listener);
    }
}
