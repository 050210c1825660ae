package modules

import account.AccountSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers of the data layer. provideAccountSource is the one storage and network work
 * switches to; provideDispatchers is the second dispatcher a few repositories take beside it.
 */
class DataModule {
    /** IO work; no cached API token, since ApiClientWrapper authorizes with the Firebase ID token. */
    fun provideAccountSource(): AccountSource = object : AccountSource(Dispatchers.IO) {
        override val apiTokenValue: String? = null
    }

    /**
     * Default is sized for CPU-bound work; blocking storage or network calls belong on the IO
     * dispatcher of provideAccountSource.
     */
    fun provideDispatchers(): CoroutineDispatcher = Dispatchers.Default
}
