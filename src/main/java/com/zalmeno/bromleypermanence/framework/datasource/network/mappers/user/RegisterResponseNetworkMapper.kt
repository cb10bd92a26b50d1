/*
 * Translates registration responses between the network layer and the domain layer in both
 * directions. It copies the response field plus a nested user record with its groups, results and
 * role. mapFromEntity and mapToEntity mirror each other field for field, and the two list helpers
 * apply them to each element in order. Every nested user value is read through safe calls, so a
 * missing user does not throw and instead yields a user object whose fields are null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user

import com.zalmeno.bromleypermanence.business.domain.model.user.GroupXResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResultResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RoleResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserResponseModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.GroupXResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RegisterResponseNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.ResultResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RoleResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.UserResponse

import javax.inject.Inject

/**
 * Has an empty injectable constructor and keeps no state between calls.
 */
class RegisterResponseNetworkMapper @Inject constructor() :
    EntityMapper<RegisterResponseNetworkEntity, RegisterResponseModel> {

    /**
     * Maps each network entity through mapFromEntity, keeping list order. An empty list gives an
     * empty list.
     */
    fun entityListToList(entity: List<RegisterResponseNetworkEntity>): List<RegisterResponseModel> {
        return entity.map { mapFromEntity(it) }
    }

    /**
     * Reverse of entityListToList, delegating each element to mapToEntity.
     */
    fun listToEntityList(entityList: List<RegisterResponseModel>): List<RegisterResponseNetworkEntity> {
       return entityList.map { mapToEntity(it) }
    }

    /**
     * When entity.user is null, the result still holds a non-null UserResponseModel. Its scalar
     * fields are null, groups and results are null, and role is a RoleResponseModel whose five
     * fields are all null, because the role object is always constructed.
     */
    override fun mapFromEntity(entity: RegisterResponseNetworkEntity): RegisterResponseModel {
        return RegisterResponseModel(
            response = entity.response,
            user = UserResponseModel(
                _attachments = entity.user?._attachments,
                _etag = entity.user?._etag,
                _rid = entity.user?._rid,
                _self = entity.user?._self,
                _ts = entity.user?._ts,
                created_time = entity.user?.created_time,
                email = entity.user?.email,
                groups = entity.user?.groups?.filterNotNull()?.map {
                    // Null entries in the network groups list are dropped before mapping, so [g1,
                    // null, g2] becomes two GroupXResponseModel items. A null groups list stays
                    // null.
                    GroupXResponseModel(
                        id = it.id,
                        name = it.name,
                        parent_id = it.parent_id
                    )
                },
                id = entity.user?.id,
                is_admin = entity.user?.is_admin,
                is_shared = entity.user?.is_shared,
                name = entity.user?.name,
                organisation = entity.user?.organisation,
                organisationName = entity.user?.organisationName,
                organisation_id = entity.user?.organisation_id,
                password = entity.user?.password,
                results = entity.user?.results?.map {
                    // Results get no null filtering: each element becomes exactly one model, with
                    // all thirteen fields copied as is.
                    ResultResponseModel(
                        certificate_score = it.certificate_score,
                        certificate_url = it.certificate_url,
                        course = it.course,
                        course_name = it.course_name,
                        module = it.module,
                        module_name = it.module_name,
                        role_id = it.role_id,
                        role_name = it.role_name,
                        score = it.score,
                        submit_time = it.submit_time,
                        submitted_name = it.submitted_name,
                        userId = it.userId,
                        username = it.username
                    )
                },
                role = RoleResponseModel(
                    age_group = entity.user?.role?.age_group,
                    emailOptional = entity.user?.role?.emailOptional,
                    id = entity.user?.role?.id,
                    name = entity.user?.role?.name,
                    push_channel = entity.user?.role?.push_channel
                ),
                schema = entity.user?.schema,
                status = entity.user?.status,
                updated_time = entity.user?.updated_time,
                username = entity.user?.username
            )
        )
    }

    /**
     * Mirror of mapFromEntity. A null domain user likewise produces a UserResponse with null
     * fields and a RoleResponse built from nulls. As a result, a round trip turns a missing user
     * into a present user with every field null.
     */
    override fun mapToEntity(domain: RegisterResponseModel): RegisterResponseNetworkEntity {
        return RegisterResponseNetworkEntity(
            response = domain.response,
            user = UserResponse(
                _attachments = domain.user?._attachments,
                _etag = domain.user?._etag,
                _rid = domain.user?._rid,
                _self = domain.user?._self,
                _ts = domain.user?._ts,
                created_time = domain.user?.created_time,
                email = domain.user?.email,
                groups = domain.user?.groups?.map {
                    // Groups are mapped element for element here without filterNotNull, so the
                    // output list has the same size as the domain list.
                    GroupXResponse(
                        id = it.id,
                        name = it.name,
                        parent_id = it.parent_id
                    )
                },
                id = domain.user?.id,
                is_admin = domain.user?.is_admin,
                is_shared = domain.user?.is_shared,
                name = domain.user?.name,
                organisation = domain.user?.organisation,
                organisationName = domain.user?.organisationName,
                organisation_id = domain.user?.organisation_id,
                password = domain.user?.password,
                results = domain.user?.results?.map {
                    // Each domain result becomes one ResultResponse carrying the same thirteen
                    // field values.
                    ResultResponse(
                        certificate_score = it.certificate_score,
                        certificate_url = it.certificate_url,
                        course =  it.course,
                        course_name = it.course_name,
                        module = it.module,
                        module_name = it.module_name,
                        role_id = it.role_id,
                        role_name = it.role_name,
                        score = it.score,
                        submit_time = it.submit_time,
                        submitted_name = it.submitted_name,
                        userId = it.userId,
                        username = it.username
                    )
                },
                role = RoleResponse(
                    age_group = domain.user?.role?.age_group,
                    emailOptional = domain.user?.role?.emailOptional,
                    id = domain.user?.role?.id,
                    name = domain.user?.role?.name,
                    push_channel = domain.user?.role?.push_channel
                ),
                schema = domain.user?.schema,
                status = domain.user?.status,
                updated_time = domain.user?.updated_time,
                username = domain.user?.username
            )
        )
    }
}
