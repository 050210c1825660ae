package testing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room.MultiInstanceInvalidationService
import androidx.test.platform.app.InstrumentationRegistry
import app.component.ApplicationComponent
import app.component.ClusterBaseApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import mu.cluster.api.models.PostLoginPayload
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import stubs.server.ApiServer

/**
 * The running app for job tests: the real ClusterApplication and its component, the API server
 * stand-in on the port that the app's endpoint settings name, and a signed-in account made the way
 * sign-up makes it. Call [close] in @After.
 */
class AppRun {
    val server: ApiServer = ApiServer(18080).start()
    val app: ClusterBaseApplication get() = RuntimeEnvironment.getApplication() as ClusterBaseApplication
    val component: ApplicationComponent get() = app.generatedComponent() as ApplicationComponent

    /** The activities that this run's app created, so that [close] ends them as the system would end the process's. */
    private val activities = object : Application.ActivityLifecycleCallbacks {
        val created = mutableListOf<Activity>()
        val resumed = mutableSetOf<Activity>()
        override fun onActivityCreated(activity: Activity, state: Bundle?) { created += activity }
        override fun onActivityResumed(activity: Activity) { resumed += activity }
        override fun onActivityPaused(activity: Activity) { resumed -= activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { created -= activity }
    }

    /**
     * The host's looper never goes idle while an endless animation runs (each frame advances its clock and asks for the
     * next). A run that still goes after [WATCHDOG_MS] pauses the frames, so that the test fails where it waits instead
     * of hanging the JVM, and prints where the main thread was.
     */
    private val mainThread = Thread.currentThread()
    private val watchdog = Thread {
        try { Thread.sleep(WATCHDOG_MS) } catch (e: InterruptedException) { return@Thread }
        System.err.println("AppRun: still running after $WATCHDOG_MS ms; frames paused. The main thread was at:\n  " +
            mainThread.stackTrace.take(40).joinToString("\n  "))
        ShadowChoreographer.setPaused(true)
    }.apply { isDaemon = true }

    init {
        // The app's databases are process-wide singletons; each run starts on fresh ones, as a fresh install would.
        mu.cluster.app.data.db.ClusterDatabase.INSTANCE = null
        mu.cluster.app.data.db.TemporaryDatabase.INSTANCE = null
        // FileProvider keeps each authority's roots for the process; each run has a data directory of its own.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        bindRoomInvalidationService()
        resetComposeDispatcher()
        app.registerActivityLifecycleCallbacks(activities)
        watchdog.start()
    }

    /**
     * Pauses, stops and destroys what is left of this run's activities and takes their windows away, so that their
     * compositions, view models and window recomposers end with the run instead of lingering in the JVM.
     */
    private fun destroyActivities() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in activities.created.reversed()) {
            runCatching {
                if (activity in activities.resumed) instrumentation.callActivityOnPause(activity)
                instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            }
            val decor = activity.window.peekDecorView()
            if (decor != null && decor.isAttachedToWindow) runCatching { activity.windowManager.removeViewImmediate(decor) }
        }
        activities.created.clear()
        runCatching { idle() }
    }

    /**
     * Compose's main dispatcher is one per JVM: it keeps the Choreographer, the handler and the queues of the run that
     * first used it. Robolectric drops those between tests, so each run hands it this run's, as a new process would have.
     */
    private fun resetComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
        ReflectionHelpers.setField(dispatcher, "handler", Handler.createAsync(Looper.getMainLooper()))
        ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
        ReflectionHelpers.getField<MutableList<*>>(dispatcher, "toRunOnFrame").clear() // frames awaited by windows of earlier runs
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {}) // runs what waits in its queue (the global snapshot observer)
    }

    @OptIn(androidx.room.ExperimentalRoomApi::class)
    private fun bindRoomInvalidationService() {
        // The host binds Room's invalidation service (the app's databases enable multi-instance invalidation).
        val intent = Intent(app, MultiInstanceInvalidationService::class.java)
        val binder = Robolectric.buildService(MultiInstanceInvalidationService::class.java, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, binder)
    }

    /** Signs up [username] through the Firebase stand-in and the app's account repository; returns the server's user id. */
    fun signUp(username: String, displayName: String = username.replaceFirstChar { it.uppercase() }): String {
        FirebaseAuth.getInstance().signInWithCustomToken("$username-uid")
        runBlocking { component.accountRepositoryProvider.get().createAccount(PostLoginPayload(displayName = displayName, username = username)) }
        return server.store.byUsername(username)!!.id
    }

    /** Starts [type] with [intent] (or a plain one) through its whole lifecycle and lets it settle. */
    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): Screen<A> {
        val i = (intent ?: Intent()).setClassName(app, type.name)
        return Screen(withoutInfiniteAnimations { Robolectric.buildActivity(type, i).setup().get() }).also { it.settle() }
    }

    /** Starts the activity that the manifest gives for [link] (a deep link), as the system would. */
    fun open(link: String): Screen<Activity> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("no activity takes $link")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(info.name) as Class<Activity>, intent)
    }

    /** The next activity that the app asked to start, waiting for it up to [timeoutMs]. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent? {
        val shadow = shadowOf(app)
        val end = System.currentTimeMillis() + timeoutMs
        var next = shadow.nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(20)
            next = shadow.nextStartedActivity
        }
        return next
    }

    /** Starts the activity that the app asked for last (its intent as given). */
    fun follow(timeoutMs: Long = 10_000): Screen<Activity> {
        val next = nextStarted(timeoutMs) ?: error("no activity started")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    fun close() {
        ShadowChoreographer.setPaused(false) // a test that steps frames itself leaves them running for the next
        destroyActivities()
        FirebaseAuth.getInstance().signOut()
        server.shutdown()
        FirebaseApp.clearInstancesForTest()
        watchdog.interrupt()
    }

    companion object {
        const val WATCHDOG_MS = 150_000L

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [done] holds or [timeoutMs] pass. */
        fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                idle(); Thread.sleep(20)
            }
        }
    }
}

/** The Compose roots of every window of the app (the screens, their popups, menus and sheets), oldest first. */
fun windowRoots(): List<ViewRootForTest> {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    return ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews")
        .filter { it.isAttachedToWindow }.flatMap { roots(it) }
}

/** Every semantics node of every window, newest window last; each window is laid out first (the host draws no frames,
 * so lazy rows and popups compose only then). */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun windowNodes(): List<SemanticsNode> {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    return windowRoots().onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Runs [block] with windows whose compositions hold infinite animations (a popup polls its position on every frame, so
 * the looper never goes idle while it is open) until cancelled, as Compose's own test rule does. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun <T> withoutInfiniteAnimations(block: () -> T): T {
    val policy = object : androidx.compose.ui.platform.InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
    }
    return androidx.compose.ui.platform.WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(policy) }) { block() }
}

/** One screen of the running app, read and driven through its views and Compose semantics. */
class Screen<A : Activity>(val activity: A) {

    /** Lets the main looper and the app's background work (network, database) run for a while. */
    fun settle(rounds: Int = 15) = repeat(rounds) { AppRun.idle(); Thread.sleep(40) }

    /** Every text the screen shows (Compose text, editable text, content descriptions in [brackets], TextViews). */
    fun texts(): List<String> = texts(activity.window.decorView)

    /** Waits until some text on the screen contains [part]. */
    fun awaitText(part: String, timeoutMs: Long = 10_000): Screen<A> = apply {
        try {
            AppRun.await(timeoutMs) { texts().any { part in it } }
        } catch (e: IllegalStateException) {
            throw AssertionError("\"$part\" not shown; the screen shows ${texts()}")
        }
    }

    fun shows(part: String) = texts().any { part in it }

    /** Clicks the node whose text (or content description) contains [part], or whose merged subtree does. */
    fun click(part: String): Screen<A> = apply {
        val node = find(part, SemanticsActions.OnClick) ?: error("nothing clickable shows \"$part\"; the screen shows ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the [index]th text field on the screen. */
    fun type(text: String, index: Int = 0): Screen<A> = apply {
        val fields = roots().flatMap { all(it) }.filter { SemanticsActions.SetText in it.config }
        check(fields.size > index) { "only ${fields.size} text fields" }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    private fun find(part: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode? {
        val nodes = roots().flatMap { all(it) }
        val direct = nodes.firstOrNull { action in it.config && own(it).any { t -> part in t } }
        if (direct != null) return direct
        // A clickable row whose text sits in a child: the nearest clickable ancestor of the text.
        val text = nodes.firstOrNull { own(it).any { t -> part in t } } ?: return null
        var p: SemanticsNode? = text
        while (p != null && action !in p.config) p = p.parent
        return p
    }

    private fun roots(): List<SemanticsNode> = roots(activity.window.decorView)

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun own(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" })
            .filter { it.isNotBlank() }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { own(it) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
