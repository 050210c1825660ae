/*
 * Sizes, orients and styles an activity's window. calculateWindowSizeClass turns the current
 * window bounds into dp and buckets width and height into size classes; computeOrientation maps
 * that result, together with the TABLET_PHASE1 flag, to the orientation that setOrientation
 * requests. setSystemBars hides or shows the system bars through the insets controller on Android
 * 11 and later, and through legacy visibility flags before that. restartOrFinish finishes the
 * activity, first starting StartupActivity when the task would otherwise be left empty. The
 * extensions at the end run the same helpers with the activity as receiver.
 */
package app.window

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import androidx.window.layout.WindowMetricsCalculator
import app.context.FeatureFlag
import app.report.WindowSizeClass
import mu.cluster.app.ui.startup.StartupActivity

/**
 * Measures the window again on every call, so the result follows resizes and rotation.
 */
fun getWindowSizeClass(activity: Activity): WindowSizeClass =
    calculateWindowSizeClass(activity)

fun hideSystemBars(activity: Activity) = setSystemBars(activity, false)

fun showSystemBars(activity: Activity) = setSystemBars(activity, true)

/**
 * Content is always laid out behind the system bars; only a true isFullscreen also extends it into
 * the display cutout, and false leaves the cutout mode as it was.
 */
fun setFullscreen(activity: Activity, isFullscreen: Boolean) {
    val isAndroid11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    if (isFullscreen)
        // The ALWAYS mode exists only from Android 11, so older versions use SHORT_EDGES.
        activity.window.attributes.layoutInDisplayCutoutMode =
            if (isAndroid11) WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
}

fun setOrientation(activity: Activity, windowWidthSize:WindowSizeClass) {
    val orientation = computeOrientation(activity,windowWidthSize)
    activity.requestedOrientation = orientation
}
/**
 * Returns UNSPECIFIED, leaving rotation to the system, only when TABLET_PHASE1 is enabled and the
 * width class is MEDIUM or EXPANDED; every other case locks to user portrait. Example: a
 * 700dp-wide window is MEDIUM, so it may rotate with the flag on and stays portrait with it off.
 */
fun computeOrientation(activity: Activity,windowSizeClass: WindowSizeClass): Int {
    if (FeatureFlag.TABLET_PHASE1.isEnabled(activity)) {
        val widthSizeClass = windowSizeClass.widthSizeClass
        if (widthSizeClass != WindowWidthSizeClass.COMPACT &&
            (widthSizeClass == WindowWidthSizeClass.MEDIUM || widthSizeClass == WindowWidthSizeClass.EXPANDED)
        )
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
}

private fun setSystemBars(activity: Activity, show: Boolean) {
    // WindowInsets.Type is available only from Android 11, so older versions fall back to
    // systemUiVisibility flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        if (show) {
            controller.show(WindowInsets.Type.systemBars())
        } else {
            controller.hide(WindowInsets.Type.systemBars())
        }
    } else {
        // 0x700 keeps the stable fullscreen layout flags; 0x1706 adds immersive-sticky mode with hidden bars
        if (show) {
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility =
                (activity.window.decorView.systemUiVisibility and 0x1706.inv()) or 0x700
        } else {
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility =
                (activity.window.decorView.systemUiVisibility and 0x700.inv()) or 0x1706
        }
    }
}

/**
 * Divides pixel bounds by display density to get dp; the limits are strict, so exactly 600dp wide
 * is MEDIUM and exactly 900dp high is EXPANDED. Example: 1080x2220 px at density 2.625 gives about
 * 411x846 dp, so width is COMPACT and height is MEDIUM.
 */
private fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
    val windowWidth = metrics.bounds.width()
    val windowHeight = metrics.bounds.height()
    val density = activity.resources.displayMetrics.density
    val windowDpWidth = windowWidth / density
    val windowDpHeight = windowHeight / density
    val widthSizeClass = when {
        windowDpWidth < 600.0f -> WindowWidthSizeClass.COMPACT
        windowDpWidth < 840.0f -> WindowWidthSizeClass.MEDIUM
        else -> WindowWidthSizeClass.EXPANDED
    }
    val heightSizeClass = when {
        windowDpHeight < 480.0f -> WindowHeightSizeClass.COMPACT
        windowDpHeight < 900.0f -> WindowHeightSizeClass.MEDIUM
        else -> WindowHeightSizeClass.EXPANDED
    }
    return WindowSizeClass(widthSizeClass, heightSizeClass)
}

fun restartOrFinish(activity: Activity) {
    val activityManager = activity.getSystemService(ActivityManager::class.java)
    val currentTask = activityManager?.appTasks?.firstOrNull()
    val taskInfo = currentTask?.taskInfo
    // A missing ActivityManager, task or task info counts the same as a task holding at most one
    // activity, and StartupActivity is started so the task is not left without one.
    if (currentTask == null || taskInfo == null || taskInfo.numActivities <= 1) {
        activity.startActivity(Intent(activity, StartupActivity::class.java))
    }
    // Runs in both cases, after any startActivity call has been issued.
    activity.finish()
}

/*
 * The same window helpers called on the activity itself, as most activities call them
 * (getWindowSizeClass(), setOrientation(windowSizeClass), restartOrFinish()).
 */
@JvmName("getWindowSizeClassOnActivity")
fun Activity.getWindowSizeClass(): WindowSizeClass = getWindowSizeClass(this)

/**
 * Each extension needs its own JvmName because otherwise it would compile to the same static
 * signature as the top-level function of that name taking an Activity.
 */
@JvmName("setFullscreenOnActivity")
fun Activity.setFullscreen(isFullscreen: Boolean) = setFullscreen(this, isFullscreen)

@JvmName("setOrientationOnActivity")
fun Activity.setOrientation(windowSizeClass: WindowSizeClass) = setOrientation(this, windowSizeClass)

@JvmName("restartOrFinishOnActivity")
fun Activity.restartOrFinish() = restartOrFinish(this)
