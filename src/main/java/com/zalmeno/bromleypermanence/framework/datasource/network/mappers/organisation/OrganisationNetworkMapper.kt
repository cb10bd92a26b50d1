/*
 * Turns an organisation record fetched from the network into the app's domain OrganisationModel,
 * rebuilding the nested network tree one level at a time as matching domain objects. mapFromEntity
 * performs the whole walk for a single entity and sends every layout payload, single or listed,
 * through one private helper, so both come out in the same shape. mapFromEntityList applies
 * mapFromEntity to each element of a list. Most nullable network fields pass straight through,
 * while some flags, column counts, coordinates and orders get fixed fallbacks. The injected
 * DateUtil is the only shared dependency, and no call depends on an earlier one.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation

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
import com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation.LayOutPayLoad
import com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation.OrganisationNetworkEntity

import javax.inject.Inject

/**
 * Holds no mutable state: its only field is the DateUtil used for timestamps, so one instance can
 * map any number of entities, in any order, without calls affecting each other. It implements
 * EntityMapper from the network entity to the domain model, and mapFromEntity is the direction the
 * rest of this class builds on.
 */
class OrganisationNetworkMapper
/**
 * Constructor injection means a javax.inject-aware container must supply a DateUtil when it
 * creates this mapper; nothing else has to be set up before the first mapping call.
 */
@Inject
constructor(
    private val dateUtil: DateUtil
) : EntityMapper<OrganisationNetworkEntity, OrganisationModel> {

    // Builds the result top-down from entity.organisation and entity.parent, while children is
    // copied unchanged. When entity.organisation is null, an OrganisationDetailsModel is still
    // created, with every field null except allowOnboarding and isPublic, which fall back to
    // false. Likewise a null entity.parent yields a ParentModel whose four fields are all null, so
    // callers never get a null organisation or parent object. Nested lists keep the difference
    // between null and empty: a null network list maps to null and an empty one to an empty list.
    // Element order is kept because every conversion uses map.
    override fun mapFromEntity(entity: OrganisationNetworkEntity): OrganisationModel {
        // lastUpdated is read from dateUtil at mapping time, not taken from the server.
        // Mapping the same entity twice can therefore give two different stamps.
        return OrganisationModel(
            id = "",
            children = entity.children,
            organisation = OrganisationDetailsModel(
                _attachments = entity.organisation?._attachments,
                _etag = entity.organisation?._etag,
                _rid = entity.organisation?._rid,
                _self = entity.organisation?._self,
                _ts = entity.organisation?._ts,
                allowOnboarding = (entity.organisation?.allowOnboarding) ?: false,
                calendar_url = entity.organisation?.calendar_url,
                terms_url = entity.organisation?.terms_url,
                certificate_from = entity.organisation?.certificate_from,
                code = entity.organisation?.code,
                groups = entity.organisation?.groups?.map {
                    // Groups are built positionally from id, name and parent_id. The parent
                    // reference is turned into text with toString only when it is present, so a
                    // group whose parent_id holds 12 gets "12". A missing parent stays null
                    // instead of becoming text.
                    GroupModel(it.id, it.name, it.parent_id?.toString())
                },
                id = entity.organisation?.id,
                isPublic = (entity.organisation?.isPublic) ?: false,
                layoutPayload = entity.organisation?.layOutPayLoad?.let { mapNetworkLayOutPayLoadToLayoutPayloadModel(it) },
                layoutPayloads = entity.organisation?.layOutPayLoads?.map { mapNetworkLayOutPayLoadToLayoutPayloadModel(it) },
                name = entity.organisation?.name,
                news_url = entity.organisation?.news_url,
                organisation_surveys = entity.organisation?.organisation_surveys?.map {
                    // Survey fields are passed positionally in the order created_time, id, link,
                    // name, roles, username. This call therefore relies on OrganisationSurveyModel
                    // declaring its parameters in that same order. If any of these share a type,
                    // reordering that constructor would swap values without a compile error.
                    OrganisationSurveyModel(
                        it.created_time,
                        it.id,
                        it.link,
                        it.name,
                        it.roles,
                        it.username
                    )
                },
                parent_id = entity.organisation?.parent_id,
                roles = entity.organisation?.roles?.map {
                    // Roles are also built positionally. emailOptional is the only field given a
                    // fallback: a role whose network value is null is treated as emailOptional
                    // false. age_group, id, name and push_channel keep whatever the network sent,
                    // unchanged.
                    RoleModel(
                        it.age_group,
                        it.emailOptional ?: false,
                        it.id,
                        it.name,
                        it.push_channel
                    )
                },
                schema = entity.organisation?.schema,
                url = entity.organisation?.url,
                subMenus = entity.organisation?.subMenus?.map {
                    // Each section's itemLayout.columnCount is copied three times: onto
                    // SectionModel.parentSectionColumnCount, onto its ItemLayoutModel, and onto
                    // every tile's parentSectionColumnCount. A section with no itemLayout gives 0 columns to all of them. In
                    // this path a missing headerImage becomes an empty string and a missing
                    // section order becomes 0. The layout payload mapping below leaves both as
                    // they arrive.
                    SubMenuModel(
                        menuKey = it.menuKey,
                        sections = it.sections?.map { section ->
                            SectionModel(
                                parentSectionColumnCount = section.itemLayout?.columnCount ?: 0,
                                id = section.id,
                                itemLayoutModel = ItemLayoutModel(
                                    columnCount = section.itemLayout?.columnCount ?: 0,
                                    columnSpace = section.itemLayout?.columnSpace ?: 0
                                ),
                                order = section.order ?: 0,
                                sectionType = section.sectionType,
                                tileModels = section.tiles?.map { tile ->
                                    TileModel(
                                        backgroundColor = tile.backgroundColor,
                                        image = tile.image,
                                        title = tile.title,
                                        metaDataModel = MetaDataModel(
                                            payloadDataModel = PayloadDataModel(
                                                address = tile.metadata?.payloadData?.address,
                                                contactModels = tile.metadata?.payloadData?.contacts?.map { contact ->
                                                    ContactModel(
                                                        contact.email,
                                                        contact.location,
                                                        contact.name,
                                                        contact.office,
                                                        contact.telephone,
                                                        contact.title,
                                                        image = contact.image
                                                    )
                                                },
                                                headerImage = tile.metadata?.payloadData?.headerImage ?: "",
                                                latitude = tile.metadata?.payloadData?.latitude ?: 0.0,
                                                longitude = tile.metadata?.payloadData?.longitude ?: 0.0,
                                                name = tile.metadata?.payloadData?.name,
                                                playlistId = tile.metadata?.payloadData?.playlistId,
                                                surveyModels = tile.metadata?.payloadData?.surveys?.map { survey ->
                                                    SurveyModel(survey.id, survey.link, survey.name)
                                                },
                                                twitterId = tile.metadata?.payloadData?.twitterId,
                                                url = tile.metadata?.payloadData?.url,
                                                childMenuKey = tile.metadata?.payloadData?.childMenuKey,
                                                courseGroupKey = tile.metadata?.payloadData?.courseGroupKey
                                            ),
                                            type = tile.metadata?.type
                                        ),
                                        itemLayoutModel = ItemLayoutModel(
                                            columnCount = tile.itemLayout?.columnCount ?: 0,
                                            columnSpace = tile.itemLayout?.columnSpace ?: 0
                                        ),
                                        order = tile.order ?: 0,
                                        iconImage = tile.iconImage,
                                        textColor = tile.textColor,
                                        parentSectionColumnCount = section.itemLayout?.columnCount ?: 0
                                    )
                                },
                                title = section.title
                            )
                        }
                    )
                },
                courseGroups = entity.organisation?.courseGroups?.map {
                    // Course groups are mapped through group, course and module, then pages and
                    // quizzes. Only the courses and modules lists, and each certificate's options,
                    // go through filterNotNull. For example, a network list of [courseA, null,
                    // courseB] yields two CourseModels in that order. Pages, content items,
                    // quizzes, quiz content items, confidence tests and certificates are mapped
                    // element by element without that step. A null list at any level becomes a
                    // null list in the model, not an empty one, so readers of CourseGroupModel
                    // must handle both.
                    CourseGroupModel(
                        courses = it.courses?.filterNotNull()?.map { course ->
                            CourseModel(
                                color = course.color,
                                courseCode = course.courseCode,
                                courseName = course.courseName,
                                icon = course.icon,
                                moduleModels = course.modules?.filterNotNull()?.map { module ->
                                    ModuleModel(
                                        color = module.color,
                                        moduleCode = module.moduleCode,
                                        moduleName = module.moduleName,
                                        pageModels = module.pages?.map { page ->
                                            PageModel(
                                                contentItemModels = page.contentItems?.map { item ->
                                                    ContentItemModel(
                                                        headerImageUrl = item.headerImageUrl,
                                                        role = item.role,
                                                        url = item.url,
                                                        videoId = item.videoId
                                                    )
                                                },
                                                icon = page.icon,
                                                title = page.title
                                            )
                                        },
                                        quizModels = module.quiz?.map { quiz ->
                                            QuizModel(
                                                icon = quiz.icon,
                                                quizContentItemModels = quiz.quizContentItems?.map { item ->
                                                    QuizContentItemModel(
                                                        ConfidenceTestModel = item.confidenceTest?.map { test ->
                                                            ConfidenceTestModel(
                                                                test.answer,
                                                                test.explanationText,
                                                                test.imageName,
                                                                test.questionText
                                                            )
                                                        },
                                                        digitalCertificateModel = item.digitalCertificate?.map { certificate ->
                                                            DigitalCertificateModel(
                                                                answer = certificate.answer,
                                                                options = certificate.options?.filterNotNull(),
                                                                type = certificate.type,
                                                                questionText = certificate.questionText,
                                                                userAnswer = ""
                                                            )
                                                        },
                                                        role = item.role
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
                        name = it.name,
                        courseGroupKey = it.courseGroupKey
                    )
                }
            ),
            parent = ParentModel(
                code = entity.parent?.code,
                id = entity.parent?.id,
                image_url = entity.parent?.image_url,
                name = entity.parent?.name
            ),
            lastUpdated = dateUtil.getCurrentTimestampYYYYMMDDHHMMSS()

        )
    }

    override fun mapToEntity(domainModel: OrganisationModel): OrganisationNetworkEntity {
        TODO("Not yet implemented")
    }

    // Maps each entity on its own through mapFromEntity, keeping list order and size; an empty
    // input returns an empty list. mapFromEntity asks dateUtil for the time once per element. So
    // the lastUpdated values inside one returned list can differ when the clock moves on during
    // the loop.
    fun mapFromEntityList(entities: List<OrganisationNetworkEntity>): List<OrganisationModel> {
        // map builds a new list, so the list passed in is left as it was.
        return entities.map { mapFromEntity(it) }
    }

    // Used both for the single layOutPayLoad and for every entry of layOutPayLoads, so both fields
    // of OrganisationDetailsModel get the same structure and fallbacks. The logo, theme,
    // background, interface and text wrappers are always created, even when logoUrls or theme is
    // missing. In that case their colour and URL fields are all null, and isGradient stays
    // nullable rather than defaulting to false. Interface colours are read from theme.mainColours,
    // while background and text colours come from the theme's own background and text blocks.
    private fun mapNetworkLayOutPayLoadToLayoutPayloadModel(entity: LayOutPayLoad): LayoutPayloadModel {
        // roleId is the only value copied directly onto the payload. Logo, theme and sections are
        // nested models built from the entity's sub-objects, each read through safe calls, so a
        // partly filled payload still maps without throwing on those missing parts.
        return LayoutPayloadModel(
            logoUrlsModel = LogoUrlsModel(
                headerImageUrl = entity.logoUrls?.headerImageUrl,
                logoImageUrl = entity.logoUrls?.logoImageUrl
            ),
            roleId = entity.roleId,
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
                    toolbarColor = entity?.theme?.text?.toolbarColor,
                    headerColor = entity?.theme?.text?.headerColor

                )
            ),
            sectionModels = entity.sections?.filterNotNull()?.map {
                // These sections differ from the sub-menu path: null section entries are dropped
                // by filterNotNull, which the sub-menu path does not do. Section order and tile
                // order are also copied as received, without the fallback to 0 used there. The
                // column count is spread downward the same way. A section whose itemLayout has
                // columnCount 3 and columnSpace 8 gives the section parentSectionColumnCount 3, an
                // ItemLayoutModel of 3 and 8, and parentSectionColumnCount 3 on every tile. Each
                // tile's own ItemLayoutModel comes from the tile's itemLayout and is 0 and 0 when
                // that is absent.
                SectionModel(
                    parentSectionColumnCount = it.itemLayout?.columnCount ?: 0,
                    id = it.id,
                    itemLayoutModel = ItemLayoutModel(
                        columnCount = it.itemLayout?.columnCount ?: 0,
                        columnSpace = it.itemLayout?.columnSpace ?: 0
                    ),
                    order = it.order,
                    sectionType = it.sectionType,
                    tileModels = it.tiles?.map { tile ->
                        TileModel(
                            backgroundColor = tile.backgroundColor,
                            image = tile.image,
                            itemLayoutModel = ItemLayoutModel(
                                columnCount = tile.itemLayout?.columnCount ?: 0,
                                columnSpace = tile.itemLayout?.columnSpace ?: 0
                            ),
                            metaDataModel = MetaDataModel(
                                payloadDataModel = PayloadDataModel(
                                    address = tile.metadata?.payloadData?.address,
                                    contactModels = tile.metadata?.payloadData?.contacts?.map { contact ->
                                        ContactModel(
                                            contact.email,
                                            contact.location,
                                            contact.name,
                                            contact.office,
                                            contact.telephone,
                                            contact.title,
                                            image = contact.image
                                        )
                                    },
                                    headerImage = tile.metadata?.payloadData?.headerImage,
                                    latitude = tile.metadata?.payloadData?.latitude ?: 0.0,
                                    longitude = tile.metadata?.payloadData?.longitude ?: 0.0,
                                    name = tile.metadata?.payloadData?.name,
                                    playlistId = tile.metadata?.payloadData?.playlistId,
                                    surveyModels = tile.metadata?.payloadData?.surveys?.map { survey ->
                                        SurveyModel(survey.id, survey.link, survey.name)
                                    },
                                    twitterId = tile.metadata?.payloadData?.twitterId,
                                    url = tile.metadata?.payloadData?.url,
                                    childMenuKey = tile.metadata?.payloadData?.childMenuKey,
                                    courseGroupKey = tile.metadata?.payloadData?.courseGroupKey
                                ),
                                type = tile.metadata?.type
                            ),
                            order = tile.order,
                            textColor = tile.textColor,
                            title = tile.title,
                            iconImage = tile.iconImage,
                            parentSectionColumnCount = it.itemLayout?.columnCount ?: 0
                        )
                    },
                    title = it.title
                )
            }
        )
    }

}
