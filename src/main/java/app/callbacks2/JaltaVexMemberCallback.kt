/*
 * Adapts one wrapped target to several callbacks, each casting target to the type it needs. Its
 * main logic buffers breadcrumb handlers on the analytics proxy while breadcrumbs are disabled. It
 * does this under the same lock that CrashlyticsCallback.handle takes when it moves those handlers
 * to a live receiver.
 */
package app.callbacks2

import android.database.sqlite.SQLiteDatabase
import android.view.View

import androidx.activity.result.ActivityResultCallback

import breadcrumbs.BreadcrumbHandler
import breadcrumbs.BreadcrumbSource
import breadcrumbs.DisabledBreadcrumbSource

import com.google.android.material.snackbar.Snackbar

import crashanalytics.AnalyticsDeferredProxy

import eventstore.LogEventStore

import io.sentry.Hub
import io.sentry.ScopeCallback
import io.sentry.e0_2
import io.sentry.k0_2

import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListActivity

import util.MathUtils

import app.jaltavex.invite.InviteState

class JaltaVexMemberCallback(
  @JvmField val target: Any
) : TransferFunction, LogEventStore.DatabaseFunction<SQLiteDatabase, Any?>, BreadcrumbSource, ScopeCallback,
  ActivityResultCallback<InviteState> {

  override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
    val proxy = target as AnalyticsDeferredProxy
    synchronized(proxy) {
      // Handlers are kept while breadcrumbs are disabled so they can be attached later
      if (proxy.breadcrumbSource is DisabledBreadcrumbSource) {
        proxy.breadcrumbHandlers.add(handler)
      }
      proxy.breadcrumbSource.registerBreadcrumbHandler(handler)
    }
  }

  /**
   * Clears every dropped-event row, then stamps last_metrics_upload_ms with the store clock's
   * current time, and returns null.
   */
  override fun apply(database: SQLiteDatabase): Any? {
    val store = target as LogEventStore
    database.compileStatement("DELETE FROM log_event_dropped").execute()
    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute()
    return null
  }

  override fun onActivityResult(state: InviteState) {
    val activity = target as JaltaVexMemberListActivity
    // Only a Success state shows the confirmation snackbar on the content view; other states are
    // ignored.
    if (state is InviteState.Success) {
      Snackbar.h(
        activity.window.findViewById<View>(android.R.id.content),
        activity.getString(R.string.success_add_member)
      ).i()
    }
  }

  override fun evaluate(x: Double): Double {
    val space = target as RgbSpace
    // The input is clamped to [min, max] before eotfOrig runs. For example, with a range of [0,
    // 1], an input of 1.3 is evaluated as 1.0.
    return space.eotfOrig.evaluate(MathUtils.clamp(x, space.min, space.max))
  }

  override fun run(scope: e0_2) {
    Hub.a(target as k0_2, scope)
  }
}
