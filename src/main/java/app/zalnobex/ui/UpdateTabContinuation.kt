/*
 * Launches a coroutine that replaces only tabPage in the current query state, keeping every other
 * field.
 */
package app.zalnobex.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.zalnobex.ZalnoBexViewModel
import mu.cluster.app.ui.zalnobex.ListTab

internal  suspend fun ZalnoBexViewModel.updateTab(tab: ListTab) {
    viewModelScope.launch {
        queryState.value = queryState.value.copy(tabPage = tab)
    }
}
