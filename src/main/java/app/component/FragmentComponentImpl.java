package app.component;

/**
 * Holds only the application component and exposes nothing else.
 */
public final class FragmentComponentImpl {
    public final ApplicationComponent singletonCImpl;

    public FragmentComponentImpl(ApplicationComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
