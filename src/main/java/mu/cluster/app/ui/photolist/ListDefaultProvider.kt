package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Default provider for list state.
 *
 * Creates a mutable text state that starts as an empty string.
 */
class ListDefaultProvider : () -> MutableState<String> {

    /**
     * Constructs the default value of the photo list state.
     */
    override fun invoke() = mutableStateOf("", structuralEqualityPolicy())

    /**
     * One shared instance is enough because each call builds a fresh state, so callers never share
     * the text value it returns.
     */
    companion object {
        /**
         * Default instance of the provider.
         */
        val Instance = ListDefaultProvider()
    }
}
