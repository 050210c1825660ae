/*
 * Builds default coin models through extensions on each model's KClass. The UserCoinResponse
 * fixture nests the UserAccounting and UserCoinCurrent fixtures, which in turn nests the
 * UserCoinSummary fixture, so a call with no arguments gives zero balances and empty lists.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<UserCoinResponse>.fixture(
  accounting: UserAccounting = UserAccounting::class.fixture(),
  current: UserCoinCurrent = UserCoinCurrent::class.fixture(),
): UserCoinResponse = UserCoinResponse(
    accounting = accounting,
    current = current,
)

/**
 * `in` is a Kotlin keyword, so it needs backticks as a parameter and argument name.
 */
fun KClass<UserAccounting>.fixture(
  `in`: List<UserCoinTransfer> = listOf(),
  out: List<UserCoinTransfer> = listOf(),
): UserAccounting = UserAccounting(
    `in` = `in`,
    out = out,
)

fun KClass<UserCoinSummary>.fixture(
  free: Long = 0,
  paid: Long = 0,
  total: Long = 0,
): UserCoinSummary = UserCoinSummary(
    free = free,
    paid = paid,
    total = total,
)

fun KClass<UserCoinCurrent>.fixture(
  balanceSummary: UserCoinSummary = UserCoinSummary::class.fixture(),
  propertyEntries: List<UserCoinCurrentEntry> = listOf(),
): UserCoinCurrent = UserCoinCurrent(
    balanceSummary = balanceSummary,
    propertyEntries = propertyEntries,
)
