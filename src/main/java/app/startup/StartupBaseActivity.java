package app.startup;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;

public abstract class StartupBaseActivity extends i.c_2 implements dg.b_2 {

    public f_2 savedStateHolder;
    public volatile a_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public StartupBaseActivity() {
        addOnContextAvailableListener(new StartupContextListener(this));
    }

    /**
     * Double-checked locking on a volatile field gives one shared component manager, created on
     * first use.
     */
    public final a_2 componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new a_2(this);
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
    public final k0_2.b_2 getDefaultViewModelProviderFactory() {
        return ag.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only when the application provides a component; otherwise the holder stays
        // null, which onDestroy checks for.
        if (getApplication() instanceof dg.b_2) {
            savedStateHolder = componentManager().b();
            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder != null) {
            // Drops the stored creation extras when the activity ends.
            this.savedStateHolder.a = null;
        }
    }
}
