/*
 * Hosts a Unity player inside a Compose screen and relays Android lifecycle, input,
 * picture-in-picture and new-intent events to it and to UnityViewModel. Lifecycle calls that
 * arrive before the player exists are queued and replayed once UnityScreen hands the player over;
 * later calls run at once. When the player is created, the activity reads build settings from
 * default shared preferences, initializes the view model with the launch args, and starts three
 * Timers that call the view model from background threads until onDestroy cancels them. The view
 * model drives navigation back through transitionFlow and reports failures through
 * systemErrorFlow.
 */
package mu.cluster.app.bridge

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.ScreenViewTracker
import android.app.PictureInPictureParams
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import base.BaseActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import crashlytics.ClusterCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.DismissClickListener
import android.content.DialogInterface.OnDismissListener as DismissListener
import app.ui.common.ErrorPresenter
import app.error.NotFoundException
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.bridge.proto.ImsgNotifyPictureInPictureStopped
import mu.cluster.app.bridge.proto.InMessage
import mu.cluster.app.bridge.proto.OutMessage
import mu.cluster.app.model.BuildSettings
import mu.cluster.app.ui.common.AdjustScreenTimeTracker
import sharing.ErrorDialogs
import app.report.AppTheme
import util.ActivityInitializer
import co.touchlab.kermit.Logger
import app.window.hideSystemBars
import app.window.restartOrFinish
import app.window.setFullscreen

@AndroidEntryPoint
class UnityActivity : BaseActivity(), IUnityPlayerLifecycleEvents {
    /**
     * Deferred Unity calls, assigned in onCreate right after super.onCreate; a callback that posts
     * an action before that assignment would hit an uninitialized lateinit.
     */
    private lateinit var lifecycleActions: MutableList<() -> Unit>

    /**
     * Null until UnityScreen's onCreateUnityPlayer callback runs; while null, input handlers fall
     * back to Activity defaults and lifecycle calls are queued.
     */
    var mUnityPlayer: UnityPlayer? = null

    @Inject
    lateinit var adjustScreenTimeTracker: AdjustScreenTimeTracker

    @Inject
    lateinit var clusterCrashlytics: ClusterCrashlytics

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    private val viewModel: UnityViewModel by viewModels()

    /**
     * Each Timer runs its tasks on its own background thread, so the view model methods they call
     * are not on the main thread.
     */
    private var inroomBridgePollingTimer: Timer? = null
    private var loggedInCheckTimer: Timer? = null
    private var pictureInPictureStateTimer: Timer? = null

    /**
     * Returns cmdLine unchanged; onCreate writes the result back into the "unity" extra, so
     * whatever this returns replaces that extra.
     */
    fun updateUnityCommandLineArguments(cmdLine: String?): String? {
        return cmdLine
    }

    // Setup activity layout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleActions = mutableListOf()
        setFullscreen(this, true)
        hideSystemBars(this)

        ActivityInitializer.initialize(this)

        clusterCrashlytics.initialize(context = this)
        lifecycle.addObserver(adjustScreenTimeTracker)

        intent.putExtra("unity", updateUnityCommandLineArguments(intent.getStringExtra("unity")))

        // API 33 and up use the typed getParcelableExtra; older releases use the generic form.
        // onNewIntent repeats the same split.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARGS, UnityActivityArgs::class.java)
        } else {
            intent.getParcelableExtra<UnityActivityArgs>(ARGS)
        }

        // Without args the activity shows a NotFoundException dialog and stops here: no flows are
        // collected, no content is set, so no player or timers are ever created.
        if (args == null) {
            errorUtil.showErrorDialog(context = this, throwable = NotFoundException(), callback = { restartOrFinish(this) })
            return
        }

        // Collected for the whole lifecycleScope, not only while started; each error opens a
        // dialog whose callback finishes and removes the task.
        lifecycleScope.launch {
            viewModel.systemErrorFlow.collect { showErrorDialog(it) }
        }

        lifecycleScope.launch {
            // Transitions are handled only while STARTED; collection is cancelled on stop and
            // restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.transitionFlow.collect { dest ->
                    when (dest) {
                        is UnityViewModel.Destination.Finish -> finishAndRemoveTask()
                        is UnityViewModel.Destination.StartPictureInPicture -> startPictureInPicture(dest.canPutPortal)
                        is UnityViewModel.Destination.PurchaseCC -> viewModel.purchaseCC(activity = this@UnityActivity, productId = dest.storeProductId)
                        is UnityViewModel.Destination.ShareImage -> ErrorDialogs.shareImage(context = this@UnityActivity, filePath = dest.filePath, text = dest.text)
                    }
                }
            }
        }

        setContent {
            AppTheme {
                UnityScreen(
                    viewModel = viewModel,
                    screenTracker = screenTracker,
                    onCreateUnityPlayer = { player ->
                        mUnityPlayer = player
                        mUnityPlayer?.requestFocus()
                        consumeUnityLifecycleActions()

                        runCatching {
                            // Missing keys fall back to empty strings and the web base URL falls
                            // back to the string resource; only the base64 build settings reach
                            // the view model.
                            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                            val buildSettings = BuildSettings(
                                buildSettingsUrlsafeBase64 = sharedPreferences.getString("BUILD_SETTINGS_URLSAFE_BASE64", "") ?: "",
                                apiEndpoint = sharedPreferences.getString("API_ENDPOINT", "") ?: "",
                                webBaseUrl = this.getString(R.string.web_base_url).let { defaultUrl ->
                                    sharedPreferences.getString("WEB_BASE_URL", defaultUrl) ?: defaultUrl
                                },
                                panamaApiEndpoint = sharedPreferences.getString("PANAMA_API_ENDPOINT", "") ?: ""
                            )

                            viewModel.initialize(args = args, buildSettingsUrlsafeBase64 = buildSettings.buildSettingsUrlsafeBase64)

                            // Any exception from reading preferences, initializing or starting
                            // timers goes to showErrorDialog, which finishes the task; timers
                            // started before the failure keep running until onDestroy.
                            startLoggedInCheckSchedule()
                            startPictureInPictureStateUpdateSchedule()
                            startInroomBridgePollingSchedule()
                        }.onFailure(::showErrorDialog)
                    }
                )
            }
        }
    }

    private fun consumeUnityLifecycleActions() {
        if (lifecycleActions.isNotEmpty()) {
            // The list is copied and cleared before running, so a block that adds to it cannot
            // disturb the loop and each queued action runs at most once.
            val actions = lifecycleActions.toList()
            lifecycleActions.clear()
            actions.forEach { block -> block.invoke() }
        }
    }

    private fun postUnityLifecycleAction(block: () -> Unit) {
        if (mUnityPlayer == null) {
            lifecycleActions.add(block)
        } else {
            block.invoke()
        }
    }

    /**
     * Polls the bridge every 100 ms, starting at once, on the Timer's own thread, not the main
     * thread. A null result means there is no pending message. The timer is cancelled in
     * onDestroy.
     */
    private fun startInroomBridgePollingSchedule() {
        // Cancelling first keeps a second call from leaving two polling timers alive.
        inroomBridgePollingTimer?.cancel()
        inroomBridgePollingTimer = Timer()
        inroomBridgePollingTimer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    val bytes = BridgeTransport.GetOmsgRaw() ?: return
                    // Under java.util.Timer rules, an exception escaping run, such as a parse
                    // failure, ends the timer thread and with it all later polls.
                    viewModel.inroomBridgeOutMessageHandling(OutMessage.parseFrom(bytes))
                }
            },
            0,
            100
        )
    }

    /**
     * Checks every 5 s, starting at once. The view model calls the callback to cancel this timer,
     * after which the check stops; onDestroy cancels it too.
     */
    private fun startLoggedInCheckSchedule() {
        // The local val lets the callback cancel this exact timer; the field copy is kept only for
        // onDestroy.
        val loggedInTimer = Timer().also { loggedInCheckTimer = it }
        val loggedInCheck = object : TimerTask() {
            override fun run() {
                viewModel.loggedInCheck { loggedInTimer.cancel() }
            }
        }
        // Zero delay and a 5_000 ms period: checks run at 0 s, 5 s, 10 s and so on until
        // cancelled.
        loggedInTimer.scheduleAtFixedRate(loggedInCheck, 0, 5_000)
    }

    /**
     * ルーム内でPinPモードを開始.
     */
    private fun startPictureInPicture(canPutPortal: Boolean) {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so dialogs and enterPictureInPictureMode always run on the main thread.
        runOnUiThread {
            runCatching {
                // On devices without the feature the dialog is shown and the block returns before
                // any view model state changes.
                if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    val message = resources.getString(R.string.picture_in_picture_not_available)

                    AlertDialog.Builder(this@UnityActivity)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.ok_button), DismissClickListener {}).setOnDismissListener(DismissListener {})
                        .show()

                    return@runOnUiThread
                }

                // Set before entering PiP because onPause and onStop read
                // viewModel.isInPictureInPictureMode to decide whether to keep Unity running or
                // finish.
                viewModel.updateIsInPictureInPictureMode(true)
                viewModel.updateCanPutPortal(canPutPortal)

                // enterPictureInPictureMode returns false when the system refuses; both flags are
                // then reset to false.
                val success = enterPictureInPictureMode(PictureInPictureParams.Builder().build())

                if (!success) {
                    val message = resources.getString(R.string.picture_in_picture_failed)

                    AlertDialog.Builder(this@UnityActivity)
                        .setMessage(message).setPositiveButton(getString(R.string.ok_button), DismissClickListener {}).setOnDismissListener(DismissListener {})
                        .show()

                    viewModel.updateIsInPictureInPictureMode(false)
                    viewModel.updateCanPutPortal(false)
                }
            }.onFailure { ex ->
                val message = resources.getString(R.string.picture_in_picture_failed)
                // Exceptions from any step above land here: logged locally, sent to crashlytics
                // and shown as the same failure dialog.
                Logger.d { "picture in picture failed: ${ex.localizedMessage}" }
                clusterCrashlytics.logException(ex)

                AlertDialog.Builder(this@UnityActivity)
                    .setMessage(message).setPositiveButton(getString(R.string.ok_button), DismissClickListener {}).setOnDismissListener(DismissListener {})
                    .show()
            }
        }
    }

    /**
     * PinPモードの状態を監視. 1000msごとに監視.
     */
    private fun startPictureInPictureStateUpdateSchedule() {
        pictureInPictureStateTimer = Timer()
        // Zero delay and a 1000 ms period; each tick calls the view model from the timer thread.
        pictureInPictureStateTimer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    viewModel.pictureInPictureStateUpdate()
                }
            },
            0,
            1000
        )
    }

    private fun showErrorDialog(ex: Throwable) {
        errorUtil.showErrorDialog(context = this, throwable = ex, callback = { finishAndRemoveTask() })
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Defers to the default dispatch, which routes keys to focused views and then to onKeyDown
        // and onKeyUp below.
        return super.dispatchKeyEvent(event)
    }

    // Notify Unity of the focus change.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        postUnityLifecycleAction {
            mUnityPlayer?.windowFocusChanged(hasFocus)
        }
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (mUnityPlayer != null) {
            // The player's injectEvent result becomes the handled flag returned to the framework.
            mUnityPlayer!!.injectEvent(event)
        } else super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (mUnityPlayer != null) {
            mUnityPlayer!!.injectEvent(event)
        } else super.onKeyUp(keyCode, event)
    }

    override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent): Boolean {
        return if (mUnityPlayer != null) {
            // Multiple-key events use the player's own onKeyMultiple rather than injectEvent.
            mUnityPlayer!!.onKeyMultiple(keyCode, repeatCount, event)
        } else super.onKeyMultiple(keyCode, repeatCount, event)
    }

    // Pass touch events to UnityPlayer
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (mUnityPlayer != null) {
            mUnityPlayer!!.injectEvent(event)
        } else super.onTouchEvent(event)
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        return if (mUnityPlayer != null) {
            mUnityPlayer!!.injectEvent(event)
        } else super.onGenericMotionEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        postUnityLifecycleAction {
            mUnityPlayer?.configurationChanged(newConfig)
        }
    }

    override fun onResume() {
        super.onResume()
        postUnityLifecycleAction {
            mUnityPlayer?.resume()
        }

        // Runs on every resume, whether or not the player exists yet.
        viewModel.purchaseCheck()
    }

    override fun onPause() {
        super.onPause()
        // In PiP the activity is paused but still visible, so Unity is left running instead of
        // being paused.
        if (viewModel.isInPictureInPictureMode) {
            return
        }
        postUnityLifecycleAction {
            mUnityPlayer?.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping while in PiP, as when the PiP window is dismissed, finishes the activity.
        if (viewModel.isInPictureInPictureMode) {
            finish()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        postUnityLifecycleAction {
            mUnityPlayer?.lowMemory()
        }
    }

    override fun onDestroy() {
        // Timers are cancelled first so no background tick calls the view model after destruction;
        // only the bridge timer field is also nulled.
        inroomBridgePollingTimer?.cancel()
        inroomBridgePollingTimer = null
        loggedInCheckTimer?.cancel()
        pictureInPictureStateTimer?.cancel()
        postUnityLifecycleAction {
            // The player is destroyed before super.onDestroy; if it was never created, this block
            // is only queued.
            mUnityPlayer?.destroy()
        }
        super.onDestroy()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_RUNNING_CRITICAL is passed to Unity as lowMemory; every other level
        // goes just to super.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            postUnityLifecycleAction {
                mUnityPlayer?.lowMemory()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        postUnityLifecycleAction {
            mUnityPlayer?.newIntent(intent)
        }

        if (intent != null) {
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ARGS, UnityActivityArgs::class.java)
            } else {
                intent.getParcelableExtra<UnityActivityArgs>(ARGS)
            }
            // Portal creation args only record a portal id while this activity stays; entry args
            // clear both ids and relaunch the activity with the new intent.
            when (args) {
                null -> {}
                is UnityActivityArgs.WrsPortalCreation -> {
                    viewModel.updatePortalWrsId(args.portalWrsId)
                }

                is UnityActivityArgs.RoomPortalCreation -> {
                    viewModel.updatePortalRoomId(args.portalRoomId)
                }

                is UnityActivityArgs.Welcome,
                is UnityActivityArgs.RoomEntry,
                is UnityActivityArgs.CraftRoomEntry -> {
                    viewModel.resetPortalWrsId()
                    viewModel.resetPortalRoomId()
                    // Captured before finish so the relaunch goes through the application context.
                    val application = application
                    finish()
                    // Starting an activity from the application context, which is not an activity,
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    application.startActivity(intent)
                }

                else -> {}
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        viewModel.updateIsInPictureInPictureMode(isInPictureInPictureMode)

        if (isInPictureInPictureMode) {
            Analytics.EventTracker.logEvent(AnalyticsEvent.PICTURE_IN_PICTURE_STARTED)
        } else {
            Analytics.EventTracker.logEvent(AnalyticsEvent.PICTURE_IN_PICTURE_STOPPED)

            val inMessage = InMessage.newBuilder()
            val imsg = ImsgNotifyPictureInPictureStopped.newBuilder()

            // Room id wins over WRS id; with both empty the message carries neither field.
            if (viewModel.portalRoomId.isNotEmpty()) {
                imsg.setPortalRoomId(viewModel.portalRoomId)
            } else if (viewModel.portalWrsId.isNotEmpty()) {
                imsg.setPortalWrsId(viewModel.portalWrsId)
            }

            // send PinP close message
            inMessage.setNotifyPictureInPictureStopped(imsg.build())
            // Tells Unity through Bridge that PiP has stopped; in this activity portalRoomId is
            // cleared only by the entry branch of onNewIntent.
            Bridge.sendImsg(inMessage.build())

            // PinP閉じたら削除
            viewModel.resetPortalWrsId()
        }
    }

    override fun onUnityPlayerQuitted() {
        // Unity quitting ends the whole app process, not just this activity.
        Process.killProcess(Process.myPid())
    }

    override fun onUnityPlayerUnloaded() {
        // Unloading sends the task to the background instead of finishing the activity.
        moveTaskToBack(true)
    }

    companion object {
        private const val TAG = "UnityActivity"
        /**
         * Extra key shared by createIntent, onCreate and onNewIntent.
         */
        private const val ARGS = "args"

        fun createIntent(context: Context, args: UnityActivityArgs, shouldClearTask: Boolean): Intent {
            return Intent(context, UnityActivity::class.java).apply {
                putExtra(ARGS, args)
                // With true, any existing task is cleared and the activity starts in a new one;
                // with false, only FLAG_ACTIVITY_REORDER_TO_FRONT is set, which brings an existing
                // instance forward so the intent arrives through onNewIntent.
                flags = if (shouldClearTask) {
                    // Activityを綺麗にしたい時に使う
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                } else {
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            }
        }
    }
}
