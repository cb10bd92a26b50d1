/*
 * Converts organisation records between the cached entity form and the domain model form, in both
 * directions. mapFromEntity and mapToEntity each walk the whole tree by hand: organisation
 * details, groups, roles, surveys, sub-menus with their sections and tiles, course groups down to
 * quiz items, and layout payloads. Layout payloads are handed one at a time to two private
 * helpers. The list helpers apply the single-record mappers element by element. The mapper keeps
 * no state between calls, so they may come in any order, but a round trip does not give back the
 * same values: wrapper objects, zero defaults, dropped null entries and derived column counts
 * change some fields.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.organisation

import com.zalmeno.bromleypermanence.business.domain.model.organisation.BackgroundModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ConfidenceTestModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ContactModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ContentItemModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.DigitalCertificateModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.GroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.InterfaceModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ItemLayoutModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LogoUrlsModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.MetaDataModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ModuleModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationDetailsModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationSurveyModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.PageModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ParentModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.PayloadDataModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.QuizContentItemModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.QuizModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.RoleModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.SectionModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.SubMenuModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.SurveyModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.TextModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.TileModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.BackgroundCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ConfidenceTestCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ContactCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ContentItemCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.CourseCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.CourseGroupCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.DigitalCertificateCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.GroupCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.InterfaceCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ItemLayoutCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.LogoUrlsCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.MetaDataCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ModuleCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationDetailsCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationSurveyCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.PageCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ParentCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.PayloadDataCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.QuizCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.QuizContentItemCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.RoleCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.SectionCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.SubMenuCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.SurveyCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.TextCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ThemeCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.TileCache
import javax.inject.Inject

/**
 * Implements EntityMapper for the pair OrganisationCacheEntity and OrganisationModel. The
 * constructor carries javax.inject's Inject annotation, so a dependency-injection container can
 * build the mapper without a hand-written factory.
 */
class OrganisationCacheMapper @Inject constructor(
    dateUtil: DateUtil
) : EntityMapper<OrganisationCacheEntity, OrganisationModel> {

    /**
     * Applies mapFromEntity to each cached row and keeps the input order. The result has exactly
     * as many elements as the input, duplicates included, so an empty list gives an empty list. No
     * null filtering happens at this level.
     */
    fun entityListToList(entity: List<OrganisationCacheEntity>): List<OrganisationModel> {
        return entity.map { mapFromEntity(it) }
    }

    /**
     * Applies mapToEntity to each model and keeps the input order, so the number of stored rows
     * equals the number of models. Null entries inside each model's nested lists are removed
     * inside mapToEntity, not here.
     */
    fun listToEntityList(entity: List<OrganisationModel>): List<OrganisationCacheEntity> {
        return entity.map { mapToEntity(it) }
    }

    /**
     * Builds the domain model field by field from one cached row. id, children and lastUpdated
     * pass straight through, and each nested cache object becomes a new model object of the
     * matching shape. Inside sub-menus, a section's parentSectionColumnCount is not read from the
     * cache but copied from section.itemLayout.columnCount, and every tile in that section gets
     * the same value. For example, a section with itemLayout.columnCount = 3 yields
     * parentSectionColumnCount = 3 on the section and on each of its tiles. The same holds for a
     * stored null, which mapToEntity writes next to a columnCount of 0, so it reads back as 0.
     */
    override fun mapFromEntity(entity: OrganisationCacheEntity): OrganisationModel {
        // ParentModel and OrganisationDetailsModel are created even when entity.parent or
        // entity.organisationCache is null. The safe calls then set every field to null, so
        // callers get a non-null wrapper full of nulls rather than a null parent or organisation.
        // Each nested list stays null when the cached list is null, and an empty cached list maps
        // to an empty list. Nothing is filtered out on this side.
        return OrganisationModel(
            id = entity.id,
            children = entity.children,
            lastUpdated = entity.lastUpdated,
            parent = ParentModel(
                code = entity.parent?.code,
                id = entity.parent?.id,
                image_url = entity.parent?.image_url,
                name = entity.parent?.name
            ),
            organisation = OrganisationDetailsModel(
                _attachments = entity.organisationCache?._attachments,
                _etag = entity.organisationCache?._etag,
                _rid = entity.organisationCache?._rid,
                _self = entity.organisationCache?._self,
                _ts = entity.organisationCache?._ts,
                isPublic = entity.organisationCache?.isPublic,
                allowOnboarding = entity.organisationCache?.allowOnboarding,
                calendar_url = entity.organisationCache?.calendar_url,
                terms_url = entity.organisationCache?.terms_url,
                certificate_from = entity.organisationCache?.certificate_from,
                code = entity.organisationCache?.code,
                groups = entity.organisationCache?.groups?.map {
                    // Each group keeps its id, name and parent_id unchanged. No lookup here ties a
                    // group to its parent group, so parent_id is only a stored value.
                    GroupModel(id = it.id, name = it.name, parent_id = it.parent_id)
                },
                id = entity.organisationCache?.id,
                layoutPayload = entity.organisationCache?.layoutPayload?.let { mapCachedLayoutPayloadToLayoutPayloadModel(it) },
                layoutPayloads = entity.organisationCache?.layoutPayloads?.map { mapCachedLayoutPayloadToLayoutPayloadModel(it) },
                name = entity.organisationCache?.name,
                news_url = entity.organisationCache?.news_url,
                organisation_surveys = entity.organisationCache?.organisation_surveys?.map {
                    // Organisation surveys are rebuilt one by one in cached order. roles is
                    // assigned as it stands rather than mapped, whereas mapToEntity runs
                    // filterNotNull on the same field before storing it.
                    OrganisationSurveyModel(
                        created_time = it.created_time,
                        id = it.id,
                        link = it.link,
                        name = it.name,
                        roles = it.roles,
                        username = it.username
                    )
                },
                parent_id = entity.organisationCache?.parent_id,
                roles = entity.organisationCache?.roles?.map {
                    // Roles are copied field for field in cached order. age_group, emailOptional
                    // and push_channel keep the values and types they have in the cache, and no
                    // role is dropped or merged.
                    RoleModel(
                        age_group = it.age_group,
                        emailOptional = it.emailOptional,
                        id = it.id,
                        name = it.name,
                        push_channel = it.push_channel
                    )
                },
                schema = entity.organisationCache?.schema,
                url = entity.organisationCache?.url,
                subMenus = entity.organisationCache?.subMenus?.map { subMenu ->
                    SubMenuModel(
                        menuKey = subMenu.menuKey,
                        sections = subMenu.sections?.map { section ->
                            SectionModel(
                                parentSectionColumnCount = section.itemLayout.columnCount,
                                id = section.id,
                                itemLayoutModel = ItemLayoutModel(
                                    columnCount = section.itemLayout.columnCount,
                                    columnSpace = section.itemLayout.columnSpace
                                ),
                                order = section.order,
                                sectionType = section.sectionType,
                                tileModels = section.tiles?.map { tile ->
                                    TileModel(
                                        title = tile.title,
                                        image = tile.image,
                                        iconImage = tile.iconImage,
                                        backgroundColor = tile.backgroundColor,
                                        textColor = tile.textColor,
                                        metaDataModel = MetaDataModel(
                                            payloadDataModel = PayloadDataModel(
                                                address = tile.metadata.payloadData.address,
                                                contactModels = tile.metadata.payloadData.contacts?.map { contact ->
                                                    ContactModel(
                                                        email = contact.email,
                                                        location = contact.location,
                                                        name = contact.name,
                                                        office = contact.office,
                                                        telephone = contact.telephone,
                                                        title = contact.title,
                                                        image = contact.image
                                                    )
                                                },
                                                headerImage = tile.metadata.payloadData.headerImage,
                                                latitude = tile.metadata.payloadData.latitude,
                                                longitude = tile.metadata.payloadData.longitude,
                                                name = tile.metadata.payloadData.name,
                                                playlistId = tile.metadata.payloadData.playlistId,
                                                surveyModels = tile.metadata.payloadData.surveys?.map {
                                                    // Tile surveys carry only id, link and name, in the
                                                    // same order as the cache. The surrounding payload
                                                    // reads tile.metadata.payloadData without safe
                                                    // calls, so every cached tile must hold metadata and
                                                    // payload data. latitude and longitude pass through
                                                    // as stored; after mapToEntity that means 0.0
                                                    // wherever the model had no value.
                                                    SurveyModel(
                                                        id = it.id,
                                                        link = it.link,
                                                        name = it.name
                                                    )
                                                },
                                                twitterId = tile.metadata.payloadData.twitterId,
                                                url = tile.metadata.payloadData.url,
                                                childMenuKey = tile.metadata.payloadData.childMenuKey,
                                                courseGroupKey = tile.metadata.payloadData.courseGroupKey
                                            ), type = tile.metadata.type
                                        ),
                                        itemLayoutModel = ItemLayoutModel(
                                            columnCount = tile.itemLayout.columnCount,
                                            columnSpace = tile.itemLayout.columnSpace
                                        ),
                                        order = tile.order,
                                        parentSectionColumnCount = section.itemLayout.columnCount
                                    )
                                },
                                title = section.title
                            )
                        }
                    )
                },
                courseGroups = entity.organisationCache?.courseGroups?.map { courseGroup ->
                    CourseGroupModel(
                        courses = courseGroup.courses?.map { course ->
                            CourseModel(
                                color = course.color,
                                courseName = course.courseName,
                                icon = course.icon,
                                courseCode = course.courseCode,
                                moduleModels = course.modules?.map { module ->
                                    ModuleModel(
                                        color = module.color,
                                        moduleCode = module.moduleCode,
                                        moduleName = module.moduleName,
                                        pageModels = module.pages?.map { page ->
                                            PageModel(
                                                contentItemModels = page.contentItems?.map { contentItem ->
                                                    ContentItemModel(
                                                        headerImageUrl = contentItem.headerImageUrl,
                                                        role = contentItem.role,
                                                        url = contentItem.url,
                                                        videoId = contentItem.videoId
                                                    )
                                                },
                                                icon = page.icon,
                                                title = page.title
                                            )
                                        },
                                        quizModels = module.quiz?.map { quiz ->
                                            QuizModel(
                                                icon = quiz.icon,
                                                quizContentItemModels = quiz.quizContentItems?.map { quizContentItem ->
                                                    QuizContentItemModel(
                                                        ConfidenceTestModel = quizContentItem.ConfidenceTest?.map { confidenceTest ->
                                                            ConfidenceTestModel(
                                                                answer = confidenceTest.answer,
                                                                explanationText = confidenceTest.explanationText,
                                                                imageName = confidenceTest.imageName,
                                                                questionText = confidenceTest.questionText
                                                            )
                                                        },
                                                        digitalCertificateModel = quizContentItem.digitalCertificate?.map{
                                                            // userAnswer is not read from the cache. mapToEntity
                                                            // passes no userAnswer to DigitalCertificateCache,
                                                            // and here each certificate question gets the same
                                                            // fixed literal, so after a round trip userAnswer
                                                            // holds that literal whatever the model had before.
                                                            // answer, options, questionText and type are copied
                                                            // as stored.
                                                            DigitalCertificateModel(
                                                                answer = it.answer,
                                                                options = it.options,
                                                                questionText = it.questionText,
                                                                type = it.type,
                                                                userAnswer = "",
                                                            )
                                                        },
                                                        role = quizContentItem.role
                                                    )
                                                },
                                                title = quiz.title,
                                                type = quiz.type
                                            )
                                        }
                                    )
                                }
                            )
                        },
                        name = courseGroup.name,
                        courseGroupKey = courseGroup.courseGroupKey
                    )
                }
            )

        )
    }

    /**
     * The reverse of mapFromEntity. The parent and organisationCache wrappers are always created,
     * and they hold all-null fields when the domain side is null. A section or tile without an
     * itemLayoutModel gets ItemLayoutCache(0, 0), because the cache layout takes non-null counts.
     * SectionCache.parentSectionColumnCount keeps the raw value, which may be null. For example, a
     * null layout stores parentSectionColumnCount = null next to itemLayout.columnCount = 0.
     */
    override fun mapToEntity(domain: OrganisationModel): OrganisationCacheEntity {
        // Only children, groups, layoutPayloads, organisation_surveys, roles and each survey's
        // roles go through filterNotNull before storing. For example, children [a, null, b] is
        // stored as [a, b], and a list holding only nulls becomes empty. A null list stays null,
        // because the safe call stops before filterNotNull. Sub-menus, sections, tiles, contacts,
        // surveys, courses, modules, pages and quiz items are mapped without filtering, so their
        // sizes and order carry over unchanged.
        return OrganisationCacheEntity(
            id = domain.id,
            children = domain.children?.filterNotNull(),
            lastUpdated = domain.lastUpdated,
            parent = ParentCache(
                code = domain.parent?.code,
                id = domain.parent?.id,
                image_url = domain.parent?.image_url,
                name = domain.parent?.name
            ),
            organisationCache = OrganisationDetailsCache(
                _attachments = domain.organisation?._attachments,
                _etag = domain.organisation?._etag,
                _rid = domain.organisation?._rid,
                _self = domain.organisation?._self,
                _ts = domain.organisation?._ts,
                isPublic = domain.organisation?.isPublic,
                allowOnboarding = domain.organisation?.allowOnboarding,
                calendar_url = domain.organisation?.calendar_url,
                terms_url = domain.organisation?.terms_url,
                certificate_from = domain.organisation?.certificate_from,
                code = domain.organisation?.code,
                groups = domain.organisation?.groups?.filterNotNull()?.map {
                    // The group list is cleaned of null entries before mapping, so [g1, null, g2]
                    // is stored as two GroupCache rows. Each stored group copies id, name and
                    // parent_id.
                    GroupCache(id = it.id, name = it.name, parent_id = it.parent_id)
                },
                id = domain.organisation?.id,
                layoutPayload = domain.organisation?.layoutPayload?.let { mapPayloadModelToCachedPayloadModel(it) },
                layoutPayloads = domain.organisation?.layoutPayloads?.filterNotNull()?.map { mapPayloadModelToCachedPayloadModel(it) },
                name = domain.organisation?.name,
                news_url = domain.organisation?.news_url,
                organisation_surveys = domain.organisation?.organisation_surveys?.filterNotNull()?.map {
                    // Two filters apply here: one drops null surveys from the list, the other
                    // drops null entries from each surveyed roles list. A survey whose roles are
                    // all null is stored with an empty roles list, and one with null roles keeps
                    // null.
                    OrganisationSurveyCache(
                        created_time = it.created_time,
                        id = it.id,
                        link = it.link,
                        name = it.name,
                        roles = it.roles?.filterNotNull(),
                        username = it.username
                    )
                },
                parent_id = domain.organisation?.parent_id,
                roles = domain.organisation?.roles?.filterNotNull()?.map {
                    // Roles are filtered for null entries and then copied field for field,
                    // mirroring the RoleModel construction in mapFromEntity. Order is kept and
                    // duplicates are not removed.
                    RoleCache(
                        age_group = it.age_group,
                        emailOptional = it.emailOptional,
                        id = it.id,
                        name = it.name,
                        push_channel = it.push_channel
                    )
                },
                schema = domain.organisation?.schema,
                url = domain.organisation?.url,
                subMenus = domain.organisation?.subMenus?.map { subMenu ->
                    SubMenuCache(
                        menuKey = subMenu.menuKey,
                        sections = subMenu.sections?.map { section ->
                            SectionCache(
                                parentSectionColumnCount = section.itemLayoutModel?.columnCount,
                                id = section.id,
                                itemLayout = ItemLayoutCache(
                                    columnCount = section.itemLayoutModel?.columnCount ?: 0 ,
                                    columnSpace = section.itemLayoutModel?.columnSpace ?: 0
                                ),
                                order = section.order,
                                sectionType = section.sectionType,
                                tiles = section.tileModels?.map { tile ->
                                    TileCache(
                                        title = tile.title,
                                        image = tile.image,
                                        iconImage = tile.iconImage,
                                        backgroundColor = tile.backgroundColor,
                                        textColor = tile.textColor,
                                        metadata = MetaDataCache(
                                            payloadData = PayloadDataCache(
                                                address = tile.metaDataModel?.payloadDataModel?.address,
                                                contacts = tile.metaDataModel?.payloadDataModel?.contactModels?.map { contact ->
                                                    ContactCache(
                                                        email = contact.email,
                                                        location = contact.location,
                                                        name = contact.name,
                                                        office = contact.office,
                                                        telephone = contact.telephone,
                                                        title = contact.title,
                                                        image = contact.image
                                                    )
                                                },
                                                headerImage = tile.metaDataModel?.payloadDataModel?.headerImage,
                                                latitude = tile.metaDataModel?.payloadDataModel?.latitude ?: 0.0,
                                                longitude = tile.metaDataModel?.payloadDataModel?.longitude ?: 0.0,
                                                name = tile.metaDataModel?.payloadDataModel?.name,
                                                playlistId = tile.metaDataModel?.payloadDataModel?.playlistId,
                                                surveys = tile.metaDataModel?.payloadDataModel?.surveyModels?.map {
                                                    // A MetaDataCache and a PayloadDataCache are built
                                                    // for each tile even when metaDataModel is null. In
                                                    // that case every payload field is null except
                                                    // latitude and longitude, which fall back to 0.0, so
                                                    // such a tile reads back with 0.0 coordinates. The
                                                    // tile's parentSectionColumnCount takes the
                                                    // section's raw columnCount, which may be null,
                                                    // while its own itemLayout falls back to zero.
                                                    SurveyCache(id = it.id, link = it.link, name = it.name)
                                                },
                                                twitterId = tile.metaDataModel?.payloadDataModel?.twitterId,
                                                url = tile.metaDataModel?.payloadDataModel?.url,
                                                childMenuKey = tile.metaDataModel?.payloadDataModel?.childMenuKey,
                                                courseGroupKey = tile.metaDataModel?.payloadDataModel?.courseGroupKey
                                            ), type = tile.metaDataModel?.type
                                        ),
                                        itemLayout = ItemLayoutCache(
                                            columnCount = tile.itemLayoutModel?.columnCount ?: 0 ,
                                            columnSpace = tile.itemLayoutModel?.columnSpace ?: 0
                                        ),
                                        order = tile.order,
                                        parentSectionColumnCount = section.itemLayoutModel?.columnCount
                                    )
                                },
                                title = section.title
                            )
                        }
                    )
                },
                courseGroups = domain.organisation?.courseGroups?.map { courseGroup ->
                    CourseGroupCache(
                        courses = courseGroup.courses?.map { course ->
                            CourseCache(
                                color = course.color,
                                courseName = course.courseName,
                                icon = course.icon,
                                modules = course.moduleModels?.map { module ->
                                    ModuleCache(
                                        color = module.color,
                                        moduleCode = module.moduleCode,
                                        moduleName = module.moduleName,
                                        pages = module.pageModels?.map { page ->
                                            PageCache(
                                                contentItems = page.contentItemModels?.map { contentItem ->
                                                    ContentItemCache(
                                                        role = contentItem.role,
                                                        url = contentItem.url,
                                                        headerImageUrl = contentItem.headerImageUrl,
                                                        videoId = contentItem.videoId
                                                    )
                                                },
                                                icon = page.icon,
                                                title = page.title
                                            )
                                        },
                                        quiz = module.quizModels?.map { quiz ->
                                            QuizCache(
                                                icon = quiz.icon,
                                                quizContentItems = quiz.quizContentItemModels?.map { quizContentItem ->
                                                    QuizContentItemCache(
                                                        ConfidenceTest = quizContentItem.ConfidenceTestModel?.map { confidenceTest ->
                                                            ConfidenceTestCache(
                                                                answer = confidenceTest.answer,
                                                                explanationText = confidenceTest.explanationText,
                                                                questionText = confidenceTest.questionText,
                                                                imageName = confidenceTest.imageName
                                                            )
                                                        },
                                                        digitalCertificate = quizContentItem.digitalCertificateModel?.map{
                                                            // Each certificate question is stored with answer,
                                                            // options, questionText and type only.
                                                            // ConfidenceTest entries and role sit beside it in
                                                            // the same QuizContentItemCache. Nothing is
                                                            // filtered, so each quiz item keeps its count of
                                                            // questions.
                                                            DigitalCertificateCache(
                                                                answer = it.answer,
                                                                options = it.options,
                                                                questionText = it.questionText,
                                                                type = it.type
                                                            )
                                                        },
                                                        role = quizContentItem.role
                                                    )
                                                },
                                                title = quiz.title,
                                                type = quiz.type
                                            )
                                        }
                                    )
                                },
                                courseCode = course.courseCode
                            )
                        },
                        name = courseGroup.name,
                        courseGroupKey = courseGroup.courseGroupKey
                    )
                }
            )
        )
    }

    /**
     * Converts one layout payload model to its cache form. mapToEntity calls it for layoutPayload
     * and for each non-null element of layoutPayloads. Unlike the sub-menu path in mapToEntity,
     * sections and tiles here copy parentSectionColumnCount from the models' own
     * parentSectionColumnCount fields rather than from itemLayoutModel. On reading,
     * mapCachedLayoutPayloadToLayoutPayloadModel replaces both values with the section's
     * itemLayout.columnCount.
     */
    private fun mapPayloadModelToCachedPayloadModel(
        layoutPayload: LayoutPayloadModel
    ): LayOutPayLoadCacheEntity {
        // ThemeCache, its background, mainColours and text parts, and LogoUrlsCache are built on
        // every call. A payload with a null themeModel or logoUrlsModel is therefore stored with
        // wrappers whose colour and URL fields are all null. sections stays null when
        // sectionModels is null. Missing section or tile layouts become ItemLayoutCache(0, 0), as
        // in mapToEntity.
        return LayOutPayLoadCacheEntity(
            roleId = layoutPayload.roleId,
            sections = layoutPayload.sectionModels?.map { section ->
                SectionCache(
                    parentSectionColumnCount = section.parentSectionColumnCount,
                    id = section.id,
                    itemLayout = ItemLayoutCache(
                        columnCount = section.itemLayoutModel?.columnCount ?: 0,
                        columnSpace = section.itemLayoutModel?.columnSpace ?: 0
                    ),
                    order = section.order,
                    sectionType = section.sectionType,
                    tiles = section.tileModels?.map { model ->
                        TileCache(
                            title = model.title,
                            image = model.image,
                            iconImage = model.iconImage,
                            backgroundColor = model.backgroundColor,
                            textColor = model.textColor,
                            metadata = MetaDataCache(
                                payloadData = PayloadDataCache(
                                    address = model.metaDataModel?.payloadDataModel?.address ,
                                    contacts = model.metaDataModel?.payloadDataModel?.contactModels?.map {
                                        // Each contact keeps all seven fields, email through
                                        // image, in model order. A null contactModels list, or a
                                        // tile with no metadata or payload model, leaves contacts
                                        // null through the chain of safe calls.
                                        ContactCache(
                                            email = it.email,
                                            location = it.location,
                                            name = it.name,
                                            office = it.office,
                                            telephone = it.telephone,
                                            title = it.title,
                                            image = it.image
                                        )
                                    },
                                    headerImage = model.metaDataModel?.payloadDataModel?.headerImage,
                                    latitude = model.metaDataModel?.payloadDataModel?.latitude ?: 0.0,
                                    longitude = model.metaDataModel?.payloadDataModel?.longitude ?: 0.0,
                                    name = model.metaDataModel?.payloadDataModel?.name,
                                    playlistId = model.metaDataModel?.payloadDataModel?.playlistId,
                                    surveys = model.metaDataModel?.payloadDataModel?.surveyModels?.map {
                                        // Payload surveys keep id, link and name only. A null
                                        // surveyModels stays null, and an empty one stays empty.
                                        // The coordinates just above fall back to 0.0 when the
                                        // payload or its metadata is absent, so a later read
                                        // cannot tell a missing position from a real 0.0.
                                        SurveyCache(
                                            id = it.id,
                                            link = it.link,
                                            name = it.name
                                        )
                                    },
                                    twitterId = model.metaDataModel?.payloadDataModel?.twitterId,
                                    url = model.metaDataModel?.payloadDataModel?.url,
                                    childMenuKey = model.metaDataModel?.payloadDataModel?.childMenuKey,
                                    courseGroupKey = model.metaDataModel?.payloadDataModel?.courseGroupKey
                                ),
                                type = model.metaDataModel?.type
                            ),
                            itemLayout = ItemLayoutCache(
                                columnCount = model.itemLayoutModel?.columnCount ?: 0,
                                columnSpace = model.itemLayoutModel?.columnSpace ?: 0
                            ),
                            order = model.order,
                            parentSectionColumnCount =  model.parentSectionColumnCount
                        )
                    },
                    title = section.title
                )
            },
            theme = ThemeCache(
                background = BackgroundCache(
                    isGradient = layoutPayload.themeModel?.backgroundModel?.isGradient,
                    mainColor = layoutPayload.themeModel?.backgroundModel?.mainColor,
                    secondaryColor = layoutPayload.themeModel?.backgroundModel?.secondaryColor
                ),
                mainColours = InterfaceCache(
                    accentColor = layoutPayload.themeModel?.interfaceModel?.accentColor,
                    primaryColor = layoutPayload.themeModel?.interfaceModel?.primaryColor,
                    secondaryColor = layoutPayload.themeModel?.interfaceModel?.secondaryColor
                ),
                text = TextCache(
                    primaryColor = layoutPayload.themeModel?.textModel?.primaryColor,
                    secondaryColor = layoutPayload.themeModel?.textModel?.secondaryColor,
                    toolbarColor = layoutPayload.themeModel?.textModel?.toolbarColor,
                    headerColor = layoutPayload.themeModel?.textModel?.headerColor
                )
            ),
            logoUrlsModel = LogoUrlsCache(
                headerImageUrl = layoutPayload.logoUrlsModel?.headerImageUrl,
                logoImageUrl = layoutPayload.logoUrlsModel?.logoImageUrl
            )
        )
    }

    /**
     * Converts one cached layout payload back to a model. mapFromEntity calls it for layoutPayload
     * and for each element of layoutPayloads. The section's parentSectionColumnCount and that of
     * each of its tiles come from the section's itemLayout.columnCount, not from the cached
     * parentSectionColumnCount fields. For example, a section stored with parentSectionColumnCount
     * = null and itemLayout.columnCount = 3 reads back with 3 on the section and on each tile.
     */
    private fun mapCachedLayoutPayloadToLayoutPayloadModel(
        entity: LayOutPayLoadCacheEntity
    ): LayoutPayloadModel {
        // theme is read through safe calls, so a cached payload without a theme still yields
        // ThemeModel, BackgroundModel, InterfaceModel and TextModel objects with null fields.
        // LogoUrlsModel behaves the same way. The cache field mainColours feeds interfaceModel.
        // sectionModels stays null when the cached sections list is null.
        return LayoutPayloadModel(
            roleId = entity.roleId,
            sectionModels = entity.sections?.map { section ->
                SectionModel(
                    parentSectionColumnCount = section.itemLayout.columnCount,
                    id = section.id,
                    itemLayoutModel = ItemLayoutModel(
                        columnCount = section.itemLayout.columnCount,
                        columnSpace = section.itemLayout.columnSpace
                    ),
                    order = section.order,
                    sectionType = section.sectionType,
                    tileModels = section.tiles?.map { tile ->
                        TileModel(
                            title = tile.title,
                            image = tile.image,
                            iconImage = tile.iconImage,
                            backgroundColor = tile.backgroundColor,
                            textColor = tile.textColor,
                            metaDataModel = MetaDataModel(
                                payloadDataModel = PayloadDataModel(
                                    address = tile.metadata.payloadData.address,
                                    contactModels = tile.metadata.payloadData.contacts?.map {
                                        // Contacts are rebuilt with all seven fields in cached
                                        // order, without filtering. A null cached contacts list
                                        // stays null in the model.
                                        ContactModel(
                                            email = it.email,
                                            location = it.location,
                                            name = it.name,
                                            office = it.office,
                                            telephone = it.telephone,
                                            title = it.title,
                                            image = it.image
                                        )
                                    },
                                    headerImage = tile.metadata.payloadData.headerImage,
                                    latitude = tile.metadata.payloadData.latitude,
                                    longitude = tile.metadata.payloadData.longitude,
                                    name = tile.metadata.payloadData.name,
                                    playlistId = tile.metadata.payloadData.playlistId,
                                    surveyModels = tile.metadata.payloadData.surveys?.map {
                                        // Surveys keep id, link and name only. latitude and
                                        // longitude are passed on as stored, so a 0.0 written by
                                        // mapPayloadModelToCachedPayloadModel for a missing
                                        // position reaches the model as 0.0, not null.
                                        SurveyModel(
                                            id = it.id,
                                            link = it.link,
                                            name = it.name
                                        )
                                    },
                                    twitterId = tile.metadata.payloadData.twitterId,
                                    url = tile.metadata.payloadData.url,
                                    childMenuKey = tile.metadata.payloadData.childMenuKey,
                                    courseGroupKey = tile.metadata.payloadData.courseGroupKey
                                ),
                                type = tile.metadata.type
                            ),
                            itemLayoutModel = ItemLayoutModel(
                                columnCount = tile.itemLayout.columnCount,
                                columnSpace = tile.itemLayout.columnSpace
                            ),
                            order = tile.order,
                            parentSectionColumnCount = section.itemLayout.columnCount
                        )
                    },
                    title = section.title
                )
            },
            themeModel = ThemeModel(
                backgroundModel = BackgroundModel(
                    isGradient = entity.theme?.background?.isGradient,
                    mainColor = entity.theme?.background?.mainColor,
                    secondaryColor = entity.theme?.background?.secondaryColor
                ),
                interfaceModel = InterfaceModel(
                    accentColor = entity.theme?.mainColours?.accentColor,
                    primaryColor = entity.theme?.mainColours?.primaryColor,
                    secondaryColor = entity.theme?.mainColours?.secondaryColor
                ),
                textModel = TextModel(
                    primaryColor = entity.theme?.text?.primaryColor,
                    secondaryColor = entity.theme?.text?.secondaryColor,
                    toolbarColor = entity.theme?.text?.toolbarColor,
                    headerColor = entity.theme?.text?.headerColor
                )
            ),
            logoUrlsModel = LogoUrlsModel(
                headerImageUrl = entity.logoUrlsModel?.headerImageUrl,
                logoImageUrl = entity.logoUrlsModel?.logoImageUrl
            )
        )
    }

}
