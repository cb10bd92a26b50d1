// Stand-in for the app's servers (they can't be had here): see the comment on StubServer below and README.md.
package com.zalmeno.bromleypermanence.stubs

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Stand-in for every server the app calls (the hosts of di/\*Module.kt). With -Djdk.net.hosts.file=stubs/hosts
 * they all resolve to 127.0.0.1, where this serves HTTPS on port 443 with the key made by keytool at build time
 * (the same .p12 the JVM trusts through javax.net.ssl.trustStore). Requests are routed on Host + path, the paths
 * being those of framework/datasource/network/api/\*Api.kt. Content comes from the files in stubs/server/data.
 */
object StubServer {
    /** Where a server of another class loader (Robolectric sandbox) keeps its HttpServer, a JDK class. */
    private const val HOLDER = "com.zalmeno.bromleypermanence.stubs.server"
    private const val BACKEND = "https://app-backend.example"
    private const val RSS_PAGE_SIZE = 5
    /** Lifetime of an access token (the "ttl" the refresh answer gives), in seconds. */
    private const val ACCESS_TOKEN_TTL = 3600

    val dataDir = File(System.getProperty("stub.data", "stubs/server/data"))
    private val gson = Gson()
    private var server: HttpServer? = null

    class Account(
        val id: String, val username: String, val password: String, val name: String?,
        val email: String?, val roleId: String?, val group: String?, val created: String
    ) {
        @Volatile var accessToken: String = ""
        @Volatile var refreshToken: String = ""
        /** Every access token issued, with the time (ms since the epoch) it expires; a test may set one past. */
        val issuedAccessTokens: MutableMap<String, Long> = ConcurrentHashMap()
        val issuedRefreshTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()
        /** Test submissions, newest first. */
        val results = CopyOnWriteArrayList<Map<String, Any?>>()
    }

    /** Accounts by lower-case username. */
    val accounts = ConcurrentHashMap<String, Account>()
    /** Support-form posts as received (field name to value). */
    val supportForms = CopyOnWriteArrayList<Map<String, String>>()
    /** Reset-password requests that named a known account, as username. */
    val passwordResets = CopyOnWriteArrayList<String>()
    /** Every request answered, in order, as "<status> <method> <host><path>". */
    val requests = CopyOnWriteArrayList<String>()
    /** Host + path of calls left unanswered while listed (a test's switch): the connection is dropped, as when the network fails. */
    val failing: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Host + path answered with a server error (500) while listed (a test's switch); nothing is stored. */
    val erring: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Starts the server once; later calls do nothing while it runs. A server left by another class loader is
     * replaced, and this one is started again after another class loader has replaced it.
     */
    @Synchronized
    fun start() {
        if (server != null && System.getProperties()[HOLDER] === server) return
        (System.getProperties()[HOLDER] as? HttpServer)?.stop(0)
        reset()
        val password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/stub-server.p12")).use { keyStore.load(it, password) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        val https = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
        https.httpsConfigurator = HttpsConfigurator(tls)
        https.executor = Executors.newCachedThreadPool()
        https.createContext("/") { handle(it) }
        https.start()
        System.getProperties()[HOLDER] = https
        server = https
    }

    /** Forgets registered accounts, issued tokens, submissions, posts, the request log and the failing and erring paths; reloads the sample accounts. */
    fun reset() {
        accounts.clear(); supportForms.clear(); passwordResets.clear(); requests.clear(); failing.clear(); erring.clear()
        JsonParser.parseString(File(dataDir, "users.json").readText()).asJsonArray.forEach {
            val u = it.asJsonObject
            addAccount(Account(u.str("id")!!, u.str("username")!!, u.str("password")!!, u.str("name"), u.str("email"),
                u.str("role"), u.str("group"), "2024-01-08T09:00:00.000Z"))
        }
    }

    private fun addAccount(account: Account) { accounts[account.username.lowercase()] = account }

    private class Reply(val code: Int, val body: ByteArray?, val type: String = "application/json; charset=utf-8")
    private fun json(value: Any?, code: Int = 200) = Reply(code, gson.toJson(value).toByteArray())
    private fun text(code: Int, message: String) = Reply(code, message.toByteArray(), "text/plain; charset=utf-8")

    private fun handle(exchange: HttpExchange) {
        val hostAndPath = "${exchange.requestHeaders.getFirst("Host")?.substringBefore(':')}${exchange.requestURI.path}"
        if (hostAndPath in failing) return exchange.close()
        val reply = try {
            if (hostAndPath in erring) text(500, "Server error") else route(exchange)
        } catch (e: Exception) {
            text(400, "Bad request: ${e.message}")
        }
        requests.add("${reply.code} ${exchange.requestMethod} $hostAndPath")
        exchange.responseHeaders.add("Content-Type", reply.type)
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.code, -1)
        } else {
            exchange.sendResponseHeaders(reply.code, reply.body.size.toLong())
            exchange.responseBody.write(reply.body)
        }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): Reply {
        val host = exchange.requestHeaders.getFirst("Host")?.substringBefore(':')
        val key = "${exchange.requestMethod} $host${exchange.requestURI.path}"
        val query = form(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val auth = exchange.requestHeaders.getFirst("Authorization")
        fun match(pattern: String) = Regex(pattern).matchEntire(key)?.groupValues
        fun bodyJson() = JsonParser.parseString(body).asJsonObject

        match("GET app-backend\\.example/organisation/([^/]+)")?.let { return organisation(it[1]) }
        match("GET app-backend\\.example/organisation/([^/]+)/timestamp")?.let { return timestamp(it[1]) }
        match("POST app-backend\\.example/user/login")?.let { return login(bodyJson()) }
        match("POST app-backend\\.example/user/register")?.let { return register(bodyJson()) }
        match("POST app-backend\\.example/user/reset-password")?.let { return resetPassword(bodyJson()) }
        match("GET app-backend\\.example/user/reauthenticate")?.let { return reAuthenticate(auth) }
        match("POST app-backend\\.example/user/refresh-token")?.let { return refresh(auth) }
        match("POST app-backend\\.example/user/([^/]+)/results")?.let {
            val account = accounts[it[1].lowercase()] ?: return text(404, "Unknown user")
            return submit(account, bodyJson())
        }
        match("GET app-backend\\.example/certificates/([^/]+)\\.pdf")?.let { return certificate(it[1]) }
        match("POST prod\\.portal\\.example/users/([^/]+)/submissions")?.let {
            val account = authorised(auth) ?: return text(401, "Not authorised")
            if (expired(account)) return text(403, "Access token expired")
            if (!account.username.equals(it[1], ignoreCase = true)) return text(403, "Forbidden")
            return submit(account, bodyJson())
        }
        match("GET feed\\.example/feed")?.let {
            // guests (no Authorization header) get the feed too
            if (auth != null) {
                val account = authorised(auth) ?: return text(401, "Not authorised")
                if (expired(account)) return text(403, "Access token expired")
            }
            return json(consolidatedFeed())
        }
        match("GET blob\\.storage\\.example/(.+)")?.let { return html(it[1]) }
        match("GET publisher\\.example/feed/?")?.let { return rss(query["paged"] ?: "1") }
        // Real YouTube Data API playlistItems requests also need a playlistId (or id) and an API
        // key. This stub ignores both, so any playlistId gets the one playlist held in
        // videos.json.
        match("GET www\\.googleapis\\.com/youtube/v3/playlistItems")?.let { return playlist(query) }
        // Twitter's v1.1 user_timeline needs an OAuth-signed request and also accepts user_id.
        // This stub ignores the Authorization header and user_id, and reads only screen_name and
        // count.
        match("GET api\\.twitter\\.com/1\\.1/statuses/user_timeline\\.json")?.let { return userTimeline(query) }
        match("POST forms\\.hubspot\\.com/uploads/form/v2/support")?.let {
            supportForms.add(form(body))
            return Reply(204, null)
        }
        return text(404, "Not found")
    }

    // ---- organisation and content ----

    private val organisationFile get() = File(dataDir, "organisation.json")

    private fun organisationJson(): JsonObject = JsonParser.parseString(organisationFile.readText()).asJsonObject

    /** Seconds since the epoch of the organisation file's last change. */
    private fun organisationStamp() = (organisationFile.lastModified() / 1000).toInt()

    private fun organisation(code: String): Reply {
        val payload = organisationJson()
        val organisation = payload.getAsJsonObject("organisation")
        if (!organisation.str("code").equals(code, ignoreCase = true)) return text(404, "Unknown organisation")
        organisation.addProperty("_ts", organisationStamp())
        return json(payload)
    }

    private fun timestamp(code: String): Reply {
        if (!organisationJson().getAsJsonObject("organisation").str("code").equals(code, ignoreCase = true))
            return text(404, "Unknown organisation")
        return json(mapOf("timestamp" to mapOf("utc" to organisationStamp())))
    }

    private fun html(path: String): Reply {
        val root = File(dataDir, "html").canonicalFile
        val file = File(root, path).canonicalFile
        if (!file.path.startsWith(root.path + File.separator) || !file.isFile) return text(404, "Not found")
        return Reply(200, file.readBytes(), if (file.extension == "png") "image/png" else "text/html; charset=utf-8")
    }

    private fun news() = JsonParser.parseString(File(dataDir, "news.json").readText()).asJsonObject

    /** One page of the news feed as RSS 2.0, [RSS_PAGE_SIZE] items a page; a page past the end is 404. */
    private fun rss(paged: String): Reply {
        val page = paged.toIntOrNull() ?: return text(400, "Bad page")
        val news = news()
        val items = news.getAsJsonArray("items").map { it.asJsonObject }.chunked(RSS_PAGE_SIZE).getOrNull(page - 1)
            ?: return text(404, "No such page")
        val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            .append("<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\"><channel>")
            .append("<title>${esc(news.str("title"))}</title><description>${esc(news.str("description"))}</description>")
            .append("<lastBuildDate>${items.first().str("pubDate")}</lastBuildDate>")
        items.forEach {
            xml.append("<item><title>${esc(it.str("title"))}</title><pubDate>${it.str("pubDate")}</pubDate>")
                .append("<link>${esc(it.str("link"))}</link><content:encoded><![CDATA[${it.str("content")}]]></content:encoded></item>")
        }
        return Reply(200, xml.append("</channel></rss>").toString().toByteArray(), "application/rss+xml; charset=utf-8")
    }

    private fun videos() = JsonParser.parseString(File(dataDir, "videos.json").readText()).asJsonObject

    /** The playlist in the shape of YouTube's playlistItems listing (part=snippet). */
    private fun playlist(query: Map<String, String>): Reply {
        // YouTube accepts a comma-separated part list such as snippet,contentDetails. Here
        // anything but exactly snippet is answered with 400.
        if (query["part"] != "snippet") return text(400, "part=snippet required")
        val playlist = videos()
        val all = playlist.getAsJsonArray("items").map { it.asJsonObject }
        // YouTube takes maxResults only from 0 to 50 and pages on through pageToken and
        // nextPageToken. Here maxResults has no cap and no page token is given, so only the first
        // maxResults videos can ever be fetched.
        val items = all.take(query["maxResults"]?.toIntOrNull() ?: 5).mapIndexed { position, video ->
            val videoId = video.str("videoId")
            fun thumb(name: String, width: Int, height: Int) =
                mapOf("url" to "https://i.ytimg.com/vi/$videoId/$name.jpg", "width" to width, "height" to height)
            mapOf(
                "kind" to "youtube#playlistItem", "etag" to "etag-$videoId", "id" to "${playlist.str("playlistId")}-$videoId",
                "snippet" to mapOf(
                    "publishedAt" to video.str("publishedAt"), "channelId" to playlist.str("channelId"),
                    "title" to video.str("title"), "description" to video.str("description"),
                    "thumbnails" to mapOf("default" to thumb("default", 120, 90), "medium" to thumb("mqdefault", 320, 180),
                        "high" to thumb("hqdefault", 480, 360)),
                    "channelTitle" to playlist.str("channelTitle"), "playlistId" to playlist.str("playlistId"),
                    "position" to position, "resourceId" to mapOf("kind" to "youtube#video", "videoId" to videoId)
                )
            )
        }
        return json(mapOf(
            "kind" to "youtube#playlistItemListResponse", "etag" to "etag-${playlist.str("playlistId")}-${items.size}",
            "items" to items, "pageInfo" to mapOf("totalResults" to all.size, "resultsPerPage" to items.size)
        ))
    }

    /** The newest tweets (up to `count`, 20 by default) that tweets.json holds for `screen_name`; none for an unknown name. */
    private fun userTimeline(query: Map<String, String>): Reply {
        val timelines = JsonParser.parseString(File(dataDir, "tweets.json").readText()).asJsonObject
        // Twitter answers an unknown screen_name with a 404 error, but this stub answers 200 with
        // an empty list.
        val timeline = timelines.entrySet().firstOrNull { it.key.equals(query["screen_name"], ignoreCase = true) }?.value?.asJsonArray
        // Twitter returns at most 200 tweets per request whatever count asks for, but here count
        // has no cap.
        return json(timeline?.take(query["count"]?.toIntOrNull() ?: 20).orEmpty())
    }

    /** News and videos together, newest first; pubDate as "yyyy-MM-dd HH:mm:ss". */
    private fun consolidatedFeed(): List<Map<String, Any?>> {
        val rfc822 = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply { timeZone = UTC }
        val out = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = UTC }
        val news = news().getAsJsonArray("items").map { it.asJsonObject }.map {
            mapOf("category" to "News", "code" to null, "feedType" to "rssfeed", "link" to it.str("link"),
                "pubDate" to out.format(rfc822.parse(it.str("pubDate"))), "thumbnail" to it.str("thumbnail"), "title" to it.str("title"))
        }
        val videos = videos().getAsJsonArray("items").map { it.asJsonObject }.map {
            val id = it.str("videoId")
            mapOf("category" to "Video", "code" to id, "feedType" to "youtube", "link" to "https://www.youtube.com/watch?v=$id",
                "pubDate" to out.format(iso.parse(it.str("publishedAt"))), "thumbnail" to "https://i.ytimg.com/vi/$id/mqdefault.jpg",
                "title" to it.str("title"))
        }
        return (news + videos).sortedByDescending { it["pubDate"] as String }
    }

    // ---- accounts and tokens ----

    private fun register(request: JsonObject): Reply {
        val username = request.str("username")?.trim()
        val password = request.str("password")
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) return text(400, "A username and a password are required")
        if (password != request.str("confirmPassword")) return text(400, "The passwords do not match")
        role(request.str("role")) ?: return text(400, "Unknown role")
        val account = Account(UUID.randomUUID().toString(), username, password, request.str("name"),
            request.str("email_address"), request.str("role"), request.str("group"), now())
        if (accounts.putIfAbsent(username.lowercase(), account) != null) return text(409, "That username is already taken")
        return json(mapOf("response" to "User created", "user" to userResponse(account)))
    }

    /** The app sends "<organisation code>-<username>" as its username; a plain username is accepted too. */
    private fun login(request: JsonObject): Reply {
        val user = request.getAsJsonObject("user")
        val code = user.getAsJsonObject("organisation")?.str("code")
        val given = user.str("username").orEmpty()
        val account = accounts[given.lowercase()] ?: code?.let { accounts[given.removePrefix("$it-").lowercase()] }
        if (account == null || account.password != user.str("password")) return text(401, "Invalid username or password")
        issueTokens(account)
        return json(loginResponse(account))
    }

    private fun resetPassword(request: JsonObject): Reply {
        val account = accounts[request.str("username").orEmpty().lowercase()]
        if (account == null || !account.email.equals(request.str("email"), ignoreCase = true))
            return text(404, "No account has that email and username")
        passwordResets.add(account.username)
        return Reply(200, null)
    }

    /** Any unexpired access token issued to the user (current or not) gets the user signed in again with new tokens. */
    private fun reAuthenticate(authorization: String?): Reply {
        val (account, token) = decode(authorization) ?: return text(401, "Not authorised")
        if ((account.issuedAccessTokens[token] ?: 0) < System.currentTimeMillis()) return text(401, "Not authorised")
        issueTokens(account)
        return json(loginResponse(account))
    }

    private fun refresh(authorization: String?): Reply {
        val (account, token) = decode(authorization) ?: return text(401, "Not authorised")
        if (token !in account.issuedRefreshTokens) return text(401, "Not authorised")
        issueTokens(account)
        val organisation = organisationJson().getAsJsonObject("organisation")
        val common = mapOf("_attachments" to "attachments/", "_etag" to "\"${UUID.randomUUID()}\"", "_rid" to account.id,
            "_self" to "tokens/${account.id}/", "_ts" to (System.currentTimeMillis() / 1000).toInt(), "schema" to "token",
            "ttl" to ACCESS_TOKEN_TTL, "userID" to account.id)
        return json(mapOf(
            "accessToken" to common + mapOf("id" to UUID.randomUUID().toString(), "type" to "access", "token" to account.accessToken,
                "created_date" to now(), "fullUsername" to "${organisation.str("code")}-${account.username}", "isAdmin" to false,
                "organisationCode" to organisation.str("code"), "organisationId" to organisation.str("id")),
            "refreshToken" to common + mapOf("id" to UUID.randomUUID().toString(), "type" to "refresh", "token" to account.refreshToken,
                "used_date" to now())
        ))
    }

    private fun issueTokens(account: Account) {
        account.accessToken = UUID.randomUUID().toString()
            .also { account.issuedAccessTokens[it] = System.currentTimeMillis() + ACCESS_TOKEN_TTL * 1000L }
        account.refreshToken = UUID.randomUUID().toString().also { account.issuedRefreshTokens.add(it) }
    }

    /** Authorization = Base64 of {"id": user id, "token": token}; null when it names no account. */
    private fun decode(authorization: String?): Pair<Account, String>? = try {
        val json = JsonParser.parseString(String(Base64.getMimeDecoder().decode(authorization!!))).asJsonObject
        val id = json.str("id")
        accounts.values.firstOrNull { it.id == id }?.let { account -> json.str("token")?.let { account to it } }
    } catch (e: Exception) {
        null
    }

    /** The account whose current access token the Authorization header carries. */
    private fun authorised(authorization: String?): Account? =
        decode(authorization)?.takeIf { (account, token) -> token == account.accessToken }?.first

    /** Whether the account's current access token is past its lifetime (a refresh renews it). */
    private fun expired(account: Account) = (account.issuedAccessTokens[account.accessToken] ?: 0) < System.currentTimeMillis()

    private fun role(id: String?): JsonObject? = organisationJson().getAsJsonObject("organisation")
        .getAsJsonArray("roles").map { it.asJsonObject }.firstOrNull { it.str("id") == id }

    private fun userResponse(account: Account): Map<String, Any?> {
        val organisation = organisationJson().getAsJsonObject("organisation")
        val groups = organisation.getAsJsonArray("groups").map { it.asJsonObject }.filter { it.str("id") == account.group }
        return mapOf(
            "_attachments" to "attachments/", "_etag" to "\"${account.id}\"", "_rid" to account.id, "_self" to "users/${account.id}/",
            "_ts" to (System.currentTimeMillis() / 1000).toInt(), "created_time" to account.created, "email" to account.email,
            "groups" to groups, "id" to account.id, "is_admin" to false, "is_shared" to false, "name" to account.name,
            "organisation" to organisation.str("code"), "organisationName" to organisation.str("name"),
            "organisation_id" to organisation.str("id"), "results" to account.results, "role" to role(account.roleId),
            "schema" to "user", "status" to 1, "updated_time" to now(), "username" to account.username
        )
    }

    private fun loginResponse(account: Account): Map<String, Any?> {
        val organisation = organisationJson().getAsJsonObject("organisation")
        val code = organisation.str("code")
        val role = role(account.roleId)
        val courses = organisation.getAsJsonArray("courseData").flatMap { it.asJsonObject.getAsJsonArray("courses") }.map { element ->
            val course = element.asJsonObject
            val modules = course.getAsJsonArray("modules").mapIndexed { index, m ->
                val module = m.asJsonObject
                mapOf("code" to module.str("moduleCode"), "course_id" to course.str("courseCode"), "display_index" to index,
                    "id" to module.str("moduleCode"), "name" to module.str("moduleName"), "updated_time" to account.created,
                    "submissions" to account.results.filter { it["module"] == module.str("moduleCode") }.map {
                        mapOf("certificate_score" to it["certificate_score"], "certificate_url" to it["certificate_url"],
                            "id" to it["id"], "role_id" to it["role_id"], "role_name" to it["role_name"], "score" to it["score"],
                            "submit_time" to it["submit_time"], "submit_time_iso" to it["submit_time"],
                            "submitted_name" to it["submitted_name"])
                    })
            }
            mapOf("code" to course.str("courseCode"), "id" to course.str("courseCode"), "name" to course.str("courseName"),
                "owner_code" to code, "owner_name" to organisation.str("name"), "updated_time" to account.created, "modules" to modules)
        }
        val groups = organisation.getAsJsonArray("groups").map { it.asJsonObject }.filter { it.str("id") == account.group }.map {
            mapOf("groups" to emptyList<Any>(), "id" to it.str("id"), "name" to it.str("name"), "organisation_code" to code)
        }
        return mapOf(
            "accessToken" to account.accessToken, "refreshToken" to account.refreshToken, "date" to now(), "email" to account.email,
            "name" to account.name, "role" to role?.str("name"), "status" to 1, "username" to account.username,
            "courses" to courses, "groups" to groups, "role_object" to role, "user" to userResponse(account),
            "organisation" to mapOf("_ts" to organisationStamp(), "calendar_url" to organisation.str("calendar_url"), "code" to code,
                "country_code" to "GB", "country_name" to "United Kingdom",
                "image_url" to organisation.getAsJsonArray("layoutPayloads")[0].asJsonObject.getAsJsonObject("logoUrls").str("logoImageUrl"),
                "lea_url" to null, "mat_url" to null, "name" to organisation.str("name"), "news_url" to organisation.str("news_url"),
                "school_policy" to organisation.str("terms_url"))
        )
    }

    // ---- test submissions and certificates ----

    /** Stores a test result for the account; answers with the account's results for that course, newest first. */
    private fun submit(account: Account, request: JsonObject): Reply {
        val courseCode = request.str("courseCode")
        val course = organisationJson().getAsJsonObject("organisation").getAsJsonArray("courseData")
            .flatMap { it.asJsonObject.getAsJsonArray("courses") }.map { it.asJsonObject }
            .firstOrNull { it.str("courseCode") == courseCode } ?: return text(400, "Unknown course")
        val module = course.getAsJsonArray("modules").map { it.asJsonObject }.firstOrNull { it.str("moduleCode") == request.str("moduleCode") }
        val score = request.str("score")?.toDoubleOrNull()?.toInt() ?: return text(400, "Bad score")
        val role = role(account.roleId)
        val id = account.results.size + 1
        val certificate = "${account.id}-$id"
        account.results.add(0, mapOf(
            "id" to id, "certificate_score" to "$score%", "certificate_url" to "$BACKEND/certificates/$certificate.pdf",
            "course" to courseCode, "course_name" to course.str("courseName"), "module" to module?.str("moduleCode"),
            "module_name" to module?.str("moduleName"), "role_id" to role?.str("id"), "role_name" to role?.str("name"),
            "score" to score, "submit_time" to now(), "submitted_name" to request.str("name"), "userId" to account.id,
            "username" to account.username
        ))
        return json(mapOf("user_id" to account.id, "submissions" to account.results.filter { it["course"] == courseCode }))
    }

    private fun certificate(name: String): Reply {
        val result = accounts.values.flatMap { it.results }.firstOrNull { (it["certificate_url"] as String).endsWith("/$name.pdf") }
            ?: return text(404, "No such certificate")
        val from = organisationJson().getAsJsonObject("organisation").str("certificate_from")
        return Reply(200, pdf(listOf("Certificate of completion", "${result["submitted_name"]}", "${result["course_name"]}",
            "${result["module_name"]}", "Score: ${result["certificate_score"]}", "Date: ${result["submit_time"]}", "$from")),
            "application/pdf")
    }

    /** A one-page PDF 1.4 with the given lines in Helvetica. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, line ->
            "BT /F1 ${if (i == 0) 24 else 14} Tf 60 ${360 - i * 36} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 420] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    // ---- helpers ----

    private val UTC = TimeZone.getTimeZone("UTC")

    /** The time as the app reads submit times: yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (UTC). */
    private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = UTC }.format(Date())

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString

    private fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun form(encoded: String?): Map<String, String> = encoded.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
}

/** Runs the stand-in alone (see README, "stubs/"): java -Djdk.net.hosts.file=... StubServerKt */
fun main() {
    StubServer.start()
    println("Stand-in server on https://127.0.0.1:443 (data: ${StubServer.dataDir.absolutePath})")
}
