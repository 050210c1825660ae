/*
 * Holds one lifecycle object for the retained scope and hands out activity component builders.
 * SwitchingProvider makes the lifecycle lazily, behind a DoubleCheck wrapper that returns the
 * first instance on every later get. activityComponentBuilder passes this component and the
 * application component into each new pair.
 */
package app.component;

public final class ActivityRetainedCImpl extends ComponentManagedActivityBase {
    public final ApplicationComponent singletonCImpl;

    /**
     * The same object, passed as the retained parent in activityComponentBuilder.
     */
    public final app.component.ActivityRetainedCImpl retainedSelf = this;

    public final javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> componentProvider;

    public ActivityRetainedCImpl(ApplicationComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // The raw provider is wrapped once here, at construction, so every later
        // getActivityRetainedLifecycle call goes through the same wrapper.
        this.componentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>());
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.componentProvider.get();
    }

    @Override
    public ComponentPair activityComponentBuilder() {
        return new ComponentPair(singletonCImpl, retainedSelf);
    }

    /**
     * Creates a new RetainedLifecycleImpl on each get; the DoubleCheck wrapper keeps only the
     * first.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() { return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl(); }
    }
}
