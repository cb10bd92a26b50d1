/*
 * Translates users between the cache entity form and the domain model form, in both directions, by
 * copying each top-level field by name and rebuilding the nested results list and the role as the
 * matching type on the target side. mapFromEntity and mapToEntity do the per-object work, and the
 * two list helpers apply them to every element in order. The class holds no state, so one injected
 * instance can be shared and its methods called in any order.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user

import com.zalmeno.bromleypermanence.business.domain.model.user.ResultModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RoleModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.ResultCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.RoleCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.UserCacheEntity

import javax.inject.Inject

/**
 * Created through its no-argument injected constructor and used as the EntityMapper with
 * UserCacheEntity as the entity side and UserModel as the domain side.
 */
class UserCacheMapper
@Inject
constructor(): EntityMapper<UserCacheEntity, UserModel>{

    // Builds a new UserModel whose fields equal the entity's. The role is rebuilt from its name
    // alone. Results are mapped element by element, so length and order are kept: a user with two
    // cached results yields two ResultModel entries in the same order, and an empty list yields an
    // empty list.
    override fun mapFromEntity(entity: UserCacheEntity): UserModel {
        return UserModel(
            primaryKey = entity.primaryKey,
            created_time = entity.created_time,
            id = entity.id,
            image_url = entity.image_url,
            name = entity.name,
            organisation = entity.organisation,
            organisationName = entity.organisationName,
            organisation_id = entity.organisation_id,
            phone_number = entity.phone_number,
            results = entity.results.map {
                // Each cached result becomes a ResultModel with all ten of its values copied,
                // userId included.
                ResultModel(
                    certificate_score = it.certificate_score,
                    certificate_url = it.certificate_url,
                    course = it.course,
                    course_name = it.course_name,
                    module = it.module,
                    module_name = it.module_name,
                    score = it.score,
                    submit_time = it.submit_time,
                    submitted_name = it.submitted_name,
                    userId = it.userId,
                )
            },
            role = RoleModel(entity.role.name),
            schema = entity.schema,
            ttl = entity.ttl,
            updated_time = entity.updated_time,
            user_type = entity.user_type,
            username = entity.username,
            last_cache_updated = entity.last_cache_updated,
        )
    }

    // Works as the inverse of mapFromEntity over the same field set, turning results into
    // ResultCache entries and the role into a RoleCache built from the name only.
    override fun mapToEntity(domain: UserModel): UserCacheEntity {
        return UserCacheEntity(
            primaryKey = domain.primaryKey,
            created_time = domain.created_time,
            id = domain.id,
            image_url = domain.image_url,
            name = domain.name,
            organisation = domain.organisation,
            organisationName = domain.organisationName,
            organisation_id = domain.organisation_id,
            phone_number = domain.phone_number,
            results = domain.results.map{
                ResultCache(
                    certificate_score = it.certificate_score,
                    certificate_url = it.certificate_url,
                    course = it.course,
                    course_name = it.course_name,
                    module = it.module,
                    module_name = it.module_name,
                    score = it.score,
                    submit_time = it.submit_time,
                    submitted_name = it.submitted_name,
                    userId = it.userId,
                )
            },
            role = RoleCache(
                domain.role.name
            ),
            schema = domain.schema,
            ttl = domain.ttl,
            updated_time = domain.updated_time,
            user_type = domain.user_type,
            username = domain.username,
            last_cache_updated = domain.last_cache_updated
        )
    }

    // Returns a new list with one UserModel per entity, in input order; an empty input gives an
    // empty list.
    fun entityListToList(entity: List<UserCacheEntity>): List<UserModel>{
        val list: ArrayList<UserModel> = ArrayList()
        for(entityModel in entity){
            list.add(mapFromEntity(entityModel))
        }
        return list
    }

    // Mirrors entityListToList for writing: each UserModel passes through mapToEntity, and count
    // and order are kept.
    fun listToEntityList(entityList: List<UserModel>): List<UserCacheEntity>{
        val entitiesList: ArrayList<UserCacheEntity> = ArrayList()
        for(model in entityList){
            entitiesList.add(mapToEntity(model))
        }
        return entitiesList
    }

}
