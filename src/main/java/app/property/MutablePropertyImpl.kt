/*
 * Makes a property writable: set hands the receiver and value to a Setter that is built lazily and
 * keeps a back-reference to this property.
 */
package app.property

import app.descriptors.PropertyDescriptor
import app.reflect.AnalyticsEvent

class MutablePropertyImpl<T, V> : Property<T, V>, AnalyticsEvent<T, V> {
    /**
     * With PUBLICATION, concurrent first reads may each build a Setter, but every reader then sees
     * the first one stored.
     */
    override val setter: Setter<T, V> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Setter(this)
    }

    constructor(container: PropertyContainer, name: String, signature: String, receiver: Any?) :
        super(container, name, signature, receiver)

    override operator fun set(receiver: T, value: V) {
        setter.call(receiver, value)
    }

    constructor(container: PropertyContainer, descriptor: PropertyDescriptor) : super(container, descriptor)

    class Setter<T, V>(override val property: MutablePropertyImpl<T, V>) : PropertyImpl.Setter<V>(), AnalyticsEvent.Setter<T, V> {
        override val descriptorProperty = property
        // Calling the setter as a function routes straight back to the property's set.
        override operator fun invoke(receiver: T, value: V) = property.set(receiver, value)
    }
}
