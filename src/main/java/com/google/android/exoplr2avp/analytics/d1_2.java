/*
 * Sets the container MIME type on a track-change metrics builder, passing the string through
 * unchanged.
 */
package com.google.android.exoplr2avp.analytics;

import android.media.metrics.TrackChangeEvent;

public final class d1_2 {
    public static void a(TrackChangeEvent.Builder metricsBuilder, String mimeType) {
        metricsBuilder.setContainerMimeType(mimeType);
    }
}
