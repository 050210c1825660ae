package app.journal.filter

import app.descriptors.ClassDescriptor
import app.descriptors.TypeAliasDescriptor
import app.types.BadgeScope

// True when the type's descriptor is either a ClassDescriptor or a TypeAliasDescriptor.
class ClassOrTypeAliasPredicate : (BadgeScope) -> Boolean {
    /**
     * A null descriptor yields false, as does any descriptor kind other than these two.
     */
    override fun invoke(type: BadgeScope): Boolean {
        val it = type.typeConstructor().descriptor()
        return when {
            it == null -> false
            it is ClassDescriptor || it is TypeAliasDescriptor -> true
            else -> false
        }
    }
}
