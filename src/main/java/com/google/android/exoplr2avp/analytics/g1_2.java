/*
 * Sets the codec name on a track-change metrics builder, passing it through unchanged.
 */
package com.google.android.exoplr2avp.analytics;

import android.media.metrics.TrackChangeEvent;

public final class g1_2 {
    public static void a(TrackChangeEvent.Builder metricsBuilder, String codecName) {
        metricsBuilder.setCodecName(codecName);
    }
}
