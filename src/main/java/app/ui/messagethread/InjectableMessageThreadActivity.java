/*
 * Serves as the base for a message thread activity whose fields are injected through a lazily
 * built ActivityComponentManager. The constructor registers a MessageThreadContextListener, which
 * calls generatedComponent() when the context becomes available, and that call creates the manager
 * on first use. onCreate binds the manager's SavedStateHandleHolder and onDestroy clears it.
 * ViewModels are created through Hilt's activity factory, which wraps the default factory.
 */
package app.ui.messagethread;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableMessageThreadActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object lock;
    public boolean injected;

    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized(lock) {
                // Checked again under the lock so that two racing callers build only one manager.
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements GeneratedComponentManager; otherwise it stays
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (savedStateHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    public InjectableMessageThreadActivity() {
        lock = new Object();
        injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new MessageThreadContextListener(this));
    }
}
