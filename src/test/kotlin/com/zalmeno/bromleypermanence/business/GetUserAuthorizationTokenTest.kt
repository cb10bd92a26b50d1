package com.zalmeno.bromleypermanence.business

import android.app.Application
import com.google.gson.JsonParser
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserAuthorizationToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetUserAuthorizationTokenTest {

    private fun tokenFor(id: String?, accessToken: String?) =
        runBlocking { GetUserAuthorizationToken(InTestUserCache(session(id, accessToken))).getAuthorisationToken() }

    @Test
    fun theHeaderTokenIsTheCachedIdAndAccessTokenAsOneLineOfBase64() {
        // Base64.getDecoder() is the basic decoder, which rejects line breaks, so the token has to
        // be a single line of Base64 holding a JSON object with id and token.
        val json = JsonParser.parseString(String(Base64.getDecoder().decode(tokenFor("42", "abc")))).asJsonObject
        assertEquals("42", json["id"].asString)
        assertEquals("abc", json["token"].asString)
        // A token is built only when both the cached user id and the access token are present;
        // missing either one gives null, not a partial token.
        assertNull(tokenFor("42", null))
        assertNull(tokenFor(null, "abc"))
    }
}
