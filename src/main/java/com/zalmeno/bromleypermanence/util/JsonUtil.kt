/*
 * Helpers that read a JSON stream into text and look up raw resource IDs by name.
 */
package com.zalmeno.bromleypermanence.util

import android.content.Context
import android.content.res.Resources

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

import kotlin.text.Charsets

class JsonUtil
{
    companion object {
        //JSON input stream to a string, null if reading fails
        fun jsonFileToString(inputStream: InputStream): String? {
            var json: String? = null
            val charset: Charset = Charsets.UTF_8
            try {
                // Buffer size is taken from available(), and the bytes are decoded as UTF-8.
                val temp = inputStream.available()
                val buffer = ByteArray(temp)
                inputStream.read(buffer, 0, temp)
                json = String(buffer, charset)
            } catch (ex: IOException) {
            }
            // Stays null when the read throws an IOException.
            return json
        }

        //Get raw resource ID by name
        fun getRawResourceByName(name: String?, resources: Resources, context: Context?): Int {
            // Returns 0 when no raw resource has that name; a null context passes a null package
            // name.
            return resources.getIdentifier(name, "raw", context?.packageName)
        }
    }
}
