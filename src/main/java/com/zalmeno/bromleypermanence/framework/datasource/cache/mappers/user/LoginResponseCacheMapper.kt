/*
 * Converts a cached login record into the domain login model and back, one field at a time,
 * including the nested course, module and submission lists, groups, organisation, role object and
 * user. The two single-record methods are mirror images: each field read from one side is written
 * under the same name on the other, so adding a field means editing both in step. The list methods
 * only apply the single-record methods to each element. The class holds no state, so one instance
 * can be injected and reused for any number of calls in any order.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user

import com.zalmeno.bromleypermanence.business.domain.model.user.CourseResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.GroupResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.GroupXResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ModuleResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.OrganisationResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResultResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RoleObjectModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RoleResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.SubmissionResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserResponseModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.CourseResponseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.GroupResponseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.GroupXResponseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.LoginResponseCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.ModuleResponseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.OrganisationResponseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.ResultResponseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.RoleObjectCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.RoleResponseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.SubmissionResponseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.UserResponseCache

import javax.inject.Inject

/**
 * Copy with care nulls and not-nulls
 *
 */
class LoginResponseCacheMapper @Inject constructor(): EntityMapper<LoginResponseCacheEntity, LoginResponseModel> {

    /**
     * Builds the domain list by running mapFromEntity on each cached record in order, so the
     * result has the same size and order as the input. An empty input gives an empty list. Each
     * element goes through the full nested conversion, so the cost grows with the number of
     * courses, modules and submissions in every record.
     */
    fun entityListToList(entity: List<LoginResponseCacheEntity>): List<LoginResponseModel> {
        // map creates a new list and leaves the input list unchanged, so the caller's cached list
        // can still be used afterwards.
        return entity.map { mapFromEntity(it) }
    }

    /**
     * Reverse of entityListToList: each domain model goes through mapToEntity in order, producing
     * cache records ready to be stored. The output has the same length and order as the input, and
     * an empty list gives an empty list.
     */
    fun listToEntityList(entityList: List<LoginResponseModel>): List<LoginResponseCacheEntity> {
        // Each element is converted on its own, so one record's data never mixes into another's.
        return entityList.map { mapToEntity(it) }
    }

    /**
     * Nested lists are converted with ?.map, so a null list stays null and an empty list stays
     * empty. For example, a course whose modules is null becomes a model course with modules null,
     * while courses = emptyList() becomes an empty list. The organisation, role_object, user and
     * user.role objects are handled differently: they are always constructed, and each of their
     * fields is read through ?., so a null source object becomes an object whose fields are all
     * null. For example, a null organisation gives an OrganisationResponseModel with all eleven
     * fields null.
     */
    override fun mapFromEntity(entity: LoginResponseCacheEntity): LoginResponseModel {
        // The tree goes three levels deep for courses (course, then modules, then submissions) and
        // one level for groups, user.groups and user.results. Other fields, such as the tokens,
        // role, group.groups, user.organisation and user.password, are assigned directly without
        // any mapping step, so a field that later changes to a nested type will need its own
        // conversion here and in mapToEntity.
        return LoginResponseModel(
            primaryKey = entity.primaryKey,
            accessToken = entity.accessToken,
            courses = entity.courses?.map { course ->
                CourseResponseModel(code = course.code,
                    id = course.id,
                    modules = course.modules?.map { module ->
                        ModuleResponseModel(code = module.code,
                            course_id = module.course_id,
                            display_index = module.display_index,
                            id = module.id,
                            name = module.name,
                            submissions = module.submissions?.map { submission ->
                                SubmissionResponseModel(certificate_score = submission.certificate_score,
                                    certificate_url = submission.certificate_url,
                                    id = submission.id,
                                    role_id = submission.role_id,
                                    role_name = submission.role_name,
                                    score = submission.score,
                                    submit_time = submission.submit_time,
                                    submit_time_iso = submission.submit_time_iso,
                                    submitted_name = submission.submitted_name
                                )
                            },
                            updated_time = module.updated_time
                        )
                    },
                    name = course.name,
                    owner_code = course.owner_code,
                    owner_name = course.owner_name,
                    updated_time = course.updated_time
                )
            },
            date = entity.date,
            email = entity.email,
            groups = entity.groups?.map { group ->
                GroupResponseModel(groups = group.groups,
                    id = group.id,
                    name = group.name,
                    organisation_code = group.organisation_code
                )
            },
            name = entity.name,
            organisation = OrganisationResponseModel(_ts = entity.organisation?._ts,
                calendar_url = entity.organisation?.calendar_url,
                code = entity.organisation?.code,
                country_code = entity.organisation?.country_code,
                country_name = entity.organisation?.country_name,
                image_url = entity.organisation?.image_url,
                lea_url = entity.organisation?.lea_url,
                mat_url = entity.organisation?.mat_url,
                name = entity.organisation?.name,
                news_url = entity.organisation?.news_url,
                school_policy = entity.organisation?.school_policy
            ),

            refreshToken = entity.refreshToken,
            role = entity.role,
            role_object = RoleObjectModel(age_group = entity.role_object?.age_group,
                emailOptional = entity.role_object?.emailOptional,
                id = entity.role_object?.id,
                name = entity.role_object?.name,
                push_channel = entity.role_object?.push_channel
            ),
            status = entity.status,
            user = UserResponseModel(_attachments = entity.user?._attachments,
                _etag = entity.user?._etag,
                _rid = entity.user?._rid,
                _self = entity.user?._self,
                _ts = entity.user?._ts,
                created_time = entity.user?.created_time,
                email = entity.user?.email,
                groups = entity.user?.groups?.map { groupX ->
                    GroupXResponseModel(id = groupX.id,
                        name = groupX.name,
                        parent_id = groupX.parent_id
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
                results = entity.user?.results?.map { result ->
                    ResultResponseModel(certificate_score = result.certificate_score,
                        certificate_url = result.certificate_url,
                        course = result.course,
                        course_name = result.course_name,
                        module = result.module,
                        module_name = result.module_name,
                        role_id = result.role_id,
                        role_name = result.role_name,
                        score = result.score,
                        submit_time = result.submit_time,
                        submitted_name = result.submitted_name,
                        userId = result.userId,
                        username = result.username
                    )
                },
                role = RoleResponseModel(age_group = entity.user?.role?.age_group,
                    emailOptional = entity.user?.role?.emailOptional,
                    id = entity.user?.role?.id,
                    name = entity.user?.role?.name,
                    push_channel = entity.user?.role?.push_channel
                ),
                schema = entity.user?.schema,
                status = entity.user?.status,
                updated_time = entity.user?.updated_time,
                username = entity.user?.username
            ),
            username = entity.username
        )
    }

    /**
     * Mirror of mapFromEntity, building the cache types from the domain types with the same field
     * names and the same null rules. Lists keep null or empty as they are, while organisation,
     * role_object, user and user.role are always created. Because of this, a domain model with
     * user = null is stored as a UserResponseCache whose fields are all null. Reading it back
     * through mapFromEntity then gives a non-null user with null fields instead of a null user, so
     * any code that checks user for null will see a different result after a save and reload.
     */
    override fun mapToEntity(domain: LoginResponseModel): LoginResponseCacheEntity {
        // Fields must be assigned the same way as in mapFromEntity. If a field is added to only
        // one direction, it will be dropped on the other side when the record is saved and then
        // loaded again.
        return LoginResponseCacheEntity(primaryKey = domain.primaryKey,
            accessToken = domain.accessToken,
            courses = domain.courses?.map { course ->
                CourseResponseCache(code = course.code,
                    id = course.id,
                    modules = course.modules?.map { module ->
                        ModuleResponseCache(code = module.code,
                            course_id = module.course_id,
                            display_index = module.display_index,
                            id = module.id,
                            name = module.name,
                            submissions = module.submissions?.map { submission ->
                                SubmissionResponseCache(certificate_score = submission.certificate_score,
                                    certificate_url = submission.certificate_url,
                                    id = submission.id,
                                    role_id = submission.role_id,
                                    role_name = submission.role_name,
                                    score = submission.score,
                                    submit_time = submission.submit_time,
                                    submit_time_iso = submission.submit_time_iso,
                                    submitted_name = submission.submitted_name
                                )
                            },
                            updated_time = module.updated_time
                        )
                    },
                    name = course.name,
                    owner_code = course.owner_code,
                    owner_name = course.owner_name,
                    updated_time = course.updated_time
                )
            },
            date = domain.date,
            email = domain.email,
            groups = domain.groups?.map { group ->
                GroupResponseCache(groups = group.groups,
                    id = group.id,
                    name = group.name,
                    organisation_code = group.organisation_code
                )
            },
            name = domain.name,
            organisation = OrganisationResponseCache(_ts = domain.organisation?._ts,
                calendar_url = domain.organisation?.calendar_url,
                code = domain.organisation?.code,
                country_code = domain.organisation?.country_code,
                country_name = domain.organisation?.country_name,
                image_url = domain.organisation?.image_url,
                lea_url = domain.organisation?.lea_url,
                mat_url = domain.organisation?.mat_url,
                name = domain.organisation?.name,
                news_url = domain.organisation?.news_url,
                school_policy = domain.organisation?.school_policy
            ),
            refreshToken = domain.refreshToken,
            role = domain.role,
            role_object = RoleObjectCache(age_group = domain.role_object?.age_group,
                emailOptional = domain.role_object?.emailOptional,
                id = domain.role_object?.id,
                name = domain.role_object?.name,
                push_channel = domain.role_object?.push_channel
            ),
            status = domain.status,
            user = UserResponseCache(_attachments = domain.user?._attachments,
                _etag = domain.user?._etag,
                _rid = domain.user?._rid,
                _self = domain.user?._self,
                _ts = domain.user?._ts,
                created_time = domain.user?.created_time,
                email = domain.user?.email,
                groups = domain.user?.groups?.map { groupX ->
                    GroupXResponseCache(id = groupX.id,
                        name = groupX.name,
                        parent_id = groupX.parent_id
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
                results = domain.user?.results?.map { result ->
                    ResultResponseCache(certificate_score = result.certificate_score,
                        certificate_url = result.certificate_url,
                        course = result.course,
                        course_name = result.course_name,
                        module = result.module,
                        module_name = result.module_name,
                        role_id = result.role_id,
                        role_name = result.role_name,
                        score = result.score,
                        submit_time = result.submit_time,
                        submitted_name = result.submitted_name,
                        userId = result.userId,
                        username = result.username
                    )
                },
                role = RoleResponseCache(age_group = domain.user?.role?.age_group,
                    emailOptional = domain.user?.role?.emailOptional,
                    id = domain.user?.role?.id,
                    name = domain.user?.role?.name,
                    push_channel = domain.user?.role?.push_channel
                ),
                schema = domain.user?.schema,
                status = domain.user?.status,
                updated_time = domain.user?.updated_time,
                username = domain.user?.username
            ),
            username = domain.username
        )
    }

}
