/*
 * Sets the sample MIME type on a track-change metrics builder, unchanged.
 */
package com.google.android.exoplr2avp.analytics;

import android.media.metrics.TrackChangeEvent;

public final class e1_2 {
    public static void a(TrackChangeEvent.Builder metricsBuilder, String mimeType) {
        metricsBuilder.setSampleMimeType(mimeType);
    }
}
