/*
 * Converts user records received from the network into domain UserModel objects by copying each
 * field across and rebuilding the nested result list and role as their domain types. mapFromEntity
 * handles one record, and entityListToList runs it on each element of a list. The class holds no
 * state, so every call depends only on its argument.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user

import com.zalmeno.bromleypermanence.business.domain.model.user.ResultModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RoleModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.Result
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.UserNetworkEntity

import javax.inject.Inject

class UserNetworkMapper
@Inject
constructor() : EntityMapper<UserNetworkEntity, UserModel> {
    override fun mapFromEntity(entity: UserNetworkEntity): UserModel {
        // Each Result becomes exactly one ResultModel with the same ten fields, so the list keeps
        // its length and order; an empty results list gives an empty list of models.
        val resultModels = entity.results.map { result: Result ->
            ResultModel(
                certificate_score = result.certificate_score,
                certificate_url = result.certificate_url,
                course = result.course,
                course_name = result.course_name,
                module = result.module,
                module_name = result.module_name,
                score = result.score,
                submit_time = result.submit_time,
                submitted_name = result.submitted_name,
                userId = result.userId
            )
        }

        // Only the role's name is carried into RoleModel; no other role data is read here.
        val roleModel = RoleModel(
            name = entity.role.name
        )

        // primaryKey and last_cache_updated are never read from the entity. Every model built here
        // carries blank strings for both, so those values must be set elsewhere.
        return UserModel(
            primaryKey = "",
            id = entity.id,
            created_time = entity.created_time,
            image_url = entity.image_url,
            name = entity.name,
            organisation = entity.organisation,
            organisationName = entity.organisationName,
            organisation_id = entity.organisation_id,
            phone_number = entity.phone_number,
            results = resultModels,
            role = roleModel,
            schema = entity.schema,
            ttl = entity.ttl,
            updated_time = entity.updated_time,
            user_type = entity.user_type,
            username = entity.username,
            last_cache_updated = ""
        )

    }

    override fun mapToEntity(domain: UserModel): UserNetworkEntity {
        TODO("Not yet implemented")
    }

    // Maps element by element through mapFromEntity, so the output has the same size and order as
    // the input. For example, three entities give three models in the same positions, and an empty
    // list gives an empty list.
    fun entityListToList(entity: List<UserNetworkEntity>): List<UserModel> {
        return entity.map {
            mapFromEntity(it)
        }
    }

    fun listToEntityList(entityList: List<UserModel>): List<UserNetworkEntity> {
        return entityList.map {
            mapToEntity(it)
        }
    }
}
