/*
 * Resets resultState to an empty map, writing only when it holds entries.
 */
package cluster.app.data.repository

fun WorldEditRepository.clearUpdatedWorldEditParamsState() {
    if (resultState.value.isEmpty()) {
        return
    }
    resultState.value = emptyMap()
}
