/*
 * Two-field holder used in three roles, each casting the fields to its own types: a file callback,
 * a player listener event, and a scope callback.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplr2avp.decoder.DecoderCounters;
import com.google.android.exoplr2avp.util.ListenerSet;

import io.sentry.ScopeCallback;
import io.sentry.SentryOptions;
import io.sentry.e0_2;
import io.sentry.hints.k_2;
import io.sentry.util.b_2;

import java.io.File;

public final class e_2 implements ListenerSet.Event, b_2.a_2, ScopeCallback {
    public final Object a;
    public final Object b;

    public e_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // io.sentry.util.b_2.a_2
    public final void accept(Object value) {
        // io.sentry.q_2 here is a different class from the unqualified q_2 of this package used in
        // run.
        io.sentry.q_2.d((io.sentry.q_2) this.a, (File) this.b, (k_2) value);
    }

    @Override // com.google.android.exoplr2avp.util.ListenerSet.Event
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.a, (DecoderCounters) this.b, (AnalyticsListener) listener);
    }

    @Override // io.sentry.ScopeCallback
    public final void run(e0_2 scope) {
        io.sentry.util.h_2.a_2 holder = (io.sentry.util.h_2.a_2) this.a;
        SentryOptions sentryOptions = (SentryOptions) this.b;
        // The holder receives whatever withPropagationContext returns for a q_2 built from these
        // options and this scope.
        holder.a = scope.withPropagationContext(new q_2(sentryOptions, scope));
    }
}
