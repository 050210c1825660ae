/*
 * Each time an observed lifecycle owner resumes, this reads every stored sub-process Adjust event,
 * sends it through the Adjust wrapper and deletes it. The work runs in a coroutine in the owner's
 * lifecycle scope. Errors that escape that coroutine go to a handler that logs them and records
 * them to crashlytics.
 */
package mu.cluster.app.ui.common

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import adjust.AdjustWrapper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.SubProcessAdjustEventEntity
import cluster.app.data.repository.SubProcessAdjustEventRepository
import crashlytics.ClusterCrashlytics

/**
 * Consume sub-process Adjust events on onResume events.
 */
class SubProcessAdjustEventConsumer(
        private val subProcessAdjustEventRepository: SubProcessAdjustEventRepository,
        private val adjustWrapper: AdjustWrapper,
        private val clusterCrashlytics: ClusterCrashlytics
) : DefaultLifecycleObserver {

    private val exceptionHandler = ExceptionHandler()

    /**
     * Keyed as a CoroutineExceptionHandler, so passing it to launch makes it receive exceptions
     * the coroutine does not catch.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(TAG, Log.getStackTraceString(exception))
            clusterCrashlytics.record(exception)
        }
    }

    /**
     * An empty list returns before the log line. Events are handled in the order the repository
     * returns them. An exception from one event ends the loop, so later events stay stored until
     * the next resume, while the finally block still logs the count read and the count left.
     */
    internal suspend fun consume() {
        val eventsList = subProcessAdjustEventRepository.getAll()
        if (eventsList.isEmpty()) {
            return
        }

        try {
            for (subProcessAdjustEventEntity in eventsList) {
                consumeSubProcessAdjustEvent(subProcessAdjustEventEntity)
            }
        } finally {
            Log.d(TAG, "Consumed sub-process adjust event: ${eventsList.size}," +
                    " remaining: ${subProcessAdjustEventRepository.getAll().size}")
        }
    }

    suspend fun consumeSubProcessAdjustEvent(subProcessAdjustEventEntity: SubProcessAdjustEventEntity) {
        try {
            // Only the expected token takes the revenue path; every other token is tracked by
            // token alone.
            if (subProcessAdjustEventEntity.adjustEventToken == adjustWrapper.expectedToken) {
                trackRevenue(adjustWrapper, subProcessAdjustEventEntity)
            } else {
                adjustWrapper.trackEvent(subProcessAdjustEventEntity.adjustEventToken)
            }
        } finally {
            // The event is removed whether or not tracking succeeded
            subProcessAdjustEventRepository.delete(subProcessAdjustEventEntity)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // A new coroutine starts on every resume.
        owner.lifecycleScope.launch(exceptionHandler) {
            consume()
        }
    }

    private fun trackRevenue(adjustWrapper: AdjustWrapper, subProcessAdjustEventEntity: SubProcessAdjustEventEntity) {
        with (subProcessAdjustEventEntity) {
            // A null revenue, currency or order id throws IllegalArgumentException. The caller's
            // finally block still deletes the entity.
            adjustWrapper.trackRevenue(requireNotNull(iabRevenue).toDouble(), requireNotNull(iabCurrency), requireNotNull(iabOrderId))
        }

    }

    companion object {
        const val TAG = "SubProcessAdjustEventConsumer"
    }
}
