/*
 * Base activity that lazily creates a Hilt activity component manager and exposes its component.
 * It routes the default ViewModel factory through Hilt and keeps a saved-state handle holder
 * between onCreate and onDestroy. The constructor registers the listener that injects members once
 * a context is available, which happens before onCreate runs.
 */
package app.ticketing;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ComponentManagedActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Declared volatile so the double-checked creation in componentManager() publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public SavedStateHandleHolder savedComponentManager;

    /**
     * Flag to indicate that the activity has been injected through {@link TicketingActivityInjector}
     */
    public boolean injected = false;

    public ComponentManagedActivity() {
        addOnContextAvailableListener(new HiltActivityContextListener(this));
    }

    /**
     * Double-checked creation: the first, unlocked read skips locking once the manager exists. The
     * second check, inside the lock, stops two racing threads from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the AppCompat default factory so that ViewModels are created through Hilt's
        // activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is taken only when the application is itself a component manager. Otherwise
        // savedComponentManager stays null and onDestroy skips clearing it.
        if (app instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedComponentManager = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder is invalid, so a holder that already carries
            // extras keeps them.
            if (savedComponentManager.isInvalid()) {
                savedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clear the view model creation extras
        if (savedComponentManager != null) {
            savedComponentManager.clear();
        }
    }
}
