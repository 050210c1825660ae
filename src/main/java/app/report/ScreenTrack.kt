/*
 * Records a screen view when the hosting lifecycle resumes, and again when the screen changes
 * after a resume has happened. screenTrackEffect walks the context's wrappers to the Activity and
 * passes its simple class name to trackScreen. trackScreen keeps a saveable flag for "has resumed"
 * and wraps the tracker call with rememberThrottledClick using 1000L. It invokes that call from a
 * lifecycle observer and from a LaunchedEffect keyed on the screen. A null screen, or a context
 * with no Activity behind it, records nothing.
 */
package app.report

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.rememberThrottledClick as debounced

/**
 * 現在の Activity を取得して画面閲覧を計測する.
 *
 * @param screenTracker 画面閲覧の計測に使用する [ScreenViewTracker].
 * @param lifecycleOwner [androidx.lifecycle.Lifecycle] 処理を開始する [LifecycleOwner]
 * @param screen 現在の Screen. null の場合は追跡されない
 */
@Composable
fun screenTrackEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    screenTracker: ScreenViewTracker,
    screen: AnalyticsScreen?
) {
    // A null screen exits before any composition local is read, so nothing is observed or tracked.
    if (screen == null) return

    val context = LocalContext.current
    // ContextWrapper を遡って本物の Activity を取り出す
    val activity = generateSequence(context) { ctx ->
        when (ctx) {
            is Activity -> null
            is ContextWrapper -> ctx.baseContext
            else -> null
        }
    }.filterIsInstance<Activity>().firstOrNull()
        ?: return // Activity が取れなければ何もせずリターン（安全策）

    // Activity が変わった場合は再生成される
    trackScreen(
        lifecycleOwner = lifecycleOwner,
        screenTracker = screenTracker,
        screen = screen,
        screenClass = activity.javaClass.simpleName
    )
}

/**
 * @param screenTracker 画面閲覧の計測に使用する [ScreenViewTracker].
 * @param lifecycleOwner [androidx.lifecycle.Lifecycle] 処理を開始する [LifecycleOwner]
 */
@Composable
fun trackScreen(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    screenTracker: ScreenViewTracker,
    screen: AnalyticsScreen,
    screenClass: String
) {
    // onResume 済みかどうか
    var lifecycleVisibility by rememberSaveable(lifecycleOwner, screenClass, init = FalseStateSupplier)

    // rememberUpdatedState lets the effect read the latest flag, screen and class name without
    // restarting when they change.
    val currentLifecycleVisibility by rememberUpdatedState(newValue = lifecycleVisibility)
    val currentScreen by rememberUpdatedState(newValue = screen)
    val currentScreenClass by rememberUpdatedState(newValue = screenClass)
    // 画面ごとに作り直される debounce 用の状態
    val debounceState = remember(currentScreen) { mutableStateOf(true) }
    // The lambda reads currentScreenClass and currentScreen when it runs, so it reports the latest
    // values rather than those from first composition.
    val debouncedTrack = debounced(1000L, debounceState) {
        screenTracker.trackScreenView(currentScreenClass, currentScreen)
    }

    // onResume
    observeLifecycle(
        owner = lifecycleOwner,
        onResume = {
            debouncedTrack.invoke()
            lifecycleVisibility = true
        }
    )

    // This runs on first composition and on every screen change, but tracks only once onResume has
    // set the flag. For example, a first composition before resume skips tracking here, and the
    // resume callback tracks instead.
    LaunchedEffect(screen) {
        if (currentLifecycleVisibility) {
            debouncedTrack()
        }
    }
}
