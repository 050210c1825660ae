/*
 * Sets the track state on a track-change metrics builder to the value 0.
 */
package com.google.android.exoplr2avp.analytics;

import android.media.metrics.TrackChangeEvent;

public final class a1_2 {
    public static void b(TrackChangeEvent.Builder metricsBuilder) {
        metricsBuilder.setTrackState(0);
    }
}
