/*
 * Checks the language settings screen: the chat language comes from the user's record on the
 * server, and the display-language row hands off to the system's per-app locale page for this
 * package.
 */
package mu.cluster.app.ui.languagesetting

import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class LanguageSettingJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun showsTheChatLanguageAndOpensTheAppsOsLanguagePage() {
        run.server.store.users.getValue(run.signUp("bob")).language = "ja"
        val s = run.launch(LanguageSettingActivity::class.java).awaitText("日本語")
        s.click("English") // the display-language row (the chat language shows 日本語)
        val next = run.nextStarted()
        // next is null if nothing was started, and then both asserts fail; the "package:" data
        // points the system page at this app.
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, next?.action)
        assertEquals("package:${run.app.packageName}", next?.dataString)
    }
}
