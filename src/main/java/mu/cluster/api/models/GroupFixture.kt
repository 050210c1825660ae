/*
 * Builds a Group through Group::class.fixture(), defaulting each field; members default to a
 * single User fixture.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<Group>.fixture(
    description:kotlin.String = "description",
    id:kotlin.String = "id",
    members:kotlin.collections.List<User> = listOf(User::class.fixture()),
    name:kotlin.String = "name",
    type:Group.Type = Group.Type.SINGLE
) = Group(description, id, members, name, type)
