package app.dalnevel;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;

public abstract class DalneVelBaseActivity extends i.c_2 implements dg.b_2 {

    public f_2 savedStateHolder;
    public volatile a_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public DalneVelBaseActivity() {
        addOnContextAvailableListener(new DalneVelContextListener(this));
    }

    /**
     * Lazily creates the component manager with double-checked locking. The volatile field keeps
     * the published instance visible to all threads.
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
        // The holder is created only when the application provides a component, so
        // savedStateHolder can remain null, and onDestroy allows for that.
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
        // Releases the creation extras when the activity is destroyed, provided onCreate set the
        // holder up.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.a = null;
        }
    }
}
