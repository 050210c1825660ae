/*
 * Adapts one wrapped target to several callbacks, each casting target to the type it needs. They
 * record dropped events from a cursor, forward a profile-edit result to its view model, compute an
 * inverse transfer curve with offsets and set the screen name through a scope callback.
 */
package app.callbacks2

import android.database.Cursor

import androidx.activity.result.ActivityResultCallback

import com.google.android.exoplr2avp.analytics.AnalyticsListener
import com.google.android.exoplr2avp.analytics.DefaultAnalyticsCollector
import com.google.android.exoplr2avp.util.ListenerSet

import coroutines.Launcher

import editresults.ProfileEditResult

import events.DroppedEvent

import eventstore.LogEventStore

import io.sentry.ScopeCallback
import io.sentry.e0_2
import io.sentry.r0_2
import io.sentry.s0_2

import lifecycle.ViewModelScopes

import mu.cluster.app.ui.profileedit.ProfileEditActivity
import mu.cluster.app.ui.profileedit.ProfileEditResultTask

import suppliers.ItemSupplier

class ProfileEditCallback(
  @JvmField val target: Any
) : TransferFunction, ItemSupplier, LogEventStore.DatabaseFunction<Cursor, Any?>,
  ListenerSet.Event<AnalyticsListener>, r0_2.b_2, ScopeCallback, ActivityResultCallback<ProfileEditResult> {

  override fun apply(cursor: Cursor): Any? {
    val store = target as LogEventStore
    // Each row gives a count in column 0 and a log source in column 1, recorded as dropped for
    // MESSAGE_TOO_OLD. An empty cursor records nothing.
    while (cursor.moveToNext()) {
      val count = cursor.getInt(0)
      val logSource = cursor.getString(1)
      store.recordLogEventDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, logSource)
    }
    return null
  }

  override fun onActivityResult(result: ProfileEditResult) {
    val activity = target as ProfileEditActivity
    val viewModel = activity.viewModel
    val scope = ViewModelScopes.scopeOf(viewModel)
    val task = ProfileEditResultTask(result, viewModel, null)
    Launcher.launch(scope, viewModel.dispatcher, null, task, 2)
  }

  override fun c() = (target as s0_2).L0()

  // Inverse of the full parametric transfer function including the e and f offsets
  override fun evaluate(x: Double): Double {
    val params = target as TransferParameters
    val a = params.a
    val d = params.d
    val c = params.c
    // e offsets the power branch and f the linear one. For example, with a=1, b=0, c=0.5, d=0.1,
    // gamma=2 and e=0.1, x=0.35 gives sqrt(0.25)=0.5.
    return if (x >= d * c) (Math.pow(x - params.e, 1.0 / params.gamma) - params.b) / a else (x - params.f) / c
  }

  override fun invoke(listener: AnalyticsListener) {
    DefaultAnalyticsCollector.P(target as AnalyticsListener.EventTime, listener)
  }

  override fun run(scope: e0_2) {
    // target must be a String here; it becomes the scope's screen name.
    scope.setScreen(target as String)
  }
}
