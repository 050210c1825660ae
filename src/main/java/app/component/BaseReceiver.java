package app.component;

/**
 * Receivers get Hilt manager hooks and the application-level injector through this one base.
 */
public abstract class BaseReceiver implements dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2,
    app.di.ComponentMarker, Injector {

}
