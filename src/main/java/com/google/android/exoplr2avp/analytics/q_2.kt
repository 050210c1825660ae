/*
 * Routes several callback interfaces through one class that holds two untyped values, a and b. The
 * interface a caller uses picks the override. That override casts a, and in all but one case b, to
 * the types it needs, then hands them to class-level helpers or to Sentry scope objects. A
 * mismatch between the constructor values and the interface used shows up only as a
 * ClassCastException when that method runs.
 */
package com.google.android.exoplr2avp.analytics

import android.content.Intent
import android.util.Pair
import androidx.activity.result.b_2
import com.google.android.exoplr2avp.PlaybackException
import com.google.android.exoplr2avp.Player
import com.google.android.exoplr2avp.source.TrackGroup
import com.google.android.exoplr2avp.trackselection.DefaultTrackSelector
import com.google.android.exoplr2avp.util.FlagSet
import com.google.android.exoplr2avp.util.ListenerSet
import e8.c0_2
import io.sentry.Scope
import io.sentry.SentryOptions
import io.sentry.e0_2
import io.sentry.hints.k_2
import io.sentry.k0_2
import io.sentry.v1_2
import java.io.File

/**
 * Shared callback that does different work depending on the interface it is called through;
 * [a] and [b] hold the two bound values each callback needs.
 */
class q_2(@JvmField val a: Any, @JvmField val b: Any) :
    ListenerSet.IterationFinishedEvent<Any?>, DefaultTrackSelector.TrackInfo.Factory,
    Scope.c_2, r.a_2, b_2, ListenerSet.Event<Any?>,
    io.sentry.util.b_2.a_2, Scope.a_2 {
    override fun a(scope: v1_2) {
        val options = a as SentryOptions
        val activeSpan = b as e0_2
        var baggage = scope.e
        // Creates the value from the options' logger and stores it back, so later calls on this
        // scope reuse it.
        if (baggage == null) {
            baggage = io.sentry.c_2(options.logger)
            scope.e = baggage
        }
        // Runs only while flag c is set; clearing it at the end stops later calls from overwriting
        // these keys until c is set again.
        if (baggage.c) {
            val context = activeSpan.propagationContext
            val user = activeSpan.user
            baggage.e("sentry-trace_id", context.a.toString())
            // The public key is taken by parsing options.dsn.
            baggage.e("sentry-public_key", io.sentry.n_2(options.dsn).b)
            baggage.e("sentry-release", options.release)
            baggage.e("sentry-environment", options.environment)
            // No user segment is written when the span has no user.
            baggage.e("sentry-user_segment", if (user != null) io.sentry.c_2.d(user) else null)
            // Transaction and sampling keys are written as null here rather than left out.
            baggage.e("sentry-transaction", null)
            baggage.e("sentry-sample_rate", null)
            baggage.e("sentry-sampled", null)
            baggage.c = false
        }
    }

    override fun accept(file: Any?) {
        io.sentry.q_2.d(
            a as io.sentry.q_2, b as File, file as k_2
        )
    }

    override fun apply(worldItem: Any?): Any {
        val factory = a as h5.f_2.b_2
        val list = worldItem as m5.b_2
        list.x(null)
        throw NullPointerException()
    }

    /**
     * Unpacks the Pair, reading its first element as an Int and its second as an optional Intent.
     * Afterwards a non-null callback.a gets b() called once and is then cleared, so a second
     * result does not reach it.
     */
    override fun b(result: Any?) {
        val activityLauncher = a as e8.d0_2.a_2
        val callback = b as c0_2
        val pair = result as Pair<*, *>
        activityLauncher.b.a(u7.d_2.c_2.Login.f(), (pair.first as Number).toInt(), pair.second as Intent?)
        val contractClient = callback.a
        if (contractClient != null) contractClient.b()
        callback.a = null
    }

    override fun c(transaction: k0_2) {
        val strategy =
            a as io.sentry.android.core.internal.gestures.c_2
        val options = b as e0_2
        // Reference identity (===), not equals: only the exact instance held in strategy.e clears
        // the transaction.
        if (transaction === strategy.e) {
            options.clearTransaction()
        }
    }

    override fun create(
        selectedIndex: Int, group: TrackGroup?, selectedExtraIndices: IntArray?
    ): List<*> {
        return DefaultTrackSelector.e(
            a as DefaultTrackSelector.Parameters,
            b as IntArray,
            selectedIndex,
            group,
            selectedExtraIndices
        )
    }

    /**
     * Single-argument form: the listener passed in receives the stored event time and
     * PlaybackException; the two-argument form below also receives the FlagSet.
     */
    override fun invoke(listener: Any?) {
        DefaultAnalyticsCollector.G(
            a as AnalyticsListener.EventTime,
            b as PlaybackException,
            listener as AnalyticsListener
        )
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        DefaultAnalyticsCollector.J(
            a as DefaultAnalyticsCollector,
            b as Player,
            listener as AnalyticsListener,
            flags
        )
    }
}
