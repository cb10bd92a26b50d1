/*
 * Subscribes and unsubscribes this device's Firebase Cloud Messaging topics: a fixed set of
 * general topics plus topics built from a user role. getTopicsForRole builds the role topics by
 * stripping non-alphanumeric characters from the role and combining it with the uppercased app
 * prefix. Subscribe and unsubscribe therefore produce the same topic names for the same role.
 */
package com.zalmeno.bromleypermanence.notifications

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale

object FirebaseTopicManager {
    fun subscribeToTopics(role: String?) {
        for (topic in getGeneralTopics()) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
            Log.d("topicis", topic)
        }
        for (topic in getTopicsForRole(role)) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
            Log.d("topicis", topic)
        }
    }

    fun subscribeToTopics() {
        for (topic in getGeneralTopics()) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }
    }

    /**
     * Only the role topics are removed here; the general topics stay subscribed.
     */
    fun unsubscribeToFromTopics(role: String) {
        val task = FirebaseMessaging.getInstance()
        for (topic in getTopicsForRole(role)) {
            task.unsubscribeFromTopic(topic)
        }

    }

    private fun getGeneralTopics(): MutableList<String> {
        val appName = "BROMLEYP"

        return mutableListOf(
            appName,
            appName.lowercase(Locale.getDefault()),
            "all",
            "${appName}RoleAll",
            "${appName}RoleAllGroupAll",
            "global"
        )
    }

    /**
     * Example: role "Staff Member" gives "StaffMember", "BROMLEYPRoleStaffMember",
     * "BROMLEYPGroupStaffMember", "BROMLEYPRoleStaffMemberGroupStaffMember" and
     * "BROMLEYPGroupStaffMemberRoleStaffMember". A null role gives an empty list.
     */
    fun getTopicsForRole(role: String?): MutableList<String> {
        val appName = "BROMLEYP".uppercase(Locale.getDefault())
        val removeRegex = "[^a-zA-Z0-9]".toRegex()
        val tags: MutableList<String> = mutableListOf()
        if (role != null) {
            tags.add(role.replace("[^a-zA-Z0-9]".toRegex(), ""))
            tags.add("${appName}Role${role.replace(removeRegex, "")}")
            tags.add("${appName}Group${role.replace(removeRegex, "")}")
            tags.add("${appName}Role${role.replace(removeRegex, "")}Group${role.replace(removeRegex, "")}")
            tags.add("${appName}Group${role.replace(removeRegex, "")}Role${role.replace(removeRegex, "")}")
        }
        return tags
    }
}
