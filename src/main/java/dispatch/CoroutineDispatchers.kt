package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the DI hands to repositories and view models (ContextProvider.provideDispatchers);
 * repositories run database and mapping work on io.
 */
class CoroutineDispatchers(
    val io: CoroutineDispatcher = Dispatchers.IO,
)
