/*
 * Checks that each network mapper turns the sample bodies in ServerBodies into the app's domain
 * models, and that outgoing requests and form fields come out in the shape the servers expect.
 * Each test parses a body with a Gson and hands the entity to a mapper's mapFromEntity,
 * mapListToEntity, mapToEntity or mapToFieldQuery. It then asserts a handful of fields deep in the
 * result. Most bodies go through the Gson from AppModule; the RSS body goes through the XML
 * converter from RssModule, and the digital-tests request and reply go through
 * DigitalTestsModule's Gson. No screen or network is involved, so the tests run in any order.
 */
package com.zalmeno.bromleypermanence.framework.datasource

import android.app.Application
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.GroupModel
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.di.DigitalTestsModule
import com.zalmeno.bromleypermanence.di.RssModule
import com.zalmeno.bromleypermanence.framework.datasource.ServerBodies.gson
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.consolidatedfeed.ConsolidatedFeedNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.digitaltests.DigitalTestsNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.mapOrganisationTimeStampNetworkToModel
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.rss.RssNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.support.SupportNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RefreshTokenMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RegisterResponseNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.UserNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.videoalerts.VideoAlertsNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.consolidatedfeed.ConsolidatedFeedNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation.OrganisationNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.rss.RssNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.LoginResponseNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RefreshUserTokenNetworkResponseEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RegisterResponseNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.UserNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.VideoAlertsNetworkEntity
import com.zalmeno.sbni.framework.datasource.network.model.organisation.OrganisationTimeStampNetworkEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the application class the manifest names, so none of the app's
 * start-up code runs for these mapping checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkMappersTest {

    @Test
    fun organisationBodyBecomesTheOrganisationWithItsGroupsThemeTilesAndCourses() {
        // The mapper takes the shared DateUtil, whose ten formats all use one pattern.
        val org = OrganisationNetworkMapper(ServerBodies.dateUtil)
            .mapFromEntity(gson.fromJson(ServerBodies.ORGANISATION, OrganisationNetworkEntity::class.java))
        // The `!!` turns a missing "organisation" object in the mapped result into an immediate
        // test failure rather than a string of null comparisons.
        val details = org.organisation!!
        assertEquals(listOf(GroupModel("g1", "Year 7", "org")), details.groups)
        assertEquals("#444444", details.layoutPayload?.themeModel?.interfaceModel?.primaryColor)
        // The body has exactly one section holding one tile, so index 0 is the only tile there is.
        val tile = details.layoutPayload?.sectionModels!![0].tileModels!![0]
        // The 2 is the parent section's columnCount; the tile's own itemLayout says 1. This shows
        // the mapper copies the section's count onto the tile. The "more" key matches the subMenus
        // entry in the body.
        assertEquals(listOf("img.png", "icon.png", 2, "more"),
            listOf(tile.image, tile.iconImage, tile.parentSectionColumnCount, tile.metaDataModel?.payloadDataModel?.childMenuKey))
        // courseGroups comes from the body's "courseData" array: group, course, module, then pages
        // and quizzes below it.
        val module = details.courseGroups!![0].courses!![0].moduleModels!![0]
        assertEquals("p1.html", module.pageModels!![0].contentItemModels!![0].url)
        // The options sit four levels down: quiz, quizContentItems, digitalCertificate, options.
        assertEquals(listOf("a", "b"), module.quizModels!![0].quizContentItemModels!![0].digitalCertificateModel!![0].options)
        // The parent comes from the top-level "parent" object next to "organisation", not from the
        // organisation's parent_id.
        assertEquals("London", org.parent?.name)

        // The timestamp entity is parsed from a short inline body and mapped by an extension
        // function rather than a mapper class; utc 200 must come through unchanged.
        val stamp = gson.fromJson("""{"timestamp":{"utc":200}}""", OrganisationTimeStampNetworkEntity::class.java)
        assertEquals(200, stamp.mapOrganisationTimeStampNetworkToModel().timestamp.utc)
    }

    @Test
    fun userRepliesBecomeTheSessionTheRegistrationAndTheNewTokens() {
        // The LOGIN body embeds the USER body under "user", so the session's user fields come from
        // USER.
        val session = LoginResponseNetworkMapper().mapFromEntity(gson.fromJson(ServerBodies.LOGIN, LoginResponseNetworkEntity::class.java))
        // The list is typed Any? so strings and the Int score compare in one assert. "Pupil" is
        // read twice, once through the nested user's role and once through the session's
        // role_object.
        assertEquals(listOf<Any?>("tok", "u1", "Pupil", "Pupil", 9),
            listOf(session.accessToken, session.user?.id, session.user?.role?.name, session.role_object?.name,
                session.courses!![0].modules!![0].submissions!![0].score))

        // The register reply wraps the same USER body next to a plain "response" string.
        val registered = RegisterResponseNetworkMapper()
            .mapFromEntity(gson.fromJson("""{"response":"ok","user":${ServerBodies.USER}}""", RegisterResponseNetworkEntity::class.java))
        assertEquals("g1", registered.user?.groups!![0].id)

        // Every field of both token objects is given so that parsing meets no gaps, though only
        // the user id and the two token strings are asserted.
        val tokens = RefreshTokenMapper().mapFromEntity(gson.fromJson(
            """{"accessToken":{"_attachments":"a","_etag":"e","_rid":"r","_self":"s","_ts":1,"created_date":"d","fullUsername":"ann",
            "id":"at1","isAdmin":false,"organisationCode":"BROMLEYP","organisationId":"org","schema":"x","token":"newtok","ttl":3600,
            "type":"access","userID":"u1"},"refreshToken":{"_attachments":"a","_etag":"e","_rid":"r","_self":"s","_ts":1,"id":"rt1",
            "schema":"x","token":"newref","ttl":1,"type":"refresh","used_date":"d","userID":"u1"}}""",
            RefreshUserTokenNetworkResponseEntity::class.java))
        assertEquals(listOf("u1", "newtok", "newref"), listOf(tokens.accessToken.userID, tokens.accessToken.token, tokens.refreshToken.token))

        // the user's role is the role's name, not the user's
        val user = UserNetworkMapper().mapFromEntity(gson.fromJson(ServerBodies.USER, UserNetworkEntity::class.java))
        assertEquals("Pupil", user.role.name)
    }

    @Test
    fun digitalTestRequestGoesOutWithModuleCodeAndTheReplyParsesWithTheExposeOnlyGson() {
        // The model's arguments go in the order name, email, score, courseCode, moduleCode, and
        // the score travels as a string.
        val request = DigitalTestsNetworkMapper().mapToEntity(DigitalTestsRequestModel("Ann", "ann@example.com", "9", "C1", "M1"))
        // The exact string pins both the JSON field names and their order, so renaming or
        // reordering a serialized field fails here.
        assertEquals("""{"name":"Ann","email":"ann@example.com","score":"9","courseCode":"C1","moduleCode":"M1"}""",
            DigitalTestsModule.provideGsonBuilder().toJson(request))

        // The reply is parsed straight into the domain model with no mapper, so the snake_case
        // keys user_id and certificate_url must bind to that model's fields.
        val reply = DigitalTestsModule.provideGsonBuilder().fromJson(
            """{"user_id":"u1","submissions":[{"course":"C1","certificate_url":"https://cert.example/1.pdf","score":9}]}""",
            DigitalTestsResultModel::class.java)
        assertEquals(listOf<Any?>("u1", "C1", "https://cert.example/1.pdf", 9), reply.submissionResultModels!![0].let {
            listOf(reply.userId, it.course, it.certificateUrl, it.score) })
    }

    @Test
    fun rssXmlBecomesTheNewsItems() {
        // The XML is wrapped as an OkHttp body so it passes through the same converter path a
        // Retrofit response would take.
        val body = ServerBodies.RSS.toResponseBody("application/rss+xml".toMediaType())
        // responseBodyConverter receives no annotations and no Retrofit instance. Its result is
        // untyped, hence the cast.
        val entity = RssModule.provideXmlBuilder().responseBodyConverter(RssNetworkEntity::class.java, arrayOf(), null)!!
            .convert(body) as RssNetworkEntity
        val rss = RssNetworkMapper().mapFromEntity(entity)
        assertEquals(listOf("First", "Second"), rss.channel?.items?.map { it.title })
        // pubDate stays the raw RSS string; nothing parses it into a date.
        assertEquals("Mon, 01 Jan 2024 10:00:00 +0000", rss.channel?.items!![0].pubDate)
        assertEquals("News", rss.channel?.title)
    }

    @Test
    fun playlistBodyBecomesTheVideoAlerts() {
        val videos = VideoAlertsNetworkMapper().mapFromEntity(gson.fromJson(ServerBodies.VIDEOS, VideoAlertsNetworkEntity::class.java))
        val snippet = videos.items!![0].snippet!!
        assertEquals(listOf<Any?>("v1", "h.jpg", "Alert", 1),
            listOf(snippet.resourceId?.videoId, snippet.thumbnails?.high?.url, snippet.title, videos.pageInfo?.totalResults))
    }

    @Test
    fun feedArrayBecomesTheConsolidatedFeedWithBlanksForMissingFields() {
        // FEED is a top-level JSON array, so it is read as an Array and turned into a list for the
        // mapper.
        val entities = gson.fromJson(ServerBodies.FEED, Array<ConsolidatedFeedNetworkEntity>::class.java).toList()
        val feed = ConsolidatedFeedNetworkMapper().mapListToEntity(entities)
        assertEquals(listOf("rssfeed", "youtube"), feed.list.map { it.feedType })
        // The second feed object has no link, so the mapper puts "" there instead of null.
        assertEquals("", feed.list[1].link)
    }

    @Test
    fun supportFormBecomesTheFormFieldsAndAMissingEmailIsSaidSo() {
        // The fourth argument, the email, is null; the mapper replaces it with the text "email not
        // provided".
        val fields = SupportNetworkMapper().mapToFieldQuery(SupportModel("1", "Ann", "Lee", null, "0123", "Cannot sign in"))
        // The field keys are looked up in a fixed order, so one assert checks every form field,
        // the ticket content key included.
        assertEquals(listOf("Ann", "Lee", "email not provided", "0123", "Cannot sign in"),
            listOf("firstname", "lastname", "email", "phone", "TICKET.content").map { fields[it] })
    }
}
