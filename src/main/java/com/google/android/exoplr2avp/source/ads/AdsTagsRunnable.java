/*
 * Runnable holding a target and a map, whose type code picks the call. Type 0 passes the map, cast
 * to g_2, to ServerSideAdInsertionMediaSource.a, and every other code calls j on the target with
 * the map and the fixed name tags.json.
 */
package com.google.android.exoplr2avp.source.ads;

import com.google.common.collect.g_2;

import io.sentry.cache.h_2;

import java.util.Map;

public final class AdsTagsRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Map tags;

    public AdsTagsRunnable(Object target, Map tags, int type) {
        this.type = type;
        this.target = target;
        this.tags = tags;
    }

    @Override
    public final void run() {
        int type = this.type;
        Map tags = this.tags;
        Object target = this.target;
        switch (type) {
            default: {
                ((h_2)target).j(tags, "tags.json");
                return;
            }
            case 0: 
        }
        ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource)target, (g_2)tags);
    }
}
