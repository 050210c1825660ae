/*
 * Extension on PagingType's KClass, called as PagingType::class.fixture(), passing nextToken
 * straight through.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<PagingType>.fixture(
  nextToken: String? = ""
): PagingType {
  return PagingType(nextToken)
}
