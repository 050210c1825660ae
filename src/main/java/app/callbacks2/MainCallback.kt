/*
 * Adapts one wrapped target to several callbacks, each casting target to the one type it needs, so
 * calling the wrong method for a given instance fails with ClassCastException. It stores a native
 * component once one is available, groups metadata rows by event id and forwards an activity
 * result to two view models. It also evaluates a parametric transfer curve and reports
 * cancellation to a task observer.
 */
package app.callbacks2

import android.database.Cursor
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.exoplr2avp.analytics.PlayerId
import com.google.android.exoplr2avp.extractor.ExtractorsFactory
import com.google.android.exoplr2avp.source.ProgressiveMediaExtractor
import com.google.android.exoplr2avp.source.ProgressiveMediaSource
import com.google.android.gms.tasks.OnCanceledListener

import coroutines.Launcher

import deferred.ComponentProvider
import deferred.DeferredComponent

import eventstore.LogEventStore

import lifecycle.ViewModelScopes

import maintasks.MainResultTask

import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.journal.JournalResultTask

import nativecrash.NativeComponent
import nativecrash.NativeComponentProxy

import results.ResultDispatcher

import tasks.TaskObserver
import tasks.TaskState

class MainCallback(
  @JvmField val target: Any
) : TransferFunction, LogEventStore.DatabaseFunction<Cursor, Any?>, ProgressiveMediaExtractor.Factory,
  DeferredComponent.DeferredHandler, OnCanceledListener, ActivityResultCallback<ActivityResult>,
  ResultDispatcher.Listener {

  override fun handle(provider: ComponentProvider) {
    val proxy = target as NativeComponentProxy
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    val component = provider.get() as NativeComponent
    proxy.availableComponent.set(component)
  }

  override fun apply(cursor: Cursor): Any? {
    @Suppress("UNCHECKED_CAST")
    val metadataByEvent = target as MutableMap<Long, MutableSet<LogEventStore.Metadata>>
    // Rows are read from the cursor's current position: column 0 is the event id, and columns 1
    // and 2 build the metadata. For example, rows (5,k,v), (5,k2,v2) and (7,k,v) leave two entries
    // under 5 and one under 7. An empty cursor leaves the map unchanged.
    while (cursor.moveToNext()) {
      val eventId = cursor.getLong(0)
      var metadata = metadataByEvent[eventId]
      if (metadata == null) {
        metadata = HashSet()
        metadataByEvent[eventId] = metadata
      }
      metadata.add(LogEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
    }
    return null
  }

  /**
   * The same result goes to the main and journal view models, main first. Each is launched on its
   * own view model scope and dispatcher.
   */
  override fun onActivityResult(result: ActivityResult) {
    val activity = target as MainActivity
    val model = activity.mainViewModel
    val scope = ViewModelScopes.scopeOf(model)
    val task = MainResultTask(result, model, null)
    Launcher.launch(scope, model.dispatcher, null, task, 2)
    val journalModel = activity.journalViewModel
    val journalScope = ViewModelScopes.scopeOf(journalModel)
    val journalTask = JournalResultTask(result, journalModel, null)
    Launcher.launch(journalScope, journalModel.dispatcher, null, journalTask, 2)
  }

  override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
    return ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, playerId)
  }

  // Parametric transfer function without the e and f offsets
  override fun evaluate(x: Double): Double {
    val params = target as TransferParameters
    val a = params.a
    // Below d the curve is the linear c*x. For example, with a=1, b=0, c=0.5, d=0.1 and gamma=2,
    // it maps 0.5 to 0.25 and 0.05 to 0.025.
    return if (x >= params.d) Math.pow(a * x + params.b, params.gamma) else x * params.c
  }

  override fun onCanceled() {
    val observer = target as TaskObserver
    observer.listener.onStateChanged(TaskState.Canceled)
  }
}
