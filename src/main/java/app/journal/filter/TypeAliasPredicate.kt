package app.journal.filter

import app.descriptors.ClassDescriptor
import app.descriptors.TypeAliasDescriptor
import app.types.BadgeScope

// True when the type's descriptor is a TypeAliasDescriptor whose container is a ClassDescriptor.
class TypeAliasPredicate : (BadgeScope) -> Boolean {
    /**
     * A null descriptor yields false; aliases declared outside a class also yield false.
     */
    override fun invoke(type: BadgeScope): Boolean {
        val it = type.typeConstructor().descriptor()
        return when {
            it == null -> false
            it is TypeAliasDescriptor && it.container() is ClassDescriptor -> true
            else -> false
        }
    }
}
