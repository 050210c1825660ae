package app.profileedit.content

// Stores the new text in the state and forwards it to the callback.
internal class NameChangeHandler(
    private val state: androidx.compose.runtime.MutableState<String>,
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {
    /**
     * The state is written before the callback runs, so the callback already sees the new value in
     * the state.
     */
    override fun invoke(value: String) {
        state.value = value
        onValueChange(value)
    }
}
