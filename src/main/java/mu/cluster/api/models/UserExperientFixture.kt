/*
 * Adds a fixture() factory to KClass<UserExperiment>, which is imported under the alias
 * FixtureBuilder, so UserExperiment::class.fixture() returns an experiment with all three flags
 * false unless a caller overrides them.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<UserExperiment>.fixture(
        enableInHouseMeetingOption: Boolean = false,
        enablePaidTicketingCreation: Boolean = false,
        enableSeminarOption: Boolean = false
): UserExperiment {
    return UserExperiment(
            enableInHouseMeetingOption = enableInHouseMeetingOption,
            enablePaidTicketingCreation = enablePaidTicketingCreation,
            enableSeminarOption = enableSeminarOption
    )
}
