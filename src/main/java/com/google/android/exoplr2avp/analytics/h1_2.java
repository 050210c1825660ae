/*
 * Sets the bitrate on a track-change metrics builder, passing the int through unchanged.
 */
package com.google.android.exoplr2avp.analytics;

import android.media.metrics.TrackChangeEvent;

public final class h1_2 {
    public static void a(TrackChangeEvent.Builder metricsBuilder, int bitrate) {
        metricsBuilder.setBitrate(bitrate);
    }
}
