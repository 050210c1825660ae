/*
 * Builds SectionContentEntity test values through extension functions on the entity's class
 * reference, so a call reads as SectionContentEntity::class.fixture(...). Each builder maps its
 * parameters straight onto the entity constructor by name. When a string parameter is not given,
 * it defaults to a section-type prefix followed by "_dummy_" and the field name, which lets a test
 * see which builder and field a value came from. The typed builders differ only in which optional
 * entity fields they fill in. Entity fields a builder does not pass are left to the constructor's
 * own defaults. No builder keeps state, so calls can happen in any order.
 */
package mu.cluster.app.data.db.entity

import kotlin.reflect.KClass as FixtureBuilder
import mu.cluster.app.model.LegacySectionType

/**
 * Generic builder for any section type: sectionTypeStr becomes the prefix of every default string.
 * For example, fixture("S001") gives sectionId "S001_dummy_sectionId" and title
 * "S001_dummy_title". id and sortNumber default to 1 and liveEntryCount defaults to 0. Only the
 * ten common columns are passed, so the schedule, user, button, count and liveEntry fields take
 * the entity's defaults. The receiver is never read, because the class reference only scopes the
 * call.
 */
fun FixtureBuilder<SectionContentEntity>.fixture(sectionTypeStr: String, id: Int=1, sectionId: String =
        "${sectionTypeStr}_dummy_sectionId", sortNumber: Int=1, title: String =
                "${sectionTypeStr}_dummy_title", subTitle: String =
                "${sectionTypeStr}_dummy_subTitle", thumbnailUrl: String =
                "${sectionTypeStr}_dummy_thumbnailUrl", originalImageUrl: String =
                "${sectionTypeStr}_dummy_originalImageUrl", url: String =
                "${sectionTypeStr}_dummy_url", deepLink: String =
                "${sectionTypeStr}_dummy_deepLink", liveEntryCount: Long =0)=
        SectionContentEntity(id=id, sectionId=sectionId, sortNumber=sortNumber, title=title,
                subTitle=subTitle, thumbnailUrl=thumbnailUrl, originalImageUrl=originalImageUrl, url=url,
                deepLink=deepLink, liveEntryCount=liveEntryCount)
/**
 * Builder for the S006 shape, which adds a schedule, an event status and user identity to the
 * common columns. Each default string uses the string form of LegacySectionType.S006 as its
 * prefix. openDatetime 0 and closeDatetime 1 make a window in which close comes one unit after
 * open, and eventStatus defaults to Finished. userPhotoUrl and the world and event counts are not
 * passed, so an S006 value never sets them here.
 */
fun FixtureBuilder<SectionContentEntity>.s006fixture(id: Int=1, sectionId: String =
    "${LegacySectionType.S006}_dummy_sectionId", sortNumber: Int=1,
        title: String = "${LegacySectionType.S006}_dummy_title",
        subTitle: String = "${LegacySectionType.S006}_dummy_subTitle",
        thumbnailUrl: String = "${LegacySectionType.S006}_dummy_thumbnailUrl",
        originalImageUrl: String = "${LegacySectionType.S006}_dummy_originalImageUrl",
        url: String = "${LegacySectionType.S006}_dummy_url",
        deepLink: String = "${LegacySectionType.S006}_dummy_deepLink",
        liveEntryCount: Long = 0, openDatetime: Long = 0, closeDatetime:Long = 1, eventStatus:EventStatus
        =EventStatus.Finished,
        userDisplayName: String = "${LegacySectionType.S006}_dummy_userDisplayName",
        userIsCertified:Boolean=false, )=
    SectionContentEntity(id=id, sectionId=sectionId, sortNumber=sortNumber,
            title=title, subTitle=subTitle, thumbnailUrl=thumbnailUrl,
            originalImageUrl=originalImageUrl, url=url, deepLink=deepLink,
            liveEntryCount=liveEntryCount,
            openDatetime=openDatetime, closeDatetime=closeDatetime, eventStatus=eventStatus,
            userIsCertified=userIsCertified,
            userDisplayName=userDisplayName)

/**
 * Builder for the S008 shape: the common columns plus betaEnabled, user fields and counters, with
 * no schedule or event status. betaEnabled is the only nullable parameter and defaults to null, so
 * a test must pass true or false to cover those cases. worldPlayCount and worldLikeCount default
 * to 1, and eventEntryCount defaults to 0.
 */
fun FixtureBuilder<SectionContentEntity>.s008fixture(id: Int=1, sectionId: String =
    "${LegacySectionType.S008}_dummy_sectionId", sortNumber: Int=1,
                        title: String = "${LegacySectionType.S008}_dummy_title", subTitle: String =
                "${LegacySectionType.S008}_dummy_subTitle", thumbnailUrl: String =
                "${LegacySectionType.S008}_dummy_thumbnailUrl", originalImageUrl: String =
                "${LegacySectionType.S008}_dummy_originalImageUrl", url: String =
                "${LegacySectionType.S008}_dummy_url", deepLink: String =
                "${LegacySectionType.S008}_dummy_deepLink", liveEntryCount: Long = 0, betaEnabled: Boolean?=null,userPhotoUrl: String = "${LegacySectionType.S008}_dummy_userPhotoUrl", userDisplayName: String = "${LegacySectionType.S008}_dummy_userDisplayName",userIsCertified:Boolean=false, worldPlayCount: Long = 1, worldLikeCount: Long
        =1, eventEntryCount: Long
        =0, )=SectionContentEntity(id=id, sectionId=sectionId,
        sortNumber=sortNumber, title=title, subTitle=subTitle, thumbnailUrl=thumbnailUrl,
        originalImageUrl=originalImageUrl, url=url, deepLink=deepLink,
        liveEntryCount=liveEntryCount, betaEnabled=betaEnabled,
            worldLikeCount=worldLikeCount,worldPlayCount=worldPlayCount,
            eventEntryCount=eventEntryCount,
            userPhotoUrl=userPhotoUrl,
            userDisplayName=userDisplayName,
            userIsCertified = userIsCertified)
/**
 * Takes no parameters, so every S009 value uses the generic defaults. Passing S009.toString()
 * yields the same prefix that a string template of S009 gives in the other builders, because a
 * template calls toString. A test that needs other values for an S009 row must call fixture
 * directly.
 */
fun FixtureBuilder<SectionContentEntity>.s009fixture()=fixture(sectionTypeStr=LegacySectionType.S009.toString())
/**
 * Builder for the S011 shape, the widest one here. It combines the S006 schedule fields, the S008
 * user fields and counters, two button URLs and a liveEntry. The default liveEntry wraps a list
 * holding one UserEntity built from S011 dummy strings and two false flags, followed by false and
 * 0 as the remaining WorldRoomSetLiveEntry arguments. Kotlin evaluates a default argument on each
 * call, so every call without liveEntry gets a newly built WorldRoomSetLiveEntry. betaEnabled is
 * not passed here.
 */
fun FixtureBuilder<SectionContentEntity>.s011fixture(id: Int=1, sectionId: String =
    "${LegacySectionType.S011}_dummy_sectionId", sortNumber: Int=1,
                          title: String = "${LegacySectionType.S011}_dummy_title", subTitle: String =
                "${LegacySectionType.S011}_dummy_subTitle", thumbnailUrl: String =
                "${LegacySectionType.S011}_dummy_thumbnailUrl", originalImageUrl: String =
                "${LegacySectionType.S011}_dummy_originalImageUrl", url: String =
                "${LegacySectionType.S011}_dummy_url", deepLink: String =
                "${LegacySectionType.S011}_dummy_deepLink", liveEntryCount: Long = 0L,
                           primaryButtonUrl: String = "${LegacySectionType.S011}_dummy_primaryButtonUrl",
                                    secondaryButtonUrl: String = "${LegacySectionType.S011}_dummy_secondaryButtonUrl",
                           openDatetime: Long = 0, closeDatetime:Long = 1, eventStatus:EventStatus
        =EventStatus.Finished, userPhotoUrl: String = "${LegacySectionType.S011}_dummy_userPhotoUrl", userDisplayName: String = "${LegacySectionType.S011}_dummy_userDisplayName",userIsCertified:Boolean=false, worldPlayCount: Long = 1,
                           worldLikeCount: Long =1, eventEntryCount: Long=0,
                           liveEntry:WorldRoomSetLiveEntry= WorldRoomSetLiveEntry(listOf(
    UserEntity("${LegacySectionType.S011}_dummy_userId", "${LegacySectionType.S011}_dummy_username",
            "${LegacySectionType.S011}_dummy_displayName", "${LegacySectionType.S011}_dummy_photoUrl",
            "${LegacySectionType.S011}_dummy_shareUrl", false, false, "${LegacySectionType.S011}_dummy_bio")
), false,
        0)
)=SectionContentEntity(
        id=id, sectionId=sectionId, sortNumber=sortNumber, title=title,
        subTitle=subTitle, thumbnailUrl=thumbnailUrl, originalImageUrl=originalImageUrl, url=url, deepLink=deepLink,
        liveEntryCount=liveEntryCount, openDatetime=openDatetime, closeDatetime=closeDatetime,
        eventStatus=eventStatus,  userPhotoUrl=userPhotoUrl, userDisplayName=userDisplayName,
        userIsCertified = userIsCertified, primaryButtonUrl=primaryButtonUrl,
        secondaryButtonUrl=secondaryButtonUrl, worldLikeCount=worldLikeCount,
        worldPlayCount=worldPlayCount, eventEntryCount =eventEntryCount, liveEntry = liveEntry)
/**
 * Same parameters, defaults and constructor mapping as s011fixture, except that every default
 * string and the default liveEntry user carry the S012 prefix. An S011 value and an S012 value
 * built from defaults therefore differ only in their strings. A change to one of these two
 * builders needs the same change in the other to keep them matching.
 */
fun FixtureBuilder<SectionContentEntity>.s012fixture(id: Int=1, sectionId: String =
        "${LegacySectionType.S012}_dummy_sectionId", sortNumber: Int=1,
                                       title: String = "${LegacySectionType.S012}_dummy_title", subTitle: String =
                "${LegacySectionType.S012}_dummy_subTitle", thumbnailUrl: String =
                "${LegacySectionType.S012}_dummy_thumbnailUrl", originalImageUrl: String =
                "${LegacySectionType.S012}_dummy_originalImageUrl", url: String =
                "${LegacySectionType.S012}_dummy_url", deepLink: String =
                "${LegacySectionType.S012}_dummy_deepLink", liveEntryCount: Long = 0L,
                           primaryButtonUrl: String = "${LegacySectionType.S012}_dummy_primaryButtonUrl",
                           secondaryButtonUrl: String = "${LegacySectionType.S012}_dummy_secondaryButtonUrl",
                           openDatetime: Long = 0, closeDatetime:Long = 1, eventStatus:EventStatus
        =EventStatus.Finished, userPhotoUrl: String = "${LegacySectionType.S012}_dummy_userPhotoUrl", userDisplayName: String = "${LegacySectionType.S012}_dummy_userDisplayName",userIsCertified:Boolean=false, worldPlayCount: Long = 1,
                           worldLikeCount: Long =1, eventEntryCount: Long
                    =0, liveEntry:WorldRoomSetLiveEntry
                    = WorldRoomSetLiveEntry(listOf(
    UserEntity("${LegacySectionType.S012}_dummy_userId", "${LegacySectionType.S012}_dummy_username",
            "${LegacySectionType.S012}_dummy_displayName", "${LegacySectionType.S012}_dummy_photoUrl",
            "${LegacySectionType.S012}_dummy_shareUrl", false, false, "${LegacySectionType.S012}_dummy_bio")
), false,
                           0)
)=SectionContentEntity(
        id=id, sectionId=sectionId, sortNumber=sortNumber, title=title,
        subTitle=subTitle, thumbnailUrl=thumbnailUrl, originalImageUrl=originalImageUrl, url=url, deepLink=deepLink,
        liveEntryCount=liveEntryCount, openDatetime=openDatetime, closeDatetime=closeDatetime,
        eventStatus=eventStatus, userPhotoUrl=userPhotoUrl, userDisplayName=userDisplayName,
        userIsCertified = userIsCertified, primaryButtonUrl=primaryButtonUrl,
        secondaryButtonUrl=secondaryButtonUrl, worldLikeCount=worldLikeCount, worldPlayCount=worldPlayCount, eventEntryCount =
        eventEntryCount, liveEntry = liveEntry)
/**
 * Builder for the S013 shape: the common columns plus openDatetime and user identity.
 * closeDatetime and eventStatus are not passed, so the S006 window default (0 to 1) and the
 * Finished default do not apply here. The entity gets whatever its constructor defaults to for
 * those fields.
 */
fun FixtureBuilder<SectionContentEntity>.s013fixture(id: Int=1, sectionId: String =
        "${LegacySectionType.S013}_dummy_sectionId", sortNumber: Int=1,
                                       title: String = "${LegacySectionType.S013}_dummy_title", subTitle: String =
                "${LegacySectionType.S013}_dummy_subTitle", thumbnailUrl: String =
                "${LegacySectionType.S013}_dummy_thumbnailUrl", originalImageUrl: String =
                "${LegacySectionType.S013}_dummy_originalImageUrl", url: String =
                "${LegacySectionType.S013}_dummy_url", deepLink: String =
                "${LegacySectionType.S013}_dummy_deepLink", liveEntryCount: Long = 0,
                           openDatetime: Long = 0, userDisplayName: String = "${LegacySectionType.S013}_dummy_userDisplayName",userIsCertified:Boolean=false )=
    SectionContentEntity(id=id, sectionId=sectionId, sortNumber=sortNumber,
            title=title, subTitle=subTitle, thumbnailUrl=thumbnailUrl,
            originalImageUrl=originalImageUrl, url=url, deepLink=deepLink,
            liveEntryCount=liveEntryCount,
            openDatetime=openDatetime,
            userIsCertified=userIsCertified,
            userDisplayName=userDisplayName)
