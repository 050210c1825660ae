/*
 * Builds SectionEntity test values from a type string alone. Every other field gets a placeholder
 * derived from that string, and shortcuts cover six legacy types.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass
import mu.cluster.app.model.LegacySectionType

/**
 * Each default prefixes a field tag with sectionTypeStr, so fixture("X") gives id "X_dummy_id" and
 * deepLink "X_dummy_deepLink", while sortNumber defaults to 1. Any argument can be overridden by
 * name.
 */
fun KClass<SectionEntity>.fixture(
    sectionTypeStr: String,
    id: String = sectionTypeStr + "_dummy_id",
    sortNumber: Int = 1,
    pageType: String = sectionTypeStr + "_dummy_pageType",
    title: String = sectionTypeStr + "_dummy_title",
    subTitle: String = sectionTypeStr + "_dummy_subTitle",
    url: String = sectionTypeStr + "_dummy_url",
    deepLink: String = sectionTypeStr + "_dummy_deepLink"
) = SectionEntity(
    sectionTypeStr = sectionTypeStr,
    id = id,
    sortNumber = sortNumber,
    pageType = pageType,
    title = title,
    subTitle = subTitle,
    url = url,
    deepLink = deepLink
)

/**
 * Uses the enum constant's toString() as the type string, and that string also becomes the prefix
 * of every placeholder field.
 */
fun KClass<SectionEntity>.s006fixture() = fixture(sectionTypeStr = LegacySectionType.S006.toString())

fun KClass<SectionEntity>.s008fixture() = fixture(sectionTypeStr = LegacySectionType.S008.toString())

fun KClass<SectionEntity>.s009fixture() = fixture(sectionTypeStr = LegacySectionType.S009.toString())

fun KClass<SectionEntity>.s011fixture() = fixture(sectionTypeStr = LegacySectionType.S011.toString())

fun KClass<SectionEntity>.s012fixture() = fixture(sectionTypeStr = LegacySectionType.S012.toString())

fun KClass<SectionEntity>.s013fixture() = fixture(sectionTypeStr = LegacySectionType.S013.toString())
