/*
 * One stateless object that implements four single-method interfaces. Each method forwards its
 * arguments, unchanged and in order, to one call and returns what that call returns. It also has a
 * static helper that joins a prefix, a number and a suffix.
 */
package app.listeners;

import android.os.Bundle;

import com.google.android.exoplr2avp.Bundleable;
import com.google.android.exoplr2avp.Format;
import com.google.android.exoplr2avp.analytics.AnalyticsListener;
import com.google.android.exoplr2avp.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplr2avp.analytics.PlayerId;
import com.google.android.exoplr2avp.extractor.TrackOutput;
import com.google.android.exoplr2avp.source.TrackGroupArray;
import com.google.android.exoplr2avp.source.chunk.ChunkExtractor;
import com.google.android.exoplr2avp.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplr2avp.util.FlagSet;
import com.google.android.exoplr2avp.util.ListenerSet;

import java.util.List;

public final class ToStringStarter implements mapping.Mapper, ListenerSet.IterationFinishedEvent, Bundleable.Creator, ChunkExtractor.Factory {
    /**
     * The long is appended in decimal, so ("id=", 42, ";") gives a builder holding "id=42;".
     */
    public static StringBuilder buildTaggedString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Every argument goes straight to MediaParserChunkExtractor.a, and its result is returned as
     * the extractor.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int periodIndex, Format format, boolean mediaPeriodIndex, List trackSelections, TrackOutput mediaSource, PlayerId adGroupOffsetsUs) {
        return MediaParserChunkExtractor.a(periodIndex, format, mediaPeriodIndex, trackSelections, mediaSource, adGroupOffsetsUs);
    }

    /**
     * The bundle goes to TrackGroupArray.a, and its result is returned.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return TrackGroupArray.a(bundle);
    }

    /**
     * Throws ClassCastException unless lAnswer is an AnalyticsListener; the flags pass through as
     * given.
     */
    @Override
    public void invoke(Object lAnswer, FlagSet newInvocationFinishedException) {
        DefaultAnalyticsCollector.e((AnalyticsListener) lAnswer, newInvocationFinishedException);
    }

    /**
     * Throws ClassCastException unless o is a rows.RowReader; otherwise returns that reader's
     * readRow result.
     */
    @Override
    public Object apply(Object o) {
        return ((rows.RowReader) o).readRow();
    }
}
