/*
 * Adapts one wrapped target object to several unrelated callback interfaces. Each override casts
 * target to the one type it needs, so an instance only serves the methods that match what it
 * wraps, and any other call fails with ClassCastException. The deferred-component handler does
 * most of the work: once the analytics connector arrives, it wires a listener, a breadcrumb
 * receiver and a blocking event logger into the proxy. It takes the proxy lock that
 * JaltaVexMemberCallback.registerBreadcrumbHandler also takes. The other methods forward the call
 * to a method on the target.
 */
package app.callbacks2

import analytics.AnalyticsConnector

import android.util.Log
import android.view.Display

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import breadcrumbs.BreadcrumbHandler

import com.google.android.exoplr2avp.decoder.DecoderOutputBuffer
import com.google.android.exoplr2avp.decoder.SimpleDecoderOutputBuffer
import com.google.android.exoplr2avp.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import coroutines.Launcher

import crashanalytics.AnalyticsDeferredProxy
import crashanalytics.CrashAnalyticsListener

import decoders.BufferedDecoder

import deferred.ComponentProvider
import deferred.DeferredComponent

import eventlogging.ConnectorEventLogger

import java.util.concurrent.TimeUnit

import lifecycle.ViewModelScopes

import loggers.BlockingEventLogger

import mu.cluster.app.ui.userprofile.UserProfileActivity

import profiletasks.UserProfileResultTask

import receivers.BreadcrumbEventReceiver

import sync.SynchronizationGuard

import uploads.EventUploader

class CrashlyticsCallback(
  @JvmField val target: Any
) : TransferFunction, SynchronizationGuard.CriticalSection, VideoFrameReleaseHelper.DisplayHelper.Listener,
  DeferredComponent.DeferredHandler, SuccessContinuation<Any?, Any?>, DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
  ActivityResultCallback<ActivityResult> {

  /**
   * Registers the listener under "clx" first and falls back to "crash" only when that returns
   * null. If both return null, nothing is wired and the proxy keeps its earlier source and logger.
   */
  override fun handle(provider: ComponentProvider) {
    val proxy = target as AnalyticsDeferredProxy
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    val connector = provider.get() as AnalyticsConnector
    val originLogger = ConnectorEventLogger(connector)
    val listener = CrashAnalyticsListener()
    var handle = connector.registerListener("clx", listener)
    if (handle == null) {
      Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
      handle = connector.registerListener("crash", listener)
    }
    if (handle != null) {
      Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
      val receiver = BreadcrumbEventReceiver(2)
      val blockingLogger = BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS)
      // Holding the proxy lock stops a concurrent registerBreadcrumbHandler from adding a handler
      // between the copy and the swap of breadcrumbSource, so no handler is lost. The buffered
      // list is copied but not cleared.
      synchronized(proxy) {
        // Handlers collected before the connector was available move to the new receiver
        for (handler in proxy.breadcrumbHandlers as ArrayList<BreadcrumbHandler>) {
          receiver.registerBreadcrumbHandler(handler)
        }
        listener.breadcrumbReceiver = receiver
        listener.eventLogger = blockingLogger
        proxy.breadcrumbSource = receiver
        proxy.eventLogger = blockingLogger
      }
    }
  }

  override fun onActivityResult(result: ActivityResult) {
    val activity = target as UserProfileActivity
    val viewModel = activity.viewModel
    val scope = ViewModelScopes.scopeOf(viewModel)
    val task = UserProfileResultTask(result, viewModel, null)
    Launcher.launch(scope, viewModel.dispatcher, null, task, 2)
  }

  override fun execute(): Any? {
    (target as EventUploader).metricsStore.resetClientMetrics()
    return null
  }

  // Inverse of the parametric transfer function without the e and f offsets
  override fun evaluate(x: Double): Double {
    val params = target as TransferParameters
    val a = params.a
    val d = params.d
    val c = params.c
    // The threshold d*c is where the linear segment c*x ends. For example, with a=1, b=0, c=0.5,
    // d=0.1 and gamma=2, x=0.25 gives sqrt(0.25)=0.5 and x=0.025 gives 0.025/0.5=0.05, which
    // undoes MainCallback.evaluate.
    return if (x >= d * c) (Math.pow(x, 1.0 / params.gamma) - params.b) / a else x / c
  }

  override fun onDefaultDisplayChanged(display: Display?) {
    VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
  }

  /**
   * Only SimpleDecoderOutputBuffer instances can be released here; any other subclass fails the
   * cast.
   */
  override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
    (target as BufferedDecoder).releaseOutputBuffer(outputBuffer as SimpleDecoderOutputBuffer)
  }

  /**
   * Ignores the previous result and returns an already completed task that holds target.
   */
  override fun then(result: Any?): Task<Any?> {
    return Tasks.forResult<Any?>(target as com.google.firebase.remoteconfig.internal.c_2.a_2)
  }
}
