/*
 * Strips every carriage return and line feed from each edit, then stores the result in queryState
 * and passes that same text to onQueryChange.
 */
package mu.cluster.app.ui.friendsearch

import androidx.compose.runtime.MutableState
import java.util.regex.Pattern

class SingleLineInputHandler(
    private val queryState: MutableState<String>,
    private val onQueryChange: (String) -> Unit,
) : (String) -> Unit {

    private val multipleLinePattern = Pattern.compile("[\r\n]")

    override fun invoke(input: String) {
        val singleLineInput = multipleLinePattern.matcher(input).replaceAll("")
        queryState.value = singleLineInput
        onQueryChange(singleLineInput)
    }
}
