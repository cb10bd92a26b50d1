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
 * Turns an OrganisationNetworkEntity from the network layer into the domain OrganisationModel.
 * Nullable lists from the network stay null rather than becoming empty lists. Missing flags become
 * false, and missing layout numbers become 0 or 0.0, so callers can tell "not sent" from "sent
 * empty" only for lists.
 */
class OrganisationNetworkMapper
/**
 * Constructor injection lets the DI container supply DateUtil. The mapper holds no other state, so
 * one instance can map any number of entities.
 */
@Inject
constructor(
    private val dateUtil: DateUtil
) : EntityMapper<OrganisationNetworkEntity, OrganisationModel> {

    // A null entity.organisation does not throw. It yields an OrganisationDetailsModel whose
    // nullable fields are all null and whose allowOnboarding and isPublic are false. The parent is
    // likewise always a ParentModel object, with null fields when entity.parent is null.
    override fun mapFromEntity(entity: OrganisationNetworkEntity): OrganisationModel {
        // createdAtTimestamp is read from dateUtil at mapping time, not taken from the server.
        // Mapping the same entity twice can therefore give two different stamps.
        return OrganisationModel(
            createdAt = "",
            children = entity.children,
            organisation = OrganisationDetailsModel(
                attachments = entity.organisation?._attachments,
                etag = entity.organisation?._etag,
                rId = entity.organisation?._rid,
                self = entity.organisation?._self,
                attachmentId = entity.organisation?._ts,
                allowOnboarding = (entity.organisation?.allowOnboarding) ?: false,
                calendarUrl = entity.organisation?.calendar_url,
                termsUrl = entity.organisation?.terms_url,
                certificateFrom = entity.organisation?.certificate_from,
                code = entity.organisation?.code,
                groups = entity.organisation?.groups?.map {
                    GroupModel(entity.organisation.id, entity.organisation.name, entity.organisation.parent_id)
                },
                id = entity.organisation?.id,
                isPublic = (entity.organisation?.isPublic) ?: false,
                layoutPayload = entity.organisation?.layOutPayLoad?.let { mapNetworkLayOutPayLoadToLayoutPayloadModel(it) },
                layoutPayloads = entity.organisation?.layOutPayLoads?.map { mapNetworkLayOutPayLoadToLayoutPayloadModel(it) },
                name = entity.organisation?.name,
                newsUrl = entity.organisation?.news_url,
                organisationSurveys = entity.organisation?.organisation_surveys?.map {
                    // Arguments are positional, so they must stay in the same order as
                    // OrganisationSurveyModel's constructor parameters. Swapping two fields of the
                    // same type would still compile but store values in the wrong properties.
                    OrganisationSurveyModel(
                        it.created_time,
                        it.id,
                        it.link,
                        it.name,
                        it.roles,
                        it.username
                    )
                },
                parentId = entity.organisation?.parent_id,
                roles = entity.organisation?.roles?.map {
                    // Positional like the survey mapping above, so keep the order in step with
                    // RoleModel's constructor. A missing emailOptional is read as false.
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
                    // SectionModel.columnCount, onto its ItemLayoutModel, and onto every tile's
                    // columnCount. A section with no itemLayout gives 0 columns to all of them. In
                    // this path a missing headerImage becomes an empty string and a missing
                    // section order becomes 0. The layout payload mapping below leaves both as
                    // they arrive.
                    SubMenuModel(
                        menuKey = it.menuKey,
                        sections = it.sections?.map { section ->
                            SectionModel(
                                columnCount = section.itemLayout?.columnCount ?: 0,
                                id = section.id,
                                itemLayout = ItemLayoutModel(
                                    columnCount = section.itemLayout?.columnCount ?: 0,
                                    columnSpace = section.itemLayout?.columnSpace ?: 0
                                ),
                                order = section.order ?: 0,
                                sectionType = section.sectionType,
                                tiles = section.tiles?.map { tile ->
                                    TileModel(
                                        backgroundColor = tile.backgroundColor,
                                        iconImageUrl = tile.image,
                                        title = tile.title,
                                        metaData = MetaDataModel(
                                            payloadData = PayloadDataModel(
                                                address = tile.metadata?.payloadData?.address,
                                                contacts = tile.metadata?.payloadData?.contacts?.map { contact ->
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
                                                playListId = tile.metadata?.payloadData?.playlistId,
                                                surveys = tile.metadata?.payloadData?.surveys?.map { survey ->
                                                    SurveyModel(survey.id, survey.link, survey.name)
                                                },
                                                twitterId = tile.metadata?.payloadData?.twitterId,
                                                url = tile.metadata?.payloadData?.url,
                                                chileMenuKey = tile.metadata?.payloadData?.childMenuKey,
                                                courseGroupKey = tile.metadata?.payloadData?.courseGroupKey
                                            ),
                                            type = tile.metadata?.type
                                        ),
                                        itemLayout = ItemLayoutModel(
                                            columnCount = tile.itemLayout?.columnCount ?: 0,
                                            columnSpace = tile.itemLayout?.columnSpace ?: 0
                                        ),
                                        order = section.order ?: 0,
                                        tileImageUrl = tile.iconImage,
                                        textColor = tile.textColor,
                                        columnCount = section.itemLayout?.columnCount ?: 0
                                    )
                                },
                                title = section.title
                            )
                        }
                    )
                },
                courseGroups = entity.organisation?.courseGroups?.map {
                    // Course groups nest course, module, page or quiz, then content item, and a
                    // null list at any level stays null instead of failing the whole mapping. The
                    // network fields quiz, confidenceTest and digitalCertificate are lists despite
                    // their singular names and feed the plural model properties.
                    CourseGroupModel(
                        courses = it.courses?.map { course ->
                            CourseModel(
                                color = course.color,
                                courseCode = course.courseCode,
                                courseName = course.courseName,
                                icon = course.icon,
                                modules = course.modules?.map { module ->
                                    ModuleModel(
                                        color = module.color,
                                        moduleCode = module.moduleCode,
                                        moduleName = module.moduleName,
                                        pages = module.pages?.map { page ->
                                            PageModel(
                                                contentItems = page.contentItems?.map { item ->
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
                                        quizzes = module.quiz?.map { quiz ->
                                            QuizModel(
                                                icon = quiz.icon,
                                                quizContentItems = quiz.quizContentItems?.map { item ->
                                                    QuizContentItemModel(
                                                        confidenceTests = item.confidenceTest?.map { test ->
                                                            ConfidenceTestModel(
                                                                test.answer,
                                                                test.explanationText,
                                                                test.imageName,
                                                                test.questionText
                                                            )
                                                        },
                                                        digitalCertificates = item.digitalCertificate?.map { certificate ->
                                                            DigitalCertificateModel(
                                                                answer = certificate.answer,
                                                                options = certificate.options,
                                                                type = certificate.type,
                                                                questionText = certificate.questionText,
                                                                wording = ""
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
            createdAtTimestamp = dateUtil.currentTimestampYYYYMMDDHHMMSS

        )
    }

    override fun mapToEntity(domainModel: OrganisationModel): OrganisationNetworkEntity {
        TODO("Not yet implemented")
    }

    // Keeps the order and size of the input, and an empty list gives an empty list. Each element
    // gets its own createdAtTimestamp, so items in one call may carry different stamps if the
    // clock moves on between them.
    fun mapFromEntityList(entities: List<OrganisationNetworkEntity>): List<OrganisationModel> {
        return entities.map { mapFromEntity(it) }
    }

    // Shared by the single layOutPayLoad and each entry of layOutPayLoads, so both get identical
    // treatment. LogoUrlsModel, ThemeModel and its three parts are always built, even when
    // logoUrls or theme is absent. In that case their colour and URL fields are simply null.
    // Unlike the sub-menu path, section order and tile order are passed through as received, and
    // headerImage keeps null.
    private fun mapNetworkLayOutPayLoadToLayoutPayloadModel(entity: LayOutPayLoad): LayoutPayloadModel {
        return LayoutPayloadModel(
            logoUrls = LogoUrlsModel(
                headerImageUrl = entity.logoUrls?.headerImageUrl,
                logoImageUrl = entity.logoUrls?.logoImageUrl
            ),
            roleId = entity.roleId,
            theme = ThemeModel(
                background = BackgroundModel(
                    isGradient = entity.theme?.background?.isGradient,
                    mainColor = entity.theme?.background?.mainColor,
                    secondaryColor = entity.theme?.background?.secondaryColor
                ),
                mainColours = InterfaceModel(
                    accentColor = entity.theme?.mainColours?.accentColor,
                    primaryColor = entity.theme?.mainColours?.primaryColor,
                    secondaryColor = entity.theme?.mainColours?.secondaryColor
                ),
                text = TextModel(
                    primaryColor = entity.theme?.text?.primaryColor,
                    secondaryColor = entity.theme?.text?.secondaryColor,
                    toolbarColor = entity?.theme?.text?.toolbarColor,
                    headerColor = entity?.theme?.text?.headerColor

                )
            ),
            sections = entity.sections?.map {
                // As in the sub-menu mapping, the section's column count is copied onto every tile
                // in it, and a missing itemLayout gives 0 for both column count and column space.
                // Tile order here comes from the tile itself, not from its section.
                SectionModel(
                    columnCount = it.itemLayout?.columnCount ?: 0,
                    id = it.id,
                    itemLayout = ItemLayoutModel(
                        columnCount = it.itemLayout?.columnCount ?: 0,
                        columnSpace = it.itemLayout?.columnSpace ?: 0
                    ),
                    order = it.order,
                    sectionType = it.sectionType,
                    tiles = it.tiles?.map { tile ->
                        TileModel(
                            backgroundColor = tile.backgroundColor,
                            iconImageUrl = tile.image,
                            itemLayout = ItemLayoutModel(
                                columnCount = tile.itemLayout?.columnCount ?: 0,
                                columnSpace = tile.itemLayout?.columnSpace ?: 0
                            ),
                            metaData = MetaDataModel(
                                payloadData = PayloadDataModel(
                                    address = tile.metadata?.payloadData?.address,
                                    contacts = tile.metadata?.payloadData?.contacts?.map { contact ->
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
                                    playListId = tile.metadata?.payloadData?.playlistId,
                                    surveys = tile.metadata?.payloadData?.surveys?.map { survey ->
                                        SurveyModel(survey.id, survey.link, survey.name)
                                    },
                                    twitterId = tile.metadata?.payloadData?.twitterId,
                                    url = tile.metadata?.payloadData?.url,
                                    chileMenuKey = tile.metadata?.payloadData?.childMenuKey,
                                    courseGroupKey = tile.metadata?.payloadData?.courseGroupKey
                                ),
                                type = tile.metadata?.type
                            ),
                            order = tile.order,
                            textColor = tile.textColor,
                            title = tile.title,
                            tileImageUrl = tile.iconImage,
                            columnCount = it.itemLayout?.columnCount ?: 0
                        )
                    },
                    title = it.title
                )
            }
        )
    }

}
