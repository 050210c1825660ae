package di

import account.AccountSource
import modules.DataModule

/**
 * Static provider the application component calls for the dispatcher its repositories, trackers
 * and senders run their work on (every constructor that receives it declares a CoroutineDispatcher).
 */
object ApplicationProvider {
    @JvmStatic
    fun provideAccountSource(module: DataModule): AccountSource = module.provideAccountSource()
}
