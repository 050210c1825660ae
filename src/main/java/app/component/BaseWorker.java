/*
 * Abstract type joining Hilt's view-model factories entry point with view-model component
 * contracts.
 */
package app.component;

public abstract class BaseWorker implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {

}
