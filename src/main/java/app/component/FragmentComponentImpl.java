package app.component;

/**
 * Holds only the application component; as the service component builder, it builds the service
 * injector from it.
 */
public final class FragmentComponentImpl implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final ApplicationComponent singletonCImpl;

    public FragmentComponentImpl(ApplicationComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public FragmentComponentImpl service(android.app.Service service) {
        return this;
    }

    @Override
    public ServiceMembersInjector build() {
        return new ServiceMembersInjector(singletonCImpl);
    }
}
