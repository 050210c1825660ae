/*
 * Base activity that wires dependency injection into the lifecycle. The constructor registers a
 * listener that injects once the context is available. componentManager lazily creates a single
 * ActivityComponentManager shared by generatedComponent and onCreate. onCreate may store a
 * saved-state holder, and onDestroy clears it.
 */
package app.jaltavex;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import injection.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentHolder {
    /**
     * Volatile, so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so injection runs before the activity's own onCreate
        // logic.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created here go through the injection
        // framework's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched and stored only when the application is a
        // GeneratedComponentHolder; otherwise contextHelper stays null. Extras are set only when
        // the holder reports it is invalid.
        if (getApplication() instanceof GeneratedComponentHolder && (this.contextHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.contextHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder helper = this.contextHelper;
        // This is null when onCreate skipped the holder, which is why it is checked before clear
        // is called.
        if (helper != null) {
            helper.clear();
        }
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder contextHelper;
}
