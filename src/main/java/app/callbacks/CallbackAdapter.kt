/*
 * Bundles several unrelated single-method callbacks into one class with no state. It acts as a DRM
 * consumer that reports restored keys, a cursor row check, a TrackSelectionOverride creator from a
 * Bundle, and a b_2 member that returns null. The companion adds two static string helpers.
 */
package app.callbacks

import android.database.Cursor
import android.os.Bundle

import com.google.android.exoplr2avp.Bundleable
import com.google.android.exoplr2avp.drm.DrmSessionEventListener
import com.google.android.exoplr2avp.trackselection.TrackSelectionOverride
import com.google.android.exoplr2avp.util.Consumer

import io.sentry.r0_2

import kotlin.jvm.internal.Intrinsics

import v8.ResourceLoader

// Implements several unrelated single-method callbacks in one class.
class CallbackAdapter : ResourceLoader.ReleasingRunner<Cursor, Boolean>,
    Consumer<DrmSessionEventListener.EventDispatcher>,
    Bundleable.Creator<TrackSelectionOverride>,
    r0_2.b_2 {

    override fun accept(receiver: DrmSessionEventListener.EventDispatcher) {
        receiver.drmKeysRestored()
    }

    /**
     * An empty cursor (count 0) yields false, and one or more rows yields true.
     */
    override fun apply(cursor: Cursor): Boolean = cursor.count > 0

    override fun c(): Any? = null

    override fun fromBundle(bundle: Bundle): TrackSelectionOverride = TrackSelectionOverride.fromBundle(bundle)

    companion object {

        @JvmStatic
        fun joinWithList(prefix: String, list: List<*>, suffix: String): String =
            buildString {
                append(prefix)
                // The list is appended through its toString, so prefix "a", list [1, 2] and suffix
                // "b" give "a[1, 2]b".
                append(list)
                append(suffix)
            }

        @JvmStatic
        fun newStringBuilder(value: String?, expression: String): StringBuilder {
            // Throws a NullPointerException naming expression when value is null; otherwise value
            // is discarded and a new empty builder is returned.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }
    }
}
