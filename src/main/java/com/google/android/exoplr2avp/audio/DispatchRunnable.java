/*
 * Runnable that holds a type code plus two untyped objects and casts them according to that code
 * when run. Type 0 hands the pair to EventDispatcher.h, and every other value opens shared
 * preferences on the target Placement.
 */
package com.google.android.exoplr2avp.audio;

import auth.Placement;

import android.content.Context;

import com.google.android.exoplr2avp.audio.AudioRendererEventListener.EventDispatcher;
import com.google.android.exoplr2avp.decoder.DecoderCounters;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only 0 has its own case, so 1, -1 or any other code lands in default, and both objects
        // must then fit the Placement and Context casts.
        switch (this.type) {
            default:
                // Lazily opens the shared preferences once a context is available
                Placement placement = (Placement) this.target;
                Context ctx = (Context) this.argument;
                // Existing preferences are left alone and a null context is skipped, so repeated
                // runs open the file at most once.
                if (placement.preferences == null && ctx != null) {
                    placement.preferences = ctx.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            case 0:
                EventDispatcher.h((EventDispatcher)this.target, (DecoderCounters)this.argument);
        }
    }
}
