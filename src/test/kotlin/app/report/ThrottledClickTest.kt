package app.report

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The throttle behind every app button: the first click goes through, clicks within the window
 * are dropped, and the button takes clicks again once the window has passed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ThrottledClickTest {

    @Test
    fun secondClickWithinTheWindowIsDroppedAndALaterOneGoesThrough() = runTest {
        val clicked = mutableListOf<String>()
        val enabled = mutableStateOf(true)
        // backgroundScope runs the re-enable task on the virtual clock and cancels it when the
        // test ends.
        val click = ThrottledClick<String>(backgroundScope, { clicked += it }, enabled, THROTTLE_DELAY_MILLIS)

        click("first")
        click("double tap")
        assertEquals(listOf("first"), clicked)
        // The first click disables the button for the whole window.
        assertFalse(enabled.value)

        // One millisecond short of the window, clicks are still dropped.
        advanceTimeBy(THROTTLE_DELAY_MILLIS - 1)
        click("still too early")
        assertEquals(listOf("first"), clicked)

        advanceTimeBy(1)
        // advanceTimeBy doesn't run tasks due exactly at its target time; runCurrent runs the
        // re-enable task.
        runCurrent()
        click("after the window")
        assertEquals(listOf("first", "after the window"), clicked)
    }
}
