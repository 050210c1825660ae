/*
 * Opens URLs in a Custom Tab over the Unity activity, and reports the next resume of that activity
 * through a CloseEventHandler as the tab closing. init stores the handler and registers for
 * lifecycle events on the UI thread. dispose unregisters.
 */
package mu.cluster.nativelibs.browser

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.unity3d.player.UnityPlayer

class ChromeCustomTabLauncher : DefaultLifecycleObserver {
    private var closeEventHandler: CloseEventHandler? = null

    /**
     * Set by openUrl and cleared on every resume, so only the first resume after opening fires the
     * close event.
     */
    private var needNotifyResume = false

    private val activity: Activity = UnityPlayer.currentActivity

    fun init(handler: CloseEventHandler) {
        closeEventHandler = handler
        activity.runOnUiThread { (activity as LifecycleOwner).lifecycle.addObserver(this) }
    }

    fun dispose() {
        activity.runOnUiThread { (activity as LifecycleOwner).lifecycle.removeObserver(this) }
    }

    fun openUrl(url: String) {
        val builder = CustomTabsIntent.Builder()

        // 設定内容をビルダーから取得
        val customTabsIntent = builder.build()

        customTabsIntent.launchUrl(activity, Uri.parse(url))

        needNotifyResume = true
    }

    override fun onResume(owner: LifecycleOwner) {
        if (needNotifyResume) {
            closeEventHandler?.invoke()
        }
        needNotifyResume = false
    }
}
