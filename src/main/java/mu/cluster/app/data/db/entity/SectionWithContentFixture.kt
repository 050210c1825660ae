/*
 * Builds SectionWithContent test values by pairing a section fixture with a one-item content list.
 * The list comes from SectionContentEntity's fixture for the same type string, so both halves are
 * built from one input.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass

/**
 * The contents list always holds exactly one entry. Build a SectionWithContent directly when a
 * test needs zero or several contents.
 */
fun KClass<SectionWithContent>.fixture(sectionTypeStr: String) =
    SectionWithContent(
        section = SectionEntity::class.fixture(sectionTypeStr),
        contents = listOf(
            SectionContentEntity::class.fixture(sectionTypeStr)
        )
    )

/**
 * Each typed variant calls the same-named fixture on both SectionEntity and SectionContentEntity,
 * so the two halves are made for the same legacy type.
 */
fun KClass<SectionWithContent>.s006fixture() =
    SectionWithContent(
        section = SectionEntity::class.s006fixture(),
        contents = listOf(
            SectionContentEntity::class.s006fixture()
        )
    )

fun KClass<SectionWithContent>.s008fixture() =
    SectionWithContent(
        section = SectionEntity::class.s008fixture(),
        contents = listOf(
            SectionContentEntity::class.s008fixture()
        )
    )

fun KClass<SectionWithContent>.s009fixture() =
    SectionWithContent(
        section = SectionEntity::class.s009fixture(),
        contents = listOf(
            SectionContentEntity::class.s009fixture()
        )
    )

fun KClass<SectionWithContent>.s011fixture() =
    SectionWithContent(
        section = SectionEntity::class.s011fixture(),
        contents = listOf(
            SectionContentEntity::class.s011fixture()
        )
    )

fun KClass<SectionWithContent>.s012fixture() =
    SectionWithContent(
        section = SectionEntity::class.s012fixture(),
        contents = listOf(
            SectionContentEntity::class.s012fixture()
        )
    )

fun KClass<SectionWithContent>.s013fixture() =
    SectionWithContent(
        section = SectionEntity::class.s013fixture(),
        contents = listOf(
            SectionContentEntity::class.s013fixture()
        )
    )
