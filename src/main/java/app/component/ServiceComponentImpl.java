/*
 * Holds a reference to the application component and nothing else; it declares no methods.
 */
package app.component;

public final class ServiceComponentImpl {
    public final ApplicationComponent singletonCImpl;

    public ServiceComponentImpl(ApplicationComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
