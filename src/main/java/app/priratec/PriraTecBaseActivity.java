/*
 * Base activity that hooks Hilt injection into the lifecycle. The constructor registers a listener
 * that injects the activity once, when its context becomes available. One lazily built
 * ActivityComponentManager serves generatedComponent(), the ViewModel factory and onCreate. The
 * saved-state holder taken in onCreate is cleared in onDestroy.
 */
package app.priratec;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class PriraTecBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHolder;
    /**
     * volatile plus the lock make this double-checked locking, so at most one manager is built and
     * every thread sees it fully constructed.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The context listener sets this before injecting, so a second context-available event does
     * not inject again.
     */
    public boolean injected = false;

    public PriraTecBaseActivity() {
        addOnContextAvailableListener(new PriraTecContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so Hilt-annotated ViewModels come
        // from the component and any other ViewModel uses the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a generated component manager, the holder stays null and
        // onDestroy does not call clear().
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is refreshed with the default ViewModel creation extras of this
            // activity.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }
}
