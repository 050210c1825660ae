/*
 * Tracks foreground screen time across sessions and reports one-time milestone events at 10, 30
 * and 60 minutes. While the lifecycle owner is resumed, a coroutine loop reads the stored minute
 * total from a private file and waits 30 seconds. It then adds one tick, fires any milestone just
 * crossed and writes the new total back. Events go straight to AdjustWrapper in the main app
 * process and to a repository otherwise. Pausing cancels the loop, and resuming starts a new one
 * that continues from the file.
 */
package mu.cluster.app.ui.common

import adjust.AdjustWrapper
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import crashlytics.ClusterCrashlytics
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import cluster.app.data.repository.SubProcessAdjustEventRepository

class AdjustScreenTimeTracker(
    private val context: Context,
    private val adjustWrapper: AdjustWrapper,
    private val subProcessAdjustEventRepository: SubProcessAdjustEventRepository,
    private val clusterCrashlytics: ClusterCrashlytics,
) : DefaultLifecycleObserver {

    /**
     * A non-null job means a loop is active, so a repeated onResume does not start a second one.
     */
    private var job: Job? = null
    private var tickCount = 0
    /**
     * This holds the total at the start of the current tick, so a milestone fires only on the tick
     * that crosses it.
     */
    private var lastReportedMinutes = 0f

    // Each tick stands for 30 seconds of screen time.
    private fun getScreenTimeMinutes(): Float = tickCount * 30f / 60f

    // True when this code runs in the main app process.
    private val foregroundCheck = lazy {
        val myPid = Process.myPid()
        val myActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessesInfo = myActivityManager.runningAppProcesses ?: run {
            val e = NullPointerException("runningAppProcesses is null")
            clusterCrashlytics.recordException(e)
            return@lazy false
        }
        runningAppProcessesInfo.any { it.pid == myPid && it.processName == "mu.cluster.app" }
    }

    private val isAppInForeground get() = foregroundCheck.value

    /**
     * Milestones are checked from highest to lowest, and at most one fires per call.
     */
    private suspend fun reportThresholdEvents() {
        val minutes = getScreenTimeMinutes()

        when {
            minutes >= 60f && lastReportedMinutes < 60f -> {
                if (isAppInForeground) {
                    AdjustWrapper.trackEvent(adjustWrapper.sixtyMinuteEvent)
                } else {
                    subProcessAdjustEventRepository.createAdjustEvent(adjustWrapper.sixtyMinuteEvent)
                }
                lastReportedMinutes = 60f
            }
            getScreenTimeMinutes() >= 30f && lastReportedMinutes < 30f -> {
                if (isAppInForeground) {
                    AdjustWrapper.trackEvent(adjustWrapper.thirtyMinuteEvent)
                } else {
                    subProcessAdjustEventRepository.createAdjustEvent(adjustWrapper.thirtyMinuteEvent)
                }
                lastReportedMinutes = 30f
            }
            getScreenTimeMinutes() >= 10f && lastReportedMinutes < 10f -> {
                if (isAppInForeground) {
                    AdjustWrapper.trackEvent(adjustWrapper.tenMinuteEvent)
                } else {
                    subProcessAdjustEventRepository.createAdjustEvent(adjustWrapper.tenMinuteEvent)
                }
                lastReportedMinutes = 10f
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Reading the lazy value here does the process lookup at creation rather than at the first
        // milestone.
        isAppInForeground
    }

    override fun onResume(owner: LifecycleOwner) {
        if (job != null) return
        job = owner.lifecycleScope.launch(CoroutineExceptionHandler { _, t ->
            Log.getStackTraceString(t)
            clusterCrashlytics.recordException(t)
        }) {
            delay(1000)
            while (true) {
                val f = File(context.applicationContext.filesDir, "adjust_screen_time")
                val accumulatedMinutes = if (f.exists())
                    InputStreamReader(f.inputStream(), Charsets.UTF_8).use { it.readText() }
                        .takeUnless { it.isBlank() }
                        ?.toFloat()
                        ?: 0f
                else
                    0f
                // The total is reloaded from the file on each pass. For example, a stored 9.5
                // gives 19 ticks and sets lastReportedMinutes to 9.5. After the delay, tick 20
                // makes 10 minutes, so the ten-minute event fires and 10.0 is written.
                tickCount = (accumulatedMinutes * 60 / 30).toInt()
                lastReportedMinutes = getScreenTimeMinutes()

                // Once the stored total reaches 60, every milestone has been reported and the loop
                // ends.
                if (getScreenTimeMinutes() >= 60) break
                delay(30000)
                tickCount++
                reportThresholdEvents()

                // The total is written only after reporting, so a cancellation during the delay
                // loses at most the unfinished 30 seconds.
                File(context.applicationContext.filesDir, "adjust_screen_time")
                    .also { if (!it.exists()) it.createNewFile() }
                    .outputStream()
                    .use { it.write(getScreenTimeMinutes().toString().toByteArray()) }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Clearing job lets the next onResume start a fresh loop from the stored total.
        job?.cancel()
        job = null
    }
}
