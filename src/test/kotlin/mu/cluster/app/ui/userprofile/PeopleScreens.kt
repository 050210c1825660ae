package mu.cluster.app.ui.userprofile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import testing.AppRun
import testing.windowNodes

// Test helpers of the People screens: their lists are lazy (the host lays nothing out unless asked), some parts sit in
// windows of their own.

internal fun SemanticsNode.ownTexts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

/**
 * About 600 ms of idling and sleeping.
 */
internal fun settle() = repeat(15) { AppRun.idle(); Thread.sleep(40) }

/** Waits until some window shows [part]. */
internal fun awaitAnywhere(part: String, timeoutMs: Long = 10_000) = try {
    AppRun.await(timeoutMs) { windowNodes().any { n -> n.ownTexts().any { part in it } } }
} catch (e: IllegalStateException) {
    // await signals a timeout with IllegalStateException. This rethrows it listing every text
    // shown, so the failure says what was on screen.
    throw AssertionError("\"$part\" not shown; the windows show ${windowNodes().flatMap { it.ownTexts() }}")
}

/** Clicks what shows exactly [label] (its nearest clickable ancestor), in the newest window that shows it. */
internal fun tap(label: String) {
    awaitAnywhere(label)
    // last picks the newest window when several show the label.
    val text = windowNodes().last { n -> n.ownTexts().any { it == label } }
    // The text node itself may not be clickable, so this walks up to the nearest clickable
    // ancestor.
    val node = generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Types [text] into the last text field of all windows (the newest sheet's). */
internal fun typeLast(text: String) {
    windowNodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}
