package app.priratec;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;

public abstract class PriraTecBaseActivity extends i.c_2 implements dg.b_2 {
    public f_2 savedStateHolder;
    public volatile a_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public PriraTecBaseActivity() {
        addOnContextAvailableListener(new PriraTecContextListener(this));
    }

    /**
     * Double-checked locking, which depends on the field being volatile, makes sure a single
     * component manager is created even under concurrent calls.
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
        // The saved-state holder is set up only when the application itself provides a component.
        // Otherwise it stays null, which is why onDestroy checks for null.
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
        // Clears the stored extras so the holder no longer keeps them once the activity is
        // destroyed.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.a = null;
        }
    }
}
