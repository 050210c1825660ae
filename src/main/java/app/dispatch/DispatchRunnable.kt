/*
 * Runs one of several one-off jobs chosen by the integer kind, using the target and payload fixed
 * at construction. Each branch casts both values to the types it expects, so a kind paired with
 * the wrong objects fails with a ClassCastException when run. Jobs cover releasing a serial
 * runner, re-queueing captured events, resolving a token task, storing a gauge reading, flipping
 * WebView pixels into a callback, and handing a value to a lifecycle integration. Any kind outside
 * 0 to 5 falls through to the dist.json branch.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.vuplex.webview.ByteArrayCallback
import com.vuplex.webview.ByteArrayCallbackResult
import com.vuplex.webview.WebView
import events.EventBuffer
import gauges.GaugeCollector
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.c0_2
import java.nio.ByteBuffer
import metadata.AppMetadata
import timing.Timestamp

/**
 * [Runnable] that carries two captured values, [target] and [payload], and picks the
 * work it does on [run] by [kind].
 */
class DispatchRunnable(
        val kind: Int,
        val target: Any?,
        val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            KIND_GENERIC -> {
                val releasing = target as SerialExecutor.ReleasingRunner
                val delegate = payload as Runnable
                // The finally block releases the runner even when the delegate throws, and the
                // exception still propagates.
                try {
                    delegate.run()
                } finally {
                    releasing.release()
                }
            }
            KIND_CAPTURE ->
                    // Puts the events back at the head of the queue unless the ID was
                    // canceled; after five re-queues in a row the queue is dropped instead.
                    run {
                        val captureID = target as Int?
                        @Suppress("UNCHECKED_CAST")
                        val snapshot = payload as List<EventBuffer.QueuedEvent>
                        if (captureID !in EventBuffer.CANCELED &&
                                        captureID in EventBuffer.UNCONTINUED
                        ) {
                            // DELEGATE_BYTES counts back-to-back re-queues. At 4 this pass
                            // re-queues and raises it to 5, and the next matching pass clears the
                            // whole queue, including newer events, and resets it to 0.
                            if (EventBuffer.DELEGATE_BYTES >= 5) {
                                EventBuffer.queuedEvents().clear()
                                EventBuffer.DELEGATE_BYTES = 0
                            } else {
                                EventBuffer.queuedEvents().addAll(0, snapshot)
                                EventBuffer.DELEGATE_BYTES++
                            }
                        }
                    }
            KIND_FIREBASE_TOKEN ->
                    // Runs the token work and resolves the task, or fails it with the error.
                    run {
                        val msg = target as FirebaseMessaging
                        @Suppress("UNCHECKED_CAST")
                        val tcs = payload as TaskCompletionSource<Any?>
                        // The result is set only after reset returns, and any Exception on the way
                        // fails the task instead of escaping run.
                        try {
                            val tokenSource = msg.b
                            AppMetadata.senderId(msg.a)
                            tokenSource.reset()
                            tcs.setResult(null)
                        } catch (e: Exception) {
                            tcs.setException(e)
                        }
                    }
            KIND_GAUGE -> {
                val collector = target as GaugeCollector
                val timestamp = payload as Timestamp
                val reading = collector.read(timestamp)
                // A null reading is dropped, so readings only ever receives non-null values.
                if (reading != null) {
                    collector.readings.add(reading)
                }
            }
            KIND_IMAGE_BYTES -> {
                // Flip the WebView's bitmap vertically and hand its pixel bytes to the callback.
                val ref = target as WebView
                val callback = payload as ByteArrayCallback
                val bitmap: Bitmap = ref.k()
                val matrix = Matrix()
                // Scale the Y axis by -1 around the center to flip the image.
                matrix.postScale(
                        1.0f,
                        -1.0f,
                        (bitmap.width / 2).toFloat(),
                        (bitmap.height / 2).toFloat(),
                )
                val flippedBitmap =
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                // The size assumes 4 bytes per pixel, so a 100 by 50 bitmap gets a 20000-byte
                // buffer.
                val array: ByteBuffer =
                        ByteBuffer.allocate(
                                flippedBitmap.width * flippedBitmap.height * 4,
                        )
                flippedBitmap.copyPixelsToBuffer(array)
                // array() hands over the whole backing array of the buffer.
                callback.callback(ByteArrayCallbackResult(array.array()))
            }
            KIND_LIFECYCLE_OBSERVER ->
                    (target as AppLifecycleIntegration).c(payload as c0_2)
            else -> {
                // A null dist selects the call on fontCacheKt.a with the options-cache folder;
                // otherwise dist goes to i. Both use the dist.json name.
                val fontCacheKt = target as io.sentry.cache.f_2
                val dist = payload as String?
                if (dist == null) {
                    io.sentry.cache.b_2.a(fontCacheKt.a, ".options-cache", "dist.json")
                } else {
                    fontCacheKt.i(dist, "dist.json")
                }
            }
        }
    }

    /**
     * No constant names the last branch, which takes every kind outside these six values.
     */
    private companion object {
        const val KIND_GENERIC: Int = 0
        const val KIND_CAPTURE: Int = 1
        const val KIND_FIREBASE_TOKEN: Int = 2
        const val KIND_GAUGE: Int = 3
        const val KIND_IMAGE_BYTES: Int = 4
        const val KIND_LIFECYCLE_OBSERVER: Int = 5
    }

}
