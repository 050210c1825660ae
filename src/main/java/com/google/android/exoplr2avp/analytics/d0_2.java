/*
 * Two-field holder playing three roles, chosen by the interface the caller uses: a player listener
 * event, a reader trying three numeric forms, and a callback writing the last reported ANR
 * timestamp to disk. Each role casts both fields to its own types.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplr2avp.source.MediaLoadData;
import com.google.android.exoplr2avp.util.ListenerSet;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.util.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class d0_2 implements ListenerSet.Event, io.sentry.r0_2.b_2, b_2.a_2 {
    public final Object a;
    public final Object b;

    public d0_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // io.sentry.util.b_2.a_2
    public final void accept(Object value) {
        int i = io.sentry.android.core.cache.a_2.j;
        io.sentry.cache.a_2 envelopeCache = (io.sentry.android.core.cache.a_2) this.a;
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.b;
        Long l = ((AnrV2Integration.b_2) value).d;
        sentryAndroidOptions.getLogger().c(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", l);
        SentryOptions sentryOptions = envelopeCache.a;
        String cacheDirPath = sentryOptions.getCacheDirPath();
        // Without a cache directory there is nowhere to write, so the method logs at debug level
        // and returns with no file created.
        if (cacheDirPath == null) {
            sentryOptions.getLogger().c(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written", new Object[0]);
            return;
        }
        File file = new File(cacheDirPath, "last_anr_report");
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // The timestamp is written as decimal text, for example 42 becomes the bytes of
                // "42", replacing any earlier file contents; a null timestamp goes through
                // String.valueOf as the text null.
                fileOutputStream.write(String.valueOf(l).getBytes(io.sentry.cache.a_2.e));
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Throwable writeError) {
                try {
                    fileOutputStream.close();
                } catch (Throwable closeError) {
                    writeError.addSuppressed(closeError);
                }
                throw writeError;
            }
        } catch (Throwable error) {
            // Failures inside the try, opening the file included, end as an error log rather than
            // escaping.
            sentryOptions.getLogger().b(SentryLevel.ERROR, "Error writing the ANR marker to the disk", error);
        }
    }

    @Override // io.sentry.r0_2.b_2
    public final Object c() {
        io.sentry.s0_2 source = (io.sentry.s0_2) this.b;
        // Try each numeric form in turn until one can be read
        try {
            return source.l0();
        } catch (Exception e) {
            try {
                return source.e0();
            } catch (Exception e1) {
                return source.r0();
            }
        }
    }

    @Override // com.google.android.exoplr2avp.util.ListenerSet.Event
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) this.a, (MediaLoadData) this.b, (AnalyticsListener) listener);
    }
}
