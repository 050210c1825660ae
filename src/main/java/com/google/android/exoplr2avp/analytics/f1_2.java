/*
 * Sets the playback type on a playback-metrics builder, passing the int through unchanged.
 */
package com.google.android.exoplr2avp.analytics;

import android.media.metrics.PlaybackMetrics;

public final class f1_2 {
    public static void a(PlaybackMetrics.Builder metricsBuilder, int playbackType) {
        metricsBuilder.setPlaybackType(playbackType);
    }
}
