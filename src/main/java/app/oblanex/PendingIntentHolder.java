/*
 * Mutable holder for one PendingIntent, which stays null until something assigns it.
 */
package app.oblanex;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public PendingIntent pendingIntent;

    public PendingIntentHolder() {
    }
}
