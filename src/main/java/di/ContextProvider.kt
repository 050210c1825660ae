package di

import android.app.Application
import dagger.hilt.android.internal.Contexts
import kotlinx.coroutines.CoroutineDispatcher
import modules.DataModule

/**
 * Static providers the application component calls for the Application and the dispatcher of its
 * repositories.
 */
object ContextProvider {
    @JvmStatic
    fun provideApplication(module: AppModule): Application = Contexts.getApplication(module.context)

    @JvmStatic
    fun provideDispatchers(module: DataModule): CoroutineDispatcher = module.provideDispatchers()
}
