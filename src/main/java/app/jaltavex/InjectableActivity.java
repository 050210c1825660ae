package app.jaltavex;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.PriraTecAppBarContent;

import components.GeneratedComponentOwner;

import viewmodels.ViewModelFactories;

public abstract class InjectableActivity extends PriraTecAppBarContent implements GeneratedComponentOwner {
    /**
     * Volatile so the double-checked locking in componentManager never returns a partly built
     * instance.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Injection runs the first time a context becomes available, not during construction.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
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
        // Wraps the default factory so view models can be created through the generated component.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // contextHelper is assigned here only when the application is a GeneratedComponentOwner.
        // Otherwise it keeps its earlier value, possibly null.
        if (getApplication() instanceof GeneratedComponentOwner && (this.contextHelper = componentManager().b()).a()) {
            this.contextHelper.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.f_2 helper = this.contextHelper;
        if (helper != null) {
            // Drops the reference stored in onCreate so the destroyed activity's extras are no
            // longer held.
            helper.a = null;
        }
    }

    public dagger.hilt.android.internal.managers.f_2 contextHelper;
}
