package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.support

import android.os.Build
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.support.SupportNetworkEntity
import javax.inject.Inject

/**
 * mapFromEntity turns a null email into an empty string. mapToFieldQuery then sends "email not
 * provided" for a null or empty email, so that form field is never blank. The app version,
 * platform, subject and device type are fixed strings, while device model and OS API level are
 * read from Build on each call, so SDK_INT 33 is sent as "33". Keys are sent exactly as written,
 * including the TICKET prefixes.
 */
class SupportNetworkMapper @Inject constructor() :
    EntityMapper<SupportNetworkEntity, SupportModel> {

    /**
     * Maps an entity [SupportNetworkEntity] object to a domain model [SupportModel] object.
     *
     * @param entity The network entity object to map.
     *
     * @return The domain model object.
     */
    override fun mapFromEntity(entity: SupportNetworkEntity): SupportModel = SupportModel(
        id          = entity.id,
        firstName   = entity.firstName,
        lastName    = entity.lastName,
        email       = entity.email ?: "",
        phoneNumber = entity.phoneNumber,
        issue       = entity.issue
    )

    /**
     * Maps a domain model [SupportModel] object to an entity [SupportNetworkEntity] object.
     *
     * @param domain The domain model object to map.
     *
     * @return The network entity object.
     */
    override fun mapToEntity(domain: SupportModel): SupportNetworkEntity =
        SupportNetworkEntity(
            id          = domain.id,
            firstName   = domain.firstName,
            lastName    = domain.lastName,
            email       = domain.email,
            phoneNumber = domain.phoneNumber,
            issue       = domain.issue
        )

    /**
     * Maps a domain model [SupportModel] object to a [Map] of support ticket form fields.
     *
     * @param supportModel The domain model object to map.
     *
     * @return The map of form fields.
     */
    fun mapToFieldQuery(supportModel: SupportModel): Map<String, String> =
        mapOf(
            Pair("app_version", "13"),
            Pair("TICKET.content", supportModel.issue),
            Pair("firstname", supportModel.firstName),
            Pair("lastname", supportModel.lastName),
            Pair("platform_type", "Android"),
            Pair("email", if (supportModel.email.isNullOrEmpty()) "email not provided" else supportModel.email),
            Pair("TICKET.subject", "New Subscription App Support Form"),
            Pair("device_model", Build.MODEL),
            Pair("os_version", Build.VERSION.SDK_INT.toString()),
            Pair("phone", supportModel.phoneNumber),
            Pair("TICKET.issue_ticket_", "New Subscription App Support Form"),
            Pair("device_type", "phone"),
        )
}
