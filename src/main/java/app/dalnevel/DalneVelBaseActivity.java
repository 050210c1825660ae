/*
 * Base activity that connects Hilt injection to the activity lifecycle. The constructor registers
 * a listener that injects the activity once, when its context becomes available.
 * componentManager() lazily builds one ActivityComponentManager, which generatedComponent(), the
 * ViewModel factory and onCreate all share. onCreate obtains the saved-state holder and onDestroy
 * clears it.
 */
package app.dalnevel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class DalneVelBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public SavedStateHandleHolder savedStateHolder;
    /**
     * volatile together with the lock gives double-checked locking: callers on any thread see a
     * fully built manager, and at most one is created.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener just before injecting, so repeated context-available events
     * inject only once.
     */
    public boolean injected = false;

    public DalneVelBaseActivity() {
        addOnContextAvailableListener(new DalneVelContextListener(this));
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
        // Hilt's activity factory wraps the superclass factory, so Hilt-annotated ViewModels are
        // built through the component and other ViewModels fall back to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only fetched when the application is itself a generated component manager;
        // otherwise it stays null and onDestroy skips clear().
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's current default ViewModel creation extras.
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
