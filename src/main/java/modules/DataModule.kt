package modules

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers of the data layer. provideAccountSource is the one storage and network work
 * switches to; provideDispatchers is the second dispatcher a few repositories take beside it.
 */
class DataModule {
    fun provideAccountSource(): CoroutineDispatcher = Dispatchers.IO

    fun provideDispatchers(): CoroutineDispatcher = Dispatchers.Default
}
