/*
 * Serves as either a player listener event or a file callback, depending on which constructor
 * built it.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplr2avp.PlaybackException;
import com.google.android.exoplr2avp.util.ListenerSet;

import io.sentry.hints.k_2;
import io.sentry.util.b_2;

import java.io.File;
import java.io.Serializable;

public final class c_2 implements ListenerSet.Event, b_2.a_2 {
    public final Object a;
    public final Serializable b;

    public c_2(AnalyticsListener.EventTime eventTime, Serializable payload) {
        this.a = eventTime;
        this.b = payload;
    }

    public c_2(io.sentry.p1_2 owner, File file) {
        this.a = owner;
        this.b = file;
    }

    @Override // io.sentry.util.b_2.a_2
    public final void accept(Object value) {
        // This path expects the owner-and-file constructor, since both fields are cast back to
        // those types.
        io.sentry.p1_2.d((io.sentry.p1_2) this.a, (File) this.b, (k_2) value);
    }

    @Override // com.google.android.exoplr2avp.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // This path expects the event-time constructor and a PlaybackException payload; other
        // contents throw ClassCastException.
        DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.a, (PlaybackException) this.b, (AnalyticsListener) listener);
    }
}
