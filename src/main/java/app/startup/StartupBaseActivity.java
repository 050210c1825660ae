/*
 * Base activity that ties Hilt injection to the lifecycle. The constructor adds a listener that
 * injects the activity once, when a context is available. componentManager() creates one
 * ActivityComponentManager on first use, and generatedComponent(), the ViewModel factory and
 * onCreate all reuse it. onCreate gets the saved-state holder and onDestroy clears it.
 */
package app.startup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class StartupBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public SavedStateHandleHolder savedStateHolder;
    /**
     * volatile with the lock forms double-checked locking: at most one manager is ever created,
     * and every thread sees it fully built.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped by the context listener before injection, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public StartupBaseActivity() {
        addOnContextAvailableListener(new StartupContextListener(this));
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
        // Hilt's activity factory wraps the superclass factory, creating Hilt-annotated ViewModels
        // through the component and sending others to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application is a generated component manager is the holder fetched;
        // otherwise it stays null and onDestroy skips clear().
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default ViewModel creation extras of this activity.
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
