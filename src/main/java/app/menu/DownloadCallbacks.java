/*
 * Gathers small static helpers and callbacks. appendNumber joins a prefix and a number, and
 * setFlags sets four composer flags in order. parseJson delegates to JsonSupport.readObject, and
 * invalidating track selections calls DownloadHelper.d(). The Scope and error callbacks do
 * nothing.
 */
package app.menu;

import android.util.JsonReader;

import com.google.android.exoplr2avp.offline.DownloadHelper;
import com.google.android.exoplr2avp.trackselection.TrackSelector;

import io.sentry.Scope;
import io.sentry.q3_2;

import java.io.IOException;

import l8.Observer;
import u0.ComposerImpl;
import yc.JsonSupport;

public final class DownloadCallbacks implements Observer, TrackSelector.InvalidationListener, JsonSupport.JsonParseable, Scope.b_2 {
    /**
     * For example, appendNumber("item", 3) gives "item3".
     */
    public static String appendNumber(String prefix, int i) {
        return prefix + i;
    }

    /**
     * Calls setFlag four times, in argument order from first to fourth.
     */
    public static void setFlags(ComposerImpl composerImpl, boolean first, boolean second, boolean third, boolean fourth) {
        composerImpl.setFlag(first);
        composerImpl.setFlag(second);
        composerImpl.setFlag(third);
        composerImpl.setFlag(fourth);
    }

    @Override
    public final void a(q3_2 value) {
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        return JsonSupport.readObject(jsonReader);
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }
}
