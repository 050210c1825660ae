/*
 * Runs the account deletion flow end to end against the test server. After "Continue to delete
 * account", the six confirmation boxes in boxes are ticked by their displayed text before the
 * delete button is pressed. With all six ticked, the test waits for both the server's user to be
 * marked deleted and the local account row to be gone. With five ticked, it checks that no delete
 * request was logged and the user still exists.
 */
package mu.cluster.app.ui.accountdelete

import mu.cluster.app.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class AccountDeleteJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /**
     * Each entry is a string resource id; the tests click each box by the text it resolves to.
     */
    private val boxes = listOf(R.string.delete_account_check_account_info, R.string.delete_account_check_same_id,
        R.string.delete_account_check_world, R.string.delete_account_check_event, R.string.delete_account_check_recover,
        R.string.delete_account_check_ugc)

    @Test fun allSixTickedDeletesTheAccountAndLocalData() {
        val me = run.signUp("bob")
        val s = run.launch(AccountDeleteActivity::class.java).awaitText("Continue to delete account").click("Continue to delete account")
        boxes.forEach { s.click(run.app.getString(it)) }
        s.click(run.app.getString(R.string.delete_account_button))
        AppRun.await { run.server.store.users.getValue(me).deleted }
        // Polls until the locally stored account with id 1 is gone; the DAO call is suspend, so
        // every poll runs it in runBlocking.
        AppRun.await { kotlinx.coroutines.runBlocking { run.component.accountRepositoryProvider.get().accountDao.getAccountById(1) } == null }
    }

    @Test fun fiveTickedDeletesNothing() {
        val me = run.signUp("bob")
        val s = run.launch(AccountDeleteActivity::class.java).awaitText("Continue to delete account").click("Continue to delete account")
        // drop(1) leaves out the first box, delete_account_check_account_info.
        boxes.drop(1).forEach { s.click(run.app.getString(it)) }
        // The click is allowed to throw, since the test only checks that nothing was sent.
        runCatching { s.click(run.app.getString(R.string.delete_account_button)) }
        // Settles the screen before asserting, so any request the click set off would already be
        // in the log.
        s.settle()
        assertFalse(run.server.requestLog.any { it.startsWith("POST /v1/account/delete") })
        assertFalse(run.server.store.users.getValue(me).deleted)
    }
}
