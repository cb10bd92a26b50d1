/*
 * Converts a token-refresh network response into domain models, in the network-to-domain
 * direction. The nested access-token and refresh-token entities are each copied field by field
 * into their domain counterparts. The two results are then paired into one response model.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user

import com.zalmeno.bromleypermanence.business.domain.model.user.AccessTokenModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RefreshTokenModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RefreshUserTokenNetworkResponseEntity

class RefreshTokenMapper: EntityMapper<RefreshUserTokenNetworkResponseEntity, RefreshTokenResponseModel> {
    /**
     * Builds both token models before the wrapper. entity.accessToken and entity.refreshToken are
     * read without safe calls, so the entity type declares them non-null. Every field value is
     * passed through unchanged, with no conversion or defaulting.
     */
    override fun mapFromEntity(entity: RefreshUserTokenNetworkResponseEntity): RefreshTokenResponseModel {
        // The access token carries user and organisation details (fullUsername, isAdmin,
        // organisationCode, organisationId) and a created_date that the refresh token does not
        // have.
        val accessToken = AccessTokenModel(
            _attachments = entity.accessToken._attachments,
            _etag = entity.accessToken._etag,
            _rid = entity.accessToken._rid,
            _self = entity.accessToken._self,
            _ts = entity.accessToken._ts,
            created_date = entity.accessToken.created_date,
            fullUsername = entity.accessToken.fullUsername,
            id = entity.accessToken.id,
            isAdmin = entity.accessToken.isAdmin,
            organisationCode = entity.accessToken.organisationCode,
            organisationId = entity.accessToken.organisationId,
            schema = entity.accessToken.schema,
            token = entity.accessToken.token,
            ttl = entity.accessToken.ttl,
            type = entity.accessToken.type,
            userID = entity.accessToken.userID
        )
        // The refresh token has used_date instead of created_date and carries no user-name or
        // organisation fields.
        val refreshToken = RefreshTokenModel(
            _attachments = entity.refreshToken._attachments,
            _etag = entity.refreshToken._etag,
            _rid = entity.refreshToken._rid,
            _self = entity.refreshToken._self,
            _ts = entity.refreshToken._ts,
            id = entity.refreshToken.id,
            schema = entity.refreshToken.schema,
            token = entity.refreshToken.token,
            ttl = entity.refreshToken.ttl,
            type = entity.refreshToken.type,
            used_date = entity.refreshToken.used_date,
            userID = entity.refreshToken.userID
        )

        return RefreshTokenResponseModel(
            accessToken = accessToken,
            refreshToken = refreshToken
        )
    }

    override fun mapToEntity(domainModel: RefreshTokenResponseModel): RefreshUserTokenNetworkResponseEntity {
        throw IllegalArgumentException("unimplemented")
    }
}
