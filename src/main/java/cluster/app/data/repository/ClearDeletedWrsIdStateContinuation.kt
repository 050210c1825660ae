/*
 * Resets editState to an empty list, writing only when it holds entries.
 */
package cluster.app.data.repository

fun WorldEditRepository.clearDeletedWrsIdState() {
    if (editState.value.isEmpty()) {
        return
    }
    editState.value = emptyList()
}
