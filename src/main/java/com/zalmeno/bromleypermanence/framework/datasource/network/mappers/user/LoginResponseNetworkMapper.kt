/*
 * Converts a login response between the network entity tree and the domain model tree, field by
 * field, in both directions. mapFromEntity and mapToEntity each rebuild the whole nested structure
 * by hand: courses with modules and submissions, groups, organisation, role object, and user with
 * its groups, results and role. The two list helpers only apply those methods to each element. The
 * mapper keeps no state between calls, so its methods can be called in any order. The directions
 * mirror each other, except that primaryKey exists only on the model and null user-group entries
 * are dropped only when reading from the entity.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user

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
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.CourseResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.GroupResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.GroupXResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.LoginResponseNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.ModuleResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.OrganisationResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.ResultResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RoleObject
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RoleResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.SubmissionResponse
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.UserResponse
import javax.inject.Inject

/**
 * Implements EntityMapper for the LoginResponseNetworkEntity and LoginResponseModel pair. It has
 * no fields, so one instance can serve any number of calls without one call affecting another.
 */
class LoginResponseNetworkMapper
/**
 * The empty injectable constructor lets the dependency injection framework create this mapper
 * without any arguments, and a caller can also construct it directly.
 */
@Inject
constructor() : EntityMapper<LoginResponseNetworkEntity, LoginResponseModel> {

    // Maps each entity through mapFromEntity and keeps the list's order and size. An empty input
    // gives an empty output, and three entities give three models whose primaryKey is an empty
    // string.
    fun entityListToList(entity: List<LoginResponseNetworkEntity>): List<LoginResponseModel> {
        // The lambda parameter reuses the name entity, so inside the braces entity means the
        // current element rather than the whole list.
        return entity.map { entity -> mapFromEntity(entity) }
    }

    // Inverse of entityListToList: each model goes through mapToEntity, so every primaryKey is
    // left behind, and the output has the same length and order as the input.
    fun listToEntityList(entityList: List<LoginResponseModel>): List<LoginResponseNetworkEntity> {
        // map builds a new list and leaves entityList unchanged. Each element is converted
        // independently, so an exception thrown while mapping one model aborts the whole call and
        // returns no partial list.
        return entityList.map { domain -> mapToEntity(domain) }
    }

    // Nested objects are always created, with null fields when the source object is missing.
    override fun mapFromEntity(entity: LoginResponseNetworkEntity): LoginResponseModel {
        // primaryKey is never read from the entity and always starts as an empty string here.
        // mapToEntity passes no primaryKey, so any value set on the model is lost when it is
        // mapped to an entity and back. Lists are mapped element by element in their original
        // order. A null list stays null and an empty list stays empty, so only the single nested
        // objects below are filled in when absent.
        return LoginResponseModel(
            primaryKey = "",
            accessToken = entity.accessToken,
            courses = entity.courses?.map { courseresponse ->
                return@map CourseResponseModel(
                    code = courseresponse.code,
                    id = courseresponse.id,
                    modules = courseresponse.modules?.map{ modules ->
                        return@map ModuleResponseModel(
                            code = modules.code,
                            course_id = modules.course_id,
                            display_index = modules.display_index,
                            id = modules.id,
                            name = modules.name,
                            submissions = modules.submissions?.map { submissions ->
                                return@map SubmissionResponseModel(
                                    certificate_score = submissions.certificate_score,
                                    certificate_url = submissions.certificate_url,
                                    id = submissions.id,
                                    role_id = submissions.role_id,
                                    role_name = submissions.role_name,
                                    score = submissions.score,
                                    submit_time = submissions.submit_time,
                                    submit_time_iso = submissions.submit_time_iso,
                                    submitted_name = submissions.submitted_name
                                )
                            },
                            updated_time = modules.updated_time
                        )
                    },
                    name = courseresponse.name,
                    owner_code = courseresponse.owner_code,
                    owner_name = courseresponse.owner_name,
                    updated_time = courseresponse.updated_time
                )
            },
            date = entity.date,
            email = entity.email,
            groups = entity.groups?.map { groupsEntity ->
                return@map GroupResponseModel(
                    groups = groupsEntity.groups,
                    id = groupsEntity.id,
                    name = groupsEntity.name,
                    organisation_code = groupsEntity.organisation_code
                )
            },
            name = entity.name,
            organisation = entity.organisation.let {
                // This is a plain let rather than ?.let, so the block also runs when organisation
                // is null, with it bound to null. Every field then reads it?.x and comes out null.
                // For example, a response with no organisation still yields a non-null
                // OrganisationResponseModel whose eleven fields are all null, so callers reading
                // organisation from this mapper do not get null.
                OrganisationResponseModel(
                    _ts = it?._ts,
                    calendar_url = it?.calendar_url,
                    code = it?.code,
                    country_code = it?.country_code,
                    country_name = it?.country_name,
                    image_url = it?.image_url,
                    lea_url = it?.lea_url,
                    mat_url = it?.mat_url,
                    name = it?.name,
                    news_url = it?.news_url,
                    school_policy = it?.school_policy
                )
            },
            refreshToken = entity.refreshToken,
            role = entity.role,
            role_object = entity.role_object.let {
                // return@let makes the RoleObjectModel the value of the let block, the same result
                // as leaving it as the last expression. The five fields are copied one to one, and
                // a missing role_object gives a model with all five set to null.
                return@let RoleObjectModel(
                    age_group = it?.age_group,
                    emailOptional = it?.emailOptional,
                    id = it?.id,
                    name = it?.name,
                    push_channel = it?.push_channel
                )
            },
            status = entity.status,
            user = entity.user.let {
                // Only user.groups passes through filterNotNull, so null entries are removed
                // before mapping. A list [a, null, b] becomes two GroupXResponseModel items, and b
                // moves from index two to index one. results has no such filter. The role is built
                // directly rather than through let, so it is non-null even when the user or its
                // role is missing, and it?.role?.x then makes each of its five fields null. The
                // user's organisation is passed through unchanged, unlike the top-level
                // organisation, which is rebuilt as a model.
                return@let UserResponseModel(
                    _attachments = it?._attachments,
                    _etag = it?._etag,
                    _rid = it?._rid,
                    _self = it?._self,
                    _ts = it?._ts,
                    created_time = it?.created_time,
                    email = it?.email,
                    groups = it?.groups?.filterNotNull()?.map { userGroupEntity ->
                        return@map GroupXResponseModel(
                            id = userGroupEntity.id,
                            name = userGroupEntity.name,
                            parent_id = userGroupEntity.parent_id
                        )
                    },
                    id = it?.id,
                    is_admin = it?.is_admin,
                    is_shared = it?.is_shared,
                    name = it?.name,
                    organisation = it?.organisation,
                    organisation_id = it?.organisation_id,
                    organisationName = it?.organisationName,
                    password = it?.password,
                    results = it?.results?.map { resultEntity ->
                        return@map ResultResponseModel(
                            certificate_score = resultEntity.certificate_score,
                            certificate_url = resultEntity.certificate_url,
                            course = resultEntity.course,
                            course_name = resultEntity.course_name,
                            module = resultEntity.module,
                            module_name = resultEntity.module_name,
                            role_id = resultEntity.role_id,
                            role_name = resultEntity.role_name,
                            score = resultEntity.score,
                            submit_time = resultEntity.submit_time,
                            submitted_name = resultEntity.submitted_name,
                            userId = resultEntity.userId,
                            username = resultEntity.username
                        )
                    },
                    role = RoleResponseModel(
                        age_group = it?.role?.age_group,
                        emailOptional = it?.role?.emailOptional,
                        id = it?.role?.id,
                        name = it?.role?.name,
                        push_channel = it?.role?.push_channel
                    ),
                    schema = it?.schema,
                    status = it?.status,
                    updated_time = it?.updated_time,
                    username = it?.username
                )
            },
            username = entity.username
        )
    }

    // Nested objects are always created, with null fields when the source object is missing.
    override fun mapToEntity(domain: LoginResponseModel): LoginResponseNetworkEntity {
        // A model passed through mapToEntity and then mapFromEntity does not come back identical.
        // primaryKey returns as an empty string, and a null organisation, role_object or user
        // returns as an object whose fields are all null.
        return LoginResponseNetworkEntity(
            accessToken = domain.accessToken,
            courses = domain.courses?.map { coursemodel ->
                return@map CourseResponse(
                    code = coursemodel.code,
                    id = coursemodel.id,
                    modules = coursemodel.modules?.map { moduleModel ->
                        return@map ModuleResponse(
                            code = moduleModel.code,
                            course_id = moduleModel.course_id,
                            display_index = moduleModel.display_index,
                            id = moduleModel.id,
                            name = moduleModel.name,
                            submissions = moduleModel.submissions?.map { submissionsModel ->
                                return@map SubmissionResponse(
                                    certificate_score = submissionsModel.certificate_score,
                                    certificate_url = submissionsModel.certificate_url,
                                    id = submissionsModel.id,
                                    role_id = submissionsModel.role_id,
                                    role_name = submissionsModel.role_name,
                                    score = submissionsModel.score,
                                    submit_time = submissionsModel.submit_time,
                                    submit_time_iso = submissionsModel.submit_time_iso,
                                    submitted_name = submissionsModel.submitted_name
                                )
                            },
                            updated_time = moduleModel.updated_time
                        )
                    },
                    name = coursemodel.name,
                    owner_code = coursemodel.owner_code,
                    owner_name = coursemodel.owner_name,
                    updated_time = coursemodel.updated_time
                )
            },
            date = domain.date,
            email = domain.email,
            groups = domain.groups?.map { groupsmodel ->
                return@map GroupResponse(
                    groups = groupsmodel.groups,
                    id = groupsmodel.id,
                    name = groupsmodel.name,
                    organisation_code = groupsmodel.organisation_code
                )
            },
            name = domain.name,
            organisation = domain.organisation.let {
                // This uses the same plain let as the reading side. A null model organisation
                // becomes an OrganisationResponse with all eleven fields null, so the entity built
                // here always carries an organisation object.
                OrganisationResponse(
                    _ts = it?._ts,
                    calendar_url = it?.calendar_url,
                    code = it?.code,
                    country_code = it?.country_code,
                    country_name = it?.country_name,
                    image_url = it?.image_url,
                    lea_url = it?.lea_url,
                    mat_url = it?.mat_url,
                    name = it?.name,
                    news_url = it?.news_url,
                    school_policy = it?.school_policy
                )
            },
            refreshToken = domain.refreshToken,
            role = domain.role,
            role_object = domain.role_object.let {
                // A null role_object likewise becomes a RoleObject with five null fields. The
                // plain role value above is copied separately and is never compared with
                // role_object, so the two can disagree without any check here.
                return@let RoleObject(
                    age_group = it?.age_group,
                    emailOptional = it?.emailOptional,
                    id = it?.id,
                    name = it?.name,
                    push_channel = it?.push_channel
                )
            },
            status = domain.status,
            user = domain.user.let {
                // user.groups is mapped without filterNotNull in this direction, so its size is
                // kept. An entity holding [a, null, b] that goes through mapFromEntity and then
                // back here comes out with two groups, not three. The nested role is again rebuilt
                // as a RoleResponse even when it is absent. password, status, schema and the other
                // plain fields are copied unchanged, so any value the model holds reaches the
                // entity as is.
                return@let UserResponse(
                    _attachments = it?._attachments,
                    _etag = it?._etag,
                    _rid = it?._rid,
                    _self = it?._self,
                    _ts = it?._ts,
                    created_time = it?.created_time,
                    email = it?.email,
                    groups = it?.groups?.map { groupXModel ->
                        return@map GroupXResponse(
                            id = groupXModel.id,
                            name = groupXModel.name,
                            parent_id = groupXModel.parent_id
                        )
                    },
                    id = it?.id,
                    is_admin = it?.is_admin,
                    is_shared = it?.is_shared,
                    name = it?.name,
                    organisation = it?.organisation,
                    organisation_id = it?.organisation_id,
                    organisationName = it?.organisationName,
                    password = it?.password,
                    results = it?.results?.map { resultModel ->
                        return@map ResultResponse(
                            certificate_score = resultModel.certificate_score,
                            certificate_url = resultModel.certificate_url,
                            course = resultModel.course,
                            course_name = resultModel.course_name,
                            module = resultModel.module,
                            module_name = resultModel.module_name,
                            role_id = resultModel.role_id,
                            role_name = resultModel.role_name,
                            score = resultModel.score,
                            submit_time = resultModel.submit_time,
                            submitted_name = resultModel.submitted_name,
                            userId = resultModel.userId,
                            username = resultModel.username
                        )
                    },
                    role = RoleResponse(
                        age_group = it?.role?.age_group,
                        emailOptional = it?.role?.emailOptional,
                        id = it?.role?.id,
                        name = it?.role?.name,
                        push_channel = it?.role?.push_channel
                    ),
                    schema = it?.schema,
                    status = it?.status,
                    updated_time = it?.updated_time,
                    username = it?.username
                )
            },
            username = domain.username
        )
    }
}
