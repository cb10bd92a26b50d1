/*
 * Holds the sample server bodies the mapper tests parse, together with the app's Gson and a
 * DateUtil built for the tests. Each body is a raw-string constant shaped like a server reply and
 * holds just the fields the tests read, plus their neighbours. LOGIN embeds USER through a
 * constant template, so a change to USER changes the user inside the login reply too. Bodies are
 * read directly, and nothing here holds state between tests.
 */
package com.zalmeno.bromleypermanence.framework.datasource

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.di.AppModule
import java.text.SimpleDateFormat

/** Sample server bodies in the shapes the app's hosts send, and the app's own Gson. */
object ServerBodies {
    /**
     * The Gson that AppModule provides, so the tests parse with the app's own settings.
     */
    val gson = AppModule.provideGsonBuilder()
    /**
     * One SimpleDateFormat instance, with no explicit locale, fills all ten DateUtil parameters,
     * so every conversion uses the pattern yyyy/MM/dd HH:mm:ss.
     */
    val dateUtil = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").let { DateUtil(it, it, it, it, it, it, it, it, it, it) }

    /**
     * The section's columnCount (2) differs from the tile's (1) so a test can tell which one
     * reaches the tile. The tile's childMenuKey "more" matches the single subMenus entry.
     */
    const val ORGANISATION = """{"children":[],"parent":{"code":"LB","id":"p1","image_url":"p.png","name":"London"},
      "organisation":{"_ts":200,"allowOnboarding":true,"code":"BROMLEYP","id":"org","isPublic":true,"name":"Bromley",
      "parent_id":"p1","groups":[{"id":"g1","name":"Year 7","parent_id":"org"}],"layoutPayloads":[],
      "roles":[{"age_group":"11-16","emailOptional":true,"id":"r1","name":"Pupil","push_channel":"pupils"}],
      "organisation_surveys":[{"id":"s1","link":"https://s.example","name":"Survey","roles":["r1"]}],
      "layoutPayload":{"roleId":"r1","logoUrls":{"headerImageUrl":"h.png","logoImageUrl":"l.png"},
        "theme":{"background":{"isGradient":false,"mainColor":"#111111","secondaryColor":"#222222"},
          "interface":{"accentColor":"#333333","primaryColor":"#444444","secondaryColor":"#555555"},
          "text":{"primaryColor":"#666666","secondaryColor":"#777777","toolbarColor":"#888888","headerColor":"#999999"}},
        "sections":[{"id":"sec1","itemLayout":{"columnCount":2,"columnSpace":8},"order":1,"sectionType":"grid","title":"Home",
          "tiles":[{"title":"News","image":"img.png","iconImage":"icon.png","order":1,"itemLayout":{"columnCount":1,"columnSpace":0},
            "metaData":{"type":"rss","payloadData":{"url":"https://news.example","childMenuKey":"more"}}}]}]},
      "subMenus":[{"menuKey":"more","sections":[]}],
      "courseData":[{"name":"Safety","courseGroupKey":"cg1","courses":[{"courseCode":"C1","courseName":"Online safety",
        "modules":[{"moduleCode":"M1","moduleName":"Intro","pages":[{"title":"P1","contentItems":[{"url":"p1.html","role":"r1"}]}],
          "quiz":[{"title":"Q","type":"certificate","quizContentItems":[{"role":"r1",
            "confidenceTest":[{"answer":true,"questionText":"Safe?"}],
            "digitalCertificate":[{"answer":"a","options":["a","b"],"questionText":"Pick","type":"radio"}]}]}]}]}]}]}}"""

    /**
     * The role object and the one group are what the user and register mappings are checked
     * against.
     */
    const val USER = """{"id":"u1","name":"Ann","username":"ann","is_shared":false,"organisation":"BROMLEYP",
      "groups":[{"id":"g1","name":"Year 7","parent_id":"org"}],"results":[{"course":"C1","score":9}],
      "role":{"id":"r1","name":"Pupil","emailOptional":false}}"""

    /**
     * The $USER template is allowed in a const val because USER is itself a compile-time constant;
     * the login's nested "user" is therefore the full USER body.
     */
    const val LOGIN = """{"accessToken":"tok","refreshToken":"ref","date":"2024-01-01","email":"ann@example.com","name":"Ann",
      "role":"r1","status":1,"username":"ann","organisation":{"_ts":1,"code":"BROMLEYP","name":"Bromley"},
      "courses":[{"code":"C1","id":"c1","name":"Online safety","modules":[{"code":"M1","course_id":"c1","display_index":1,
        "id":"m1","name":"Intro","submissions":[{"certificate_url":"https://cert.example/1.pdf","id":1,"score":9}]}]}],
      "groups":[{"id":"g1","name":"Year 7","organisation_code":"BROMLEYP","groups":[]}],
      "role_object":{"age_group":"11-16","emailOptional":true,"id":"r1","name":"Pupil","push_channel":"p"},"user":$USER}"""

    /**
     * Two items are enough to check their order and their titles; the channel carries its own
     * title too.
     */
    const val RSS = """<rss><channel><title>News</title><description>d</description><lastBuildDate>Mon, 01 Jan 2024</lastBuildDate>
      <item><title>First</title><pubDate>Mon, 01 Jan 2024 10:00:00 +0000</pubDate><link>https://publisher.example/1</link></item>
      <item><title>Second</title><pubDate>Tue, 02 Jan 2024 10:00:00 +0000</pubDate><link>https://publisher.example/2</link></item>
      </channel></rss>"""

    /**
     * A playlist reply with one item and two thumbnail sizes, so a test can check that the "high"
     * one is picked.
     */
    const val VIDEOS = """{"kind":"youtube#playlistItemListResponse","etag":"e","pageInfo":{"totalResults":1,"resultsPerPage":100},
      "items":[{"etag":"e1","id":"i1","kind":"youtube#playlistItem","snippet":{"title":"Alert","position":0,
        "publishedAt":"2024-01-01T10:00:00Z","resourceId":{"kind":"youtube#video","videoId":"v1"},
        "thumbnails":{"default":{"url":"d.jpg","width":120,"height":90},"high":{"url":"h.jpg","width":480,"height":360}}}}]}"""

    /**
     * The second object leaves out link, pubDate, thumbnail and category to exercise the mapper's
     * blanks for missing fields.
     */
    const val FEED = """[{"category":"news","code":"n1","feedType":"rssfeed","link":"https://publisher.example/1",
      "pubDate":"2024-01-01 10:00","thumbnail":"t.jpg","title":"First"},{"code":"v1","feedType":"youtube","title":"Alert"}]"""
}
