/*
 * Builds the application's object graph from the BaseApplication and hands parts of it to the
 * activity and workers that ask for it. The graph covers a Room database, shared preferences,
 * several Retrofit clients, mappers, cache and network data sources, and per-feature interactors.
 * Every binding except the application itself is a Provider wrapped by DoubleCheck: the first
 * get() builds the object, and each later get() on that Provider returns the same object for the
 * life of this component. The constructor only wires Providers, in two passes, initialize then
 * initialize2; objects are built lazily on first get(), which pulls their dependencies through the
 * same cached Providers. Only the MainActivity, PayloadDataUpdateWorker, SearchCacheWorker and
 * SupportCacheToNetworkWorker overloads of inject set any members.
 */
package com.zalmeno.bromleypermanence.di;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.consolidatedfeed.ConsolidatedFeedDataCacheSource;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss.RssCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.videoalerts.VideoAlertsCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.consolidatedfeed.ConsolidatedFeedNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.digitaltests.DigitalTestsNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation.OrganisationNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.pdf.PdfNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.rss.RssNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.support.SupportNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.videoalerts.VideoAlertsNetworkDataSource;
import com.zalmeno.bromleypermanence.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl;
import com.zalmeno.bromleypermanence.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl_Factory;
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedFactory;
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsFactory;
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsFactory_Factory;
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlFactory;
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationFactory;
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory;
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportFactory;
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory;
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsFactory;
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil;
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.ConsolidatedFeedInteractors;
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.DigitalTestsInteractors;
import com.zalmeno.bromleypermanence.business.interactors.html.HtmlInteractors;
import com.zalmeno.bromleypermanence.business.interactors.organisation.OrganisationInteractors;
import com.zalmeno.bromleypermanence.business.interactors.rss.RssInteractors;
import com.zalmeno.bromleypermanence.business.interactors.support.SupportInteractors;
import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors;
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.VideoAlertsInteractors;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.consolidatedfeed.ConsolidatedFeedDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.digitaltests.DigitalTestDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.html.HtmlDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation.OrganisationDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.rss.RssDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.support.SupportDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.user.UserDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.videoalerts.VideoAlertsDaoService;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.ConsolidatedFeedDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.DigitalTestDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.HtmlDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.OrganisationDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RssDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.SupportDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.UserDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.VideoAlertsDao;
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl;
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl_Factory;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.consolidatedfeed.ConsolidatedFeedCacheMapper;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.digitaltests.DigitalTestCacheMapper;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.html.HtmlCacheMapper;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.rss.RssCacheMapper;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.support.SupportCacheMapper;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user.LoginResponseCacheMapper;
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.videoalerts.VideoAlertsCacheMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.consolidatedfeed.ConsolidatedFeedRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.digitaltests.DigitalTestsRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.html.HtmlRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.pdf.PdfRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.rss.RssRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.support.SupportRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.user.UserRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.videoalerts.VideoAlertsRetrofitService;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.consolidatedfeed.ConsolidatedFeedApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.digitaltests.DigitalTestsApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.html.HtmlApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.organisation.OrganisationApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.pdf.PdfApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.rss.RssApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.support.SupportApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.user.UserApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.api.videosalerts.VideoAlertsApi;
import com.zalmeno.bromleypermanence.framework.datasource.network.interceptor.CustomInterceptor;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.consolidatedfeed.ConsolidatedFeedNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.digitaltests.DigitalTestsNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.rss.RssNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.support.SupportNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.LoginResponseNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RefreshTokenMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RegisterResponseNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.SubmitResponseNetworkMapper;
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.videoalerts.VideoAlertsNetworkMapper;
import com.zalmeno.bromleypermanence.framework.presentation.BaseActivity;
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication;
import com.zalmeno.bromleypermanence.framework.presentation.ContactUsFragment;
import com.zalmeno.bromleypermanence.framework.presentation.common.AppFragmentFactory;
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.ConsolidatedFeedFragment;
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseFragment;
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseGroupFragment;
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursePageFragment;
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseViewPagerFragment;
import com.zalmeno.bromleypermanence.framework.presentation.courses.tablet.CourseGroupTabletItemFragment;
import com.zalmeno.bromleypermanence.framework.presentation.courses.tablet.CourseTabletFragment;
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalCertificateFragment;
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalResultsFragment;
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestFragment;
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.ViewCertificateFragment;
import com.zalmeno.bromleypermanence.framework.presentation.directory.DirectoryListFragment;
import com.zalmeno.bromleypermanence.framework.presentation.homepage.HomePageFragment;
import com.zalmeno.bromleypermanence.framework.presentation.login.CreateAccountFragment;
import com.zalmeno.bromleypermanence.framework.presentation.login.LoginFragment;
import com.zalmeno.bromleypermanence.framework.presentation.login.ResetPasswordFragment;
import com.zalmeno.bromleypermanence.framework.presentation.main.MainActivity;
import com.zalmeno.bromleypermanence.framework.presentation.main.MainActivity_MembersInjector;
import com.zalmeno.bromleypermanence.framework.presentation.main.PayloadDataUpdateWorker;
import com.zalmeno.bromleypermanence.framework.presentation.main.PayloadDataUpdateWorker_MembersInjector;
import com.zalmeno.bromleypermanence.framework.presentation.quiz.QuizFragment;
import com.zalmeno.bromleypermanence.framework.presentation.quiz.QuizQuestionFragment;
import com.zalmeno.bromleypermanence.framework.presentation.rss.RssFragment;
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchCacheWorker;
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchCacheWorker_MembersInjector;
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchFragment;
import com.zalmeno.bromleypermanence.framework.presentation.splashscreen.SplashFragment;
import com.zalmeno.bromleypermanence.framework.presentation.submenu.SubMenuFragment;
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportCacheToNetworkWorker;
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportCacheToNetworkWorker_MembersInjector;
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportFormFragment;
import com.zalmeno.bromleypermanence.framework.presentation.support.TechnicalSupportFragment;
import com.zalmeno.bromleypermanence.framework.presentation.surveys.SurveyListFragment;
import com.zalmeno.bromleypermanence.framework.presentation.twitter.TwitterFragment;
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.VideoAlertsFragment;
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.VideoAlertsVideoFragment;
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewFragment;
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewTermsFragment;
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewWithHeaderImageFragment;
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager;
import com.zalmeno.bromleypermanence.util.SharedPreferencesManager;
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.TileNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The constructor is private, so the only way to get an instance is factory().create(app); each
 * instance keeps its own set of cached objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the application passed to create. The RoomDb, SharedPreferences,
   * SharedPreferencesManager and TileNavigator providers read the application through it, so it
   * has to be assigned before any of them.
   */
  private Provider<BaseApplication> appProvider;

  /**
   * Gson from DigitalTestsModule. Its only consumer is the digital-tests Retrofit, so it is a
   * different Gson object from provideGsonBuilderProvider2 and provideGsonBuilderProvider3, and
   * settings made on one do not reach the others.
   */
  private Provider<Gson> provideGsonBuilderProvider;

  /**
   * The single RoomDb of this component. Every DAO provider (user, digital tests, html,
   * organisation, rss, support, video alerts and consolidated feed) gets its DAO from this one
   * database object.
   */
  private Provider<RoomDb> provideAppDbProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<LoginResponseCacheMapper> provideLoginCacheMapperProvider;

  /**
   * Declared before provideUserDaoServiceProvider but assigned after it in initialize, because its
   * factory takes the DAO service provider. Field declaration order has no effect on wiring;
   * assignment order does.
   */
  private Provider<UserCacheDataSource> provideUserCacheDataSourceProvider;

  private Provider<UserDaoService> provideUserDaoServiceProvider;

  /**
   * Despite the organisation prefix, this Retrofit also backs the user API: the UserApi and the
   * OrganisationApi are both created from it. It is built from provideGsonBuilderProvider2 and
   * takes no CustomInterceptor.
   */
  private Provider<Retrofit> provideOrganisationRetrofitBuilderProvider;

  /**
   * Gson from AppModule. It is shared by three Retrofit builders: organisation (and so user),
   * video alerts and consolidated feed.
   */
  private Provider<Gson> provideGsonBuilderProvider2;

  /**
   * Typed UserRetrofitService. It combines the UserApi held in provideUserRetrofitServiceProvider
   * with the login, register, submit and refresh-token network mappers.
   */
  private Provider<UserRetrofitService> provideUserApiServiceProvider;

  /**
   * Typed UserApi and built from the organisation Retrofit. It is the first input of
   * provideUserApiServiceProvider.
   */
  private Provider<UserApi> provideUserRetrofitServiceProvider;

  private Provider<LoginResponseNetworkMapper> provideLoginNetworkMapperProvider;

  private Provider<RegisterResponseNetworkMapper> provideRegisterNetworkMapperProvider;

  private Provider<SubmitResponseNetworkMapper> provideSubmitNetworkMapperProvider;

  private Provider<RefreshTokenMapper> provideRefreshTokenMapperProvider;

  /**
   * The user network data source, built on the UserRetrofitService. UserInteractors take it as
   * their network side.
   */
  private Provider<UserNetworkDataSource> provideSendUserToServerDataSourceProvider;

  /**
   * First of ten SimpleDateFormat singletons. All ten are passed to the DateUtil factory and to
   * nothing else here, so each pattern object is reached through DateUtil only.
   */
  private Provider<SimpleDateFormat> provideDateFormatYYYYMMDDHHMMSSProvider;

  private Provider<SimpleDateFormat> provideDateFormatYYYYMMDDHHMMProvider;

  private Provider<SimpleDateFormat> provideDateFormatYYYYMMDDProvider;

  private Provider<SimpleDateFormat> provideDateFormatDDMMMYYYYProvider;

  private Provider<SimpleDateFormat> provideDateFormatDDMMYYYYProvider;

  private Provider<SimpleDateFormat> provideDateFormatDDMMMMYYYYProvider;

  private Provider<SimpleDateFormat> provideDateFormatEDDMMMYYYHHMMProvider;

  private Provider<SimpleDateFormat> provideDateFormatEDDMMMYYYYProvider;

  private Provider<SimpleDateFormat> provideDateFormatEDMMMMProvider;

  private Provider<SimpleDateFormat> provideDateFormatHHMMProvider;

  /**
   * One DateUtil for the whole component. It goes to the user, digital-tests, html, organisation,
   * rss, support and video-alerts factories, to several cache mappers and DAO services, to
   * AppFragmentFactory and to MainActivity.
   */
  private Provider<DateUtil> provideDateUtilProvider;

  private Provider<UserFactory> provideUserFactoryProvider;

  /**
   * Combines the user cache source, the user network source and UserFactory. The same instance is
   * given to the CustomInterceptor and to the ViewModel factory.
   */
  private Provider<UserInteractors> provideUserInteractorsProvider;

  /**
   * Built from UserInteractors. It is attached to only two Retrofit builders: the digital-tests
   * one and the consolidated-feed one held in provideRssRetrofitBuilderProvider2.
   */
  private Provider<CustomInterceptor> providesCustomInterceptorProvider;

  /**
   * The digital-tests Retrofit, built from provideGsonBuilderProvider and the CustomInterceptor.
   */
  private Provider<Retrofit> provideRetrofitBuilderGsonProvider;

  private Provider<DigitalTestsApi> provideDigitalTestsAPIServiceProvider;

  private Provider<DigitalTestsNetworkMapper> provideDigitalTestsNetworkMapperProvider;

  /**
   * Typed DigitalTestsRetrofitService. It joins the DigitalTestsApi with the digital-tests network
   * mapper.
   */
  private Provider<DigitalTestsRetrofitService> provideRetrofitServiceProvider;

  private Provider<DigitalTestsNetworkDataSource> provideDigitalTestsNetworkDataSourceProvider;

  private Provider<PdfApi> providePdfApiProvider;

  /**
   * The PDF Retrofit. Its factory takes no inputs, so it uses neither a shared Gson nor the
   * CustomInterceptor.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PdfRetrofitService> providePdfRetrofitServiceProvider;

  private Provider<PdfNetworkDataSource> providePdfNetworkDataSourceProvider;

  private Provider<DigitalTestDao> provideDigitalTestDaoProvider;

  private Provider<DigitalTestCacheMapper> provideDigitalTestsCacheMapperProvider;

  private Provider<DigitalTestDaoService> provideDigitalTestDaoServiceProvider;

  private Provider<DigitalTestCacheDataSource> provideDigitalTestsCacheDataSourceProvider;

  private Provider<DigitalTestsInteractors> provideDigitalTestsInteractorsProvider;

  /**
   * Built through the class's own constructor factory, with DateUtil as its only input. It goes
   * only to the ViewModel factory; DigitalTestsInteractors do not receive it.
   */
  private Provider<DigitalTestsFactory> digitalTestsFactoryProvider;

  /**
   * SharedPreferences obtained from the application. The ViewModel factory gets it, and so does
   * the provider of the single Editor below.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Because of DoubleCheck, one Editor object is obtained from the preferences and shared by every
   * holder of this binding.
   */
  private Provider<SharedPreferences.Editor> provideSharedPrefsEditorProvider;

  private Provider<HtmlDao> provideCachedHtmlDaoProvider;

  private Provider<HtmlCacheMapper> provideHtmlCacheMapperProvider;

  /**
   * Typed HtmlDaoService. It is built from the html DAO, the html cache mapper and DateUtil.
   */
  private Provider<HtmlDaoService> provideDaoServiceProvider;

  private Provider<HtmlCacheDataSource> provideHtmlCacheDataSourceProvider;

  /**
   * SimpleXmlConverterFactory from RssModule. Its only consumer is the RSS Retrofit.
   */
  private Provider<SimpleXmlConverterFactory> provideXmlBuilderProvider;

  /**
   * The html Retrofit. It is built with the scalars converter factory only: no Gson and no
   * interceptor.
   */
  private Provider<Retrofit> provideRetrofitBuilderHtmlProvider;

  /**
   * ScalarsConverterFactory from AppModule. Its only consumer here is the html Retrofit.
   */
  private Provider<ScalarsConverterFactory> provideScalarsBuilderProvider;

  private Provider<HtmlApi> provideHtmlAPIServiceProvider;

  private Provider<HtmlRetrofitService> provideHtmlRetrofitServiceProvider;

  /**
   * The html network data source. Besides HtmlInteractors, SearchCacheWorker receives this same
   * instance directly.
   */
  private Provider<HtmlNetworkDataSource> provideNetworkDataSourceProvider;

  private Provider<HtmlFactory> provideHtmlFactoryProvider;

  private Provider<HtmlInteractors> provideHtmlInteractorsProvider;

  /**
   * Typed OrganisationDao and drawn from the shared RoomDb. It feeds both the module's DAO service
   * and organisationDaoServiceImplProvider, so the two services share one DAO object.
   */
  private Provider<OrganisationDao> provideLayoutPayloadDaoProvider;

  private Provider<OrganisationCacheMapper> provideOrganisationCacheMapperProvider;

  /**
   * The organisation DAO service from OrganisationModule, built with DateUtil. SearchCacheWorker
   * receives this one; PayloadDataUpdateWorker receives organisationDaoServiceImplProvider
   * instead.
   */
  private Provider<OrganisationDaoService> provideOrganisationDaoServiceProvider;

  private Provider<OrganisationCacheDataSource> provideOrganisationCacheDataSourceProvider;

  /**
   * Typed OrganisationRetrofitService and built on the OrganisationApi. It also feeds
   * organisationNetworkDataSourceImplProvider.
   */
  private Provider<OrganisationRetrofitService> provideRetrofitServiceProvider2;

  private Provider<OrganisationApi> provideOrganisationAPIServiceProvider;

  private Provider<OrganisationNetworkMapper> provideOrganisationNetworkMapperProvider;

  private Provider<OrganisationNetworkDataSource> provideOrganisationNetworkDataSourceProvider;

  private Provider<OrganisationFactory> provideOrganisationFactoryProvider;

  /**
   * Built from the application. Its only consumer is OrganisationInteractors.
   */
  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

  private Provider<OrganisationInteractors> provideOrganisationInteractorsProvider;

  /**
   * RssFactory built with DateUtil. It goes to RssInteractors and, separately, to the ViewModel
   * factory; both get the same object.
   */
  private Provider<RssFactory> provideRssFactoryProvider;

  private Provider<RssDao> provideRssDaoProvider;

  private Provider<RssCacheMapper> provideRssCacheMapperProvider;

  private Provider<RssDaoService> provideRssDaoServiceProvider;

  private Provider<RssCacheDataSource> provideRssCacheDataSourceProvider;

  private Provider<RssApi> provideRssApiServiceProvider;

  /**
   * The RSS Retrofit, using the SimpleXml converter. It is separate from
   * provideRssRetrofitBuilderProvider2, which serves the consolidated feed.
   */
  private Provider<Retrofit> provideRssRetrofitBuilderProvider;

  private Provider<RssRetrofitService> provideRssRetrofitServiceProvider;

  private Provider<RssNetworkMapper> provideRssNetworkMapperProvider;

  private Provider<RssNetworkDataSource> provideRssNetworkDataSourceProvider;

  private Provider<RssInteractors> provideRssInteractorsProvider;

  private Provider<SupportFactory> provideSupportFactoryProvider;

  private Provider<SupportDao> provideSupportDaoProvider;

  private Provider<SupportCacheMapper> provideSupportCacheMapperProvider;

  private Provider<SupportDaoService> provideSupportDaoServiceProvider;

  private Provider<SupportCacheDataSource> provideSupportCacheDataSourceProvider;

  private Provider<SupportApi> provideSupportAPIServiceProvider;

  /**
   * The support Retrofit, built from provideGsonBuilderProvider3 and without the
   * CustomInterceptor.
   */
  private Provider<Retrofit> provideRetrofitBuilderGsonProvider2;

  /**
   * Gson from SupportModule. Its only consumer is the support Retrofit.
   */
  private Provider<Gson> provideGsonBuilderProvider3;

  private Provider<SupportRetrofitService> provideRetrofitServiceProvider3;

  private Provider<SupportNetworkMapper> provideSupportNetworkMapperProvider;

  private Provider<SupportNetworkDataSource> provideSupportNetworkDataSourceProvider;

  private Provider<SupportInteractors> provideSupportInteractorsProvider;

  private Provider<VideoAlertsDao> provideVideoAlertsDaoProvider;

  private Provider<VideoAlertsCacheMapper> provideVideoAlertsCacheMapperProvider;

  private Provider<VideoAlertsDaoService> provideVideoAlertsDaoServiceProvider;

  private Provider<VideoAlertsCacheDataSource> provideVideoAlertsCacheDataSourceProvider;

  private Provider<VideoAlertsApi> provideVideoAlertsAPIServiceProvider;

  /**
   * The video-alerts Retrofit, built from the AppModule Gson (provideGsonBuilderProvider2) and
   * without the interceptor.
   */
  private Provider<Retrofit> provideVideoAlertsRetrofitBuilderProvider;

  private Provider<VideoAlertsRetrofitService> provideRetrofitServiceProvider4;

  private Provider<VideoAlertsNetworkMapper> provideVideoAlertsNetworkMapperProvider;

  private Provider<VideoAlertsNetworkDataSource> provideVideoAlertsNetworkDataSourceProvider;

  private Provider<VideoAlertsFactory> provideVideoAlertsFactoryProvider;

  private Provider<VideoAlertsInteractors> provideVideoAlertsInteractorsProvider;

  /**
   * Despite the Rss prefix, this Retrofit serves the consolidated-feed API. It is built from the
   * AppModule Gson and the CustomInterceptor.
   */
  private Provider<Retrofit> provideRssRetrofitBuilderProvider2;

  private Provider<ConsolidatedFeedApi> provideConsolidatedFeedApiServiceProvider;

  /**
   * Typed ConsolidatedFeedRetrofitService and built on the ConsolidatedFeedApi, despite the Rss
   * prefix in the field name.
   */
  private Provider<ConsolidatedFeedRetrofitService> provideRssRetrofitServiceProvider2;

  private Provider<ConsolidatedFeedNetworkMapper> provideConsolidatedFeedNetworkMapperProvider;

  private Provider<ConsolidatedFeedNetworkDataSource> provideConsolidatedFeedNetworkDataSourceProvider;

  private Provider<ConsolidatedFeedCacheMapper> providesConsolidatedFeedCacheMapperProvider;

  private Provider<ConsolidatedFeedDao> provideConsolidatedFeedDaoProvider;

  private Provider<ConsolidatedFeedDaoService> provideConsolidatedDaoServiceProvider;

  private Provider<ConsolidatedFeedDataCacheSource> provideConsolidatedFeedCacheDataSourceProvider;

  private Provider<ConsolidatedFeedFactory> provideConsolidatedFeedFactoryProvider;

  private Provider<ConsolidatedFeedInteractors> provideConsolidatedFeedInteractorsProvider;

  /**
   * One ViewModelProvider.Factory for the component. It takes the interactors of all eight
   * features and is shared by MainActivity and by every AppFragmentFactory.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * A single Bundle, handed both to every AppFragmentFactory and to TileNavigator. Because both
   * hold the same object, a value put into it by one can be read by the other.
   */
  private Provider<Bundle> provideBundleProvider;

  private Provider<TileNavigator> provideTileNavigatorProvider;

  /**
   * FirebaseTopicManager, built from no inputs. MainActivity and every AppFragmentFactory receive
   * the same object.
   */
  private Provider<FirebaseTopicManager> provideFirebaseTopicManagerProvider;

  /**
   * A second organisation network data source, built by the class's constructor factory from the
   * same Retrofit service and mapper as provideOrganisationNetworkDataSourceProvider. It is cached
   * separately, so it is a distinct object. Only PayloadDataUpdateWorker receives it.
   */
  private Provider<OrganisationNetworkDataSourceImpl> organisationNetworkDataSourceImplProvider;

  /**
   * Built from the organisation DAO and cache mapper only, with no DateUtil, unlike
   * provideOrganisationDaoServiceProvider. It is a distinct cached object, and only
   * PayloadDataUpdateWorker receives it.
   */
  private Provider<OrganisationDaoServiceImpl> organisationDaoServiceImplProvider;

  /**
   * initialize has to run before initialize2. The second pass reads fields set by the first, such
   * as provideRetrofitServiceProvider4, provideDateUtilProvider and
   * providesCustomInterceptorProvider.
   */
  private DaggerAppComponent(BaseApplication appParam) {
    initialize(appParam);
    initialize2(appParam);
  }

  /**
   * Each call returns a new Factory. Each create call then yields a separate component with its
   * own cached database, Retrofit clients and interactors.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new AppFragmentFactory on every call, but all five arguments are the shared cached
   * objects. The first call also triggers lazy construction of the ViewModel factory and, through
   * it, of every interactor chain it needs.
   */
  private AppFragmentFactory appFragmentFactory() {
    return new AppFragmentFactory(provideViewModelFactoryProvider.get(), provideDateUtilProvider.get(), provideBundleProvider.get(), provideTileNavigatorProvider.get(), provideFirebaseTopicManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BaseApplication appParam) {
    // Assigned first, although its only consumer is the digital-tests Retrofit further down; its
    // factory needs no inputs, so its position only has to come before that line.
    this.provideGsonBuilderProvider = DoubleCheck.provider(DigitalTestsModule_ProvideGsonBuilderFactory.create());
    // Must come before the database, preferences and SharedPreferencesManager lines, all of which
    // receive appProvider.
    this.appProvider = InstanceFactory.create(appParam);
    // Only wires the provider; the database is opened the first time a DAO provider calls get() on
    // it.
    this.provideAppDbProvider = DoubleCheck.provider(ProductionModule_ProvideAppDbFactory.create(appProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(UserModule_ProvideUserDaoFactory.create(provideAppDbProvider));
    this.provideLoginCacheMapperProvider = DoubleCheck.provider(UserModule_ProvideLoginCacheMapperFactory.create());
    // The user DAO service pairs the user DAO with the login cache mapper; the user cache data
    // source on the next line wraps it.
    this.provideUserDaoServiceProvider = DoubleCheck.provider(UserModule_ProvideUserDaoServiceFactory.create(provideUserDaoProvider, provideLoginCacheMapperProvider));
    this.provideUserCacheDataSourceProvider = DoubleCheck.provider(UserModule_ProvideUserCacheDataSourceFactory.create(provideUserDaoServiceProvider));
    this.provideGsonBuilderProvider2 = DoubleCheck.provider(AppModule_ProvideGsonBuilderFactory.create());
    // The organisation Retrofit is set up here, before any organisation line, because the user API
    // on the next line is built from it.
    this.provideOrganisationRetrofitBuilderProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationRetrofitBuilderFactory.create(provideGsonBuilderProvider2));
    this.provideUserRetrofitServiceProvider = DoubleCheck.provider(UserModule_ProvideUserRetrofitServiceFactory.create(provideOrganisationRetrofitBuilderProvider));
    this.provideLoginNetworkMapperProvider = DoubleCheck.provider(UserModule_ProvideLoginNetworkMapperFactory.create());
    this.provideRegisterNetworkMapperProvider = DoubleCheck.provider(UserModule_ProvideRegisterNetworkMapperFactory.create());
    this.provideSubmitNetworkMapperProvider = DoubleCheck.provider(UserModule_ProvideSubmitNetworkMapperFactory.create());
    this.provideRefreshTokenMapperProvider = DoubleCheck.provider(UserModule_ProvideRefreshTokenMapperFactory.create());
    // Combines the UserApi with four independent mappers. All of them must already be assigned,
    // which is why the four mapper lines come first.
    this.provideUserApiServiceProvider = DoubleCheck.provider(UserModule_ProvideUserApiServiceFactory.create(provideUserRetrofitServiceProvider, provideLoginNetworkMapperProvider, provideRegisterNetworkMapperProvider, provideSubmitNetworkMapperProvider, provideRefreshTokenMapperProvider));
    this.provideSendUserToServerDataSourceProvider = DoubleCheck.provider(UserModule_ProvideSendUserToServerDataSourceFactory.create(provideUserApiServiceProvider));
    this.provideDateFormatYYYYMMDDHHMMSSProvider = DoubleCheck.provider(AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory.create());
    this.provideDateFormatYYYYMMDDHHMMProvider = DoubleCheck.provider(AppModule_ProvideDateFormatYYYYMMDDHHMMFactory.create());
    this.provideDateFormatYYYYMMDDProvider = DoubleCheck.provider(AppModule_ProvideDateFormatYYYYMMDDFactory.create());
    this.provideDateFormatDDMMMYYYYProvider = DoubleCheck.provider(AppModule_ProvideDateFormatDDMMMYYYYFactory.create());
    this.provideDateFormatDDMMYYYYProvider = DoubleCheck.provider(AppModule_ProvideDateFormatDDMMYYYYFactory.create());
    this.provideDateFormatDDMMMMYYYYProvider = DoubleCheck.provider(AppModule_ProvideDateFormatDDMMMMYYYYFactory.create());
    this.provideDateFormatEDDMMMYYYHHMMProvider = DoubleCheck.provider(AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory.create());
    this.provideDateFormatEDDMMMYYYYProvider = DoubleCheck.provider(AppModule_ProvideDateFormatEDDMMMYYYYFactory.create());
    this.provideDateFormatEDMMMMProvider = DoubleCheck.provider(AppModule_ProvideDateFormatEDMMMMFactory.create());
    this.provideDateFormatHHMMProvider = DoubleCheck.provider(AppModule_ProvideDateFormatHHMMFactory.create());
    // All ten arguments share the type Provider<SimpleDateFormat>, so the factory matches them by
    // position only. Swapping two of them would still compile and would hand DateUtil the wrong
    // pattern for that parameter.
    this.provideDateUtilProvider = DoubleCheck.provider(AppModule_ProvideDateUtilFactory.create(provideDateFormatYYYYMMDDHHMMSSProvider, provideDateFormatYYYYMMDDHHMMProvider, provideDateFormatYYYYMMDDProvider, provideDateFormatDDMMMYYYYProvider, provideDateFormatDDMMYYYYProvider, provideDateFormatDDMMMMYYYYProvider, provideDateFormatEDDMMMYYYHHMMProvider, provideDateFormatEDDMMMYYYYProvider, provideDateFormatEDMMMMProvider, provideDateFormatHHMMProvider));
    this.provideUserFactoryProvider = DoubleCheck.provider(UserModule_ProvideUserFactoryFactory.create(provideDateUtilProvider));
    // UserInteractors take the cache source, the network source and UserFactory, in that order.
    // These three have to be wired before the interceptor line that follows.
    this.provideUserInteractorsProvider = DoubleCheck.provider(UserModule_ProvideUserInteractorsFactory.create(provideUserCacheDataSourceProvider, provideSendUserToServerDataSourceProvider, provideUserFactoryProvider));
    // The interceptor depends on UserInteractors, whose network path goes through the organisation
    // Retrofit, which carries no interceptor. That keeps the graph free of a cycle. This line must
    // follow the user chain and precede both Retrofit builders that take the interceptor.
    this.providesCustomInterceptorProvider = DoubleCheck.provider(AppModule_ProvidesCustomInterceptorFactory.create(provideUserInteractorsProvider));
    // The digital-tests Retrofit combines the DigitalTestsModule Gson with the interceptor. As a
    // result, every digital-tests request passes through the CustomInterceptor.
    this.provideRetrofitBuilderGsonProvider = DoubleCheck.provider(DigitalTestsModule_ProvideRetrofitBuilderGsonFactory.create(provideGsonBuilderProvider, providesCustomInterceptorProvider));
    this.provideDigitalTestsAPIServiceProvider = DoubleCheck.provider(DigitalTestsModule_ProvideDigitalTestsAPIServiceFactory.create(provideRetrofitBuilderGsonProvider));
    this.provideDigitalTestsNetworkMapperProvider = DoubleCheck.provider(DigitalTestsModule_ProvideDigitalTestsNetworkMapperFactory.create());
    // The digital-tests Retrofit service joins the API with its network mapper; the mapper line
    // above is assigned first for that reason.
    this.provideRetrofitServiceProvider = DoubleCheck.provider(DigitalTestsModule_ProvideRetrofitServiceFactory.create(provideDigitalTestsAPIServiceProvider, provideDigitalTestsNetworkMapperProvider));
    this.provideDigitalTestsNetworkDataSourceProvider = DoubleCheck.provider(DigitalTestsModule_ProvideDigitalTestsNetworkDataSourceFactory.create(provideRetrofitServiceProvider));
    // The PDF Retrofit needs no inputs, so its three dependants can follow it directly.
    this.provideRetrofitProvider = DoubleCheck.provider(PdfModule_ProvideRetrofitFactory.create());
    this.providePdfApiProvider = DoubleCheck.provider(PdfModule_ProvidePdfApiFactory.create(provideRetrofitProvider));
    this.providePdfRetrofitServiceProvider = DoubleCheck.provider(PdfModule_ProvidePdfRetrofitServiceFactory.create(providePdfApiProvider));
    this.providePdfNetworkDataSourceProvider = DoubleCheck.provider(PdfModule_ProvidePdfNetworkDataSourceFactory.create(providePdfRetrofitServiceProvider));
    this.provideDigitalTestDaoProvider = DoubleCheck.provider(DigitalTestsModule_ProvideDigitalTestDaoFactory.create(provideAppDbProvider));
    this.provideDigitalTestsCacheMapperProvider = DoubleCheck.provider(DigitalTestsModule_ProvideDigitalTestsCacheMapperFactory.create());
    this.provideDigitalTestDaoServiceProvider = DoubleCheck.provider(DigitalTestsModule_ProvideDigitalTestDaoServiceFactory.create(provideDigitalTestDaoProvider, provideDigitalTestsCacheMapperProvider));
    this.provideDigitalTestsCacheDataSourceProvider = DoubleCheck.provider(DigitalTestsModule_ProvideDigitalTestsCacheDataSourceFactory.create(provideDigitalTestDaoServiceProvider));
    // DigitalTestsInteractors take five inputs: the digital-tests network source, the user cache
    // source, the PDF network source, the digital-tests cache source and DateUtil. The user and
    // PDF lines must therefore be assigned above this one.
    this.provideDigitalTestsInteractorsProvider = DoubleCheck.provider(DigitalTestsModule_ProvideDigitalTestsInteractorsFactory.create(provideDigitalTestsNetworkDataSourceProvider, provideUserCacheDataSourceProvider, providePdfNetworkDataSourceProvider, provideDigitalTestsCacheDataSourceProvider, provideDateUtilProvider));
    // DigitalTestsFactory is wired here but only read by the ViewModel factory in initialize2.
    this.digitalTestsFactoryProvider = DoubleCheck.provider(DigitalTestsFactory_Factory.create(provideDateUtilProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ProductionModule_ProvideSharedPreferencesFactory.create(appProvider));
    // The editor provider wraps the preferences provider, so the first get() on either opens the
    // preferences for both.
    this.provideSharedPrefsEditorProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefsEditorFactory.create(provideSharedPreferencesProvider));
    this.provideCachedHtmlDaoProvider = DoubleCheck.provider(HtmlModule_ProvideCachedHtmlDaoFactory.create(provideAppDbProvider));
    this.provideHtmlCacheMapperProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlCacheMapperFactory.create(provideDateUtilProvider));
    // The html DAO service takes the html DAO, the html cache mapper and DateUtil; the mapper
    // itself also takes DateUtil, and both receive the same instance.
    this.provideDaoServiceProvider = DoubleCheck.provider(HtmlModule_ProvideDaoServiceFactory.create(provideCachedHtmlDaoProvider, provideHtmlCacheMapperProvider, provideDateUtilProvider));
    this.provideHtmlCacheDataSourceProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlCacheDataSourceFactory.create(provideDaoServiceProvider));
    this.provideScalarsBuilderProvider = DoubleCheck.provider(AppModule_ProvideScalarsBuilderFactory.create());
    // The html Retrofit is built from the scalars converter factory alone.
    this.provideRetrofitBuilderHtmlProvider = DoubleCheck.provider(HtmlModule_ProvideRetrofitBuilderHtmlFactory.create(provideScalarsBuilderProvider));
    this.provideHtmlAPIServiceProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlAPIServiceFactory.create(provideRetrofitBuilderHtmlProvider));
    this.provideHtmlRetrofitServiceProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlRetrofitServiceFactory.create(provideHtmlAPIServiceProvider));
    this.provideNetworkDataSourceProvider = DoubleCheck.provider(HtmlModule_ProvideNetworkDataSourceFactory.create(provideHtmlRetrofitServiceProvider));
    this.provideHtmlFactoryProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlFactoryFactory.create(provideDateUtilProvider));
    // HtmlInteractors take the cache source, the network source and the factory, in that order.
    this.provideHtmlInteractorsProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlInteractorsFactory.create(provideHtmlCacheDataSourceProvider, provideNetworkDataSourceProvider, provideHtmlFactoryProvider));
    this.provideLayoutPayloadDaoProvider = DoubleCheck.provider(OrganisationModule_ProvideLayoutPayloadDaoFactory.create(provideAppDbProvider));
    this.provideOrganisationCacheMapperProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationCacheMapperFactory.create(provideDateUtilProvider));
    // The organisation DAO service is built from the DAO, the cache mapper and DateUtil. The copy
    // in organisationDaoServiceImplProvider omits DateUtil.
    this.provideOrganisationDaoServiceProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationDaoServiceFactory.create(provideLayoutPayloadDaoProvider, provideOrganisationCacheMapperProvider, provideDateUtilProvider));
    this.provideOrganisationCacheDataSourceProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationCacheDataSourceFactory.create(provideOrganisationDaoServiceProvider));
    // Reuses the Retrofit already serving the user API, so organisation and user calls share one
    // client.
    this.provideOrganisationAPIServiceProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationAPIServiceFactory.create(provideOrganisationRetrofitBuilderProvider));
    this.provideRetrofitServiceProvider2 = DoubleCheck.provider(OrganisationModule_ProvideRetrofitServiceFactory.create(provideOrganisationAPIServiceProvider));
    this.provideOrganisationNetworkMapperProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationNetworkMapperFactory.create(provideDateUtilProvider));
    // The organisation network data source joins the Retrofit service with the network mapper. The
    // same two providers are reused for organisationNetworkDataSourceImplProvider in initialize2.
    this.provideOrganisationNetworkDataSourceProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationNetworkDataSourceFactory.create(provideRetrofitServiceProvider2, provideOrganisationNetworkMapperProvider));
    this.provideOrganisationFactoryProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationFactoryFactory.create(provideDateUtilProvider));
    this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(ProductionModule_ProvideSharedPreferencesManagerFactory.create(appProvider));
    // OrganisationInteractors are the only interactors here that also take
    // SharedPreferencesManager.
    this.provideOrganisationInteractorsProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationInteractorsFactory.create(provideOrganisationCacheDataSourceProvider, provideOrganisationNetworkDataSourceProvider, provideOrganisationFactoryProvider, provideSharedPreferencesManagerProvider));
    this.provideRssFactoryProvider = DoubleCheck.provider(RssModule_ProvideRssFactoryFactory.create(provideDateUtilProvider));
    this.provideRssDaoProvider = DoubleCheck.provider(RssModule_ProvideRssDaoFactory.create(provideAppDbProvider));
    this.provideRssCacheMapperProvider = DoubleCheck.provider(RssModule_ProvideRssCacheMapperFactory.create(provideDateUtilProvider));
    this.provideRssDaoServiceProvider = DoubleCheck.provider(RssModule_ProvideRssDaoServiceFactory.create(provideRssDaoProvider, provideRssCacheMapperProvider, provideDateUtilProvider));
    this.provideRssCacheDataSourceProvider = DoubleCheck.provider(RssModule_ProvideRssCacheDataSourceFactory.create(provideRssDaoServiceProvider));
    this.provideXmlBuilderProvider = DoubleCheck.provider(RssModule_ProvideXmlBuilderFactory.create());
    // The RSS Retrofit is built from the SimpleXml converter factory alone.
    this.provideRssRetrofitBuilderProvider = DoubleCheck.provider(RssModule_ProvideRssRetrofitBuilderFactory.create(provideXmlBuilderProvider));
    this.provideRssApiServiceProvider = DoubleCheck.provider(RssModule_ProvideRssApiServiceFactory.create(provideRssRetrofitBuilderProvider));
    this.provideRssRetrofitServiceProvider = DoubleCheck.provider(RssModule_ProvideRssRetrofitServiceFactory.create(provideRssApiServiceProvider));
    this.provideRssNetworkMapperProvider = DoubleCheck.provider(RssModule_ProvideRssNetworkMapperFactory.create());
    this.provideRssNetworkDataSourceProvider = DoubleCheck.provider(RssModule_ProvideRssNetworkDataSourceFactory.create(provideRssRetrofitServiceProvider, provideRssNetworkMapperProvider));
    // RssInteractors take the cache source, the network source and RssFactory, in that order.
    this.provideRssInteractorsProvider = DoubleCheck.provider(RssModule_ProvideRssInteractorsFactory.create(provideRssCacheDataSourceProvider, provideRssNetworkDataSourceProvider, provideRssFactoryProvider));
    this.provideSupportFactoryProvider = DoubleCheck.provider(SupportModule_ProvideSupportFactoryFactory.create(provideDateUtilProvider));
    this.provideSupportDaoProvider = DoubleCheck.provider(SupportModule_ProvideSupportDaoFactory.create(provideAppDbProvider));
    this.provideSupportCacheMapperProvider = DoubleCheck.provider(SupportModule_ProvideSupportCacheMapperFactory.create(provideDateUtilProvider));
    this.provideSupportDaoServiceProvider = DoubleCheck.provider(SupportModule_ProvideSupportDaoServiceFactory.create(provideSupportDaoProvider, provideSupportCacheMapperProvider, provideDateUtilProvider));
    this.provideSupportCacheDataSourceProvider = DoubleCheck.provider(SupportModule_ProvideSupportCacheDataSourceFactory.create(provideSupportDaoServiceProvider));
    this.provideGsonBuilderProvider3 = DoubleCheck.provider(SupportModule_ProvideGsonBuilderFactory.create());
    // The support Retrofit uses the SupportModule Gson built on the line above.
    this.provideRetrofitBuilderGsonProvider2 = DoubleCheck.provider(SupportModule_ProvideRetrofitBuilderGsonFactory.create(provideGsonBuilderProvider3));
    this.provideSupportAPIServiceProvider = DoubleCheck.provider(SupportModule_ProvideSupportAPIServiceFactory.create(provideRetrofitBuilderGsonProvider2));
    this.provideSupportNetworkMapperProvider = DoubleCheck.provider(SupportModule_ProvideSupportNetworkMapperFactory.create());
    this.provideRetrofitServiceProvider3 = DoubleCheck.provider(SupportModule_ProvideRetrofitServiceFactory.create(provideSupportAPIServiceProvider, provideSupportNetworkMapperProvider));
    this.provideSupportNetworkDataSourceProvider = DoubleCheck.provider(SupportModule_ProvideSupportNetworkDataSourceFactory.create(provideRetrofitServiceProvider3));
    // SupportInteractors take the cache source, the network source and SupportFactory. The two
    // data sources are also handed directly to SupportCacheToNetworkWorker.
    this.provideSupportInteractorsProvider = DoubleCheck.provider(SupportModule_ProvideSupportInteractorsFactory.create(provideSupportCacheDataSourceProvider, provideSupportNetworkDataSourceProvider, provideSupportFactoryProvider));
    this.provideVideoAlertsDaoProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsDaoFactory.create(provideAppDbProvider));
    this.provideVideoAlertsCacheMapperProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsCacheMapperFactory.create());
    // The video-alerts DAO service takes DateUtil, while the video-alerts cache mapper on the line
    // above takes nothing.
    this.provideVideoAlertsDaoServiceProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsDaoServiceFactory.create(provideVideoAlertsDaoProvider, provideVideoAlertsCacheMapperProvider, provideDateUtilProvider));
    this.provideVideoAlertsCacheDataSourceProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsCacheDataSourceFactory.create(provideVideoAlertsDaoServiceProvider));
    // The video-alerts Retrofit reuses the AppModule Gson, not the SupportModule or
    // DigitalTestsModule one.
    this.provideVideoAlertsRetrofitBuilderProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsRetrofitBuilderFactory.create(provideGsonBuilderProvider2));
    this.provideVideoAlertsAPIServiceProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsAPIServiceFactory.create(provideVideoAlertsRetrofitBuilderProvider));
    // Last line of the first pass. initialize2 continues the video-alerts chain from this
    // provider, so the two passes have to run in order.
    this.provideRetrofitServiceProvider4 = DoubleCheck.provider(VideoAlertsModule_ProvideRetrofitServiceFactory.create(provideVideoAlertsAPIServiceProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final BaseApplication appParam) {
    // The video-alerts network mapper needs no inputs and must be assigned before the network data
    // source on the next line.
    this.provideVideoAlertsNetworkMapperProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsNetworkMapperFactory.create());
    this.provideVideoAlertsNetworkDataSourceProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsNetworkDataSourceFactory.create(provideRetrofitServiceProvider4, provideVideoAlertsNetworkMapperProvider));
    this.provideVideoAlertsFactoryProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsFactoryFactory.create(provideDateUtilProvider));
    // VideoAlertsInteractors take the cache source, the network source and the factory, in that
    // order.
    this.provideVideoAlertsInteractorsProvider = DoubleCheck.provider(VideoAlertsModule_ProvideVideoAlertsInteractorsFactory.create(provideVideoAlertsCacheDataSourceProvider, provideVideoAlertsNetworkDataSourceProvider, provideVideoAlertsFactoryProvider));
    // The consolidated-feed Retrofit combines the AppModule Gson with the CustomInterceptor. It is
    // one of only two Retrofit builders that carry the interceptor.
    this.provideRssRetrofitBuilderProvider2 = DoubleCheck.provider(ConsolidatedFeedModule_ProvideRssRetrofitBuilderFactory.create(provideGsonBuilderProvider2, providesCustomInterceptorProvider));
    this.provideConsolidatedFeedApiServiceProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvideConsolidatedFeedApiServiceFactory.create(provideRssRetrofitBuilderProvider2));
    this.provideRssRetrofitServiceProvider2 = DoubleCheck.provider(ConsolidatedFeedModule_ProvideRssRetrofitServiceFactory.create(provideConsolidatedFeedApiServiceProvider));
    this.provideConsolidatedFeedNetworkMapperProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkMapperFactory.create());
    // The consolidated-feed network data source joins the consolidated-feed Retrofit service with
    // its network mapper.
    this.provideConsolidatedFeedNetworkDataSourceProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvideConsolidatedFeedNetworkDataSourceFactory.create(provideRssRetrofitServiceProvider2, provideConsolidatedFeedNetworkMapperProvider));
    this.providesConsolidatedFeedCacheMapperProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvidesConsolidatedFeedCacheMapperFactory.create());
    this.provideConsolidatedFeedDaoProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvideConsolidatedFeedDaoFactory.create(provideAppDbProvider));
    // Here the cache mapper comes before the DAO, the reverse of the other features' DAO service
    // lines, and no DateUtil is passed.
    this.provideConsolidatedDaoServiceProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvideConsolidatedDaoServiceFactory.create(providesConsolidatedFeedCacheMapperProvider, provideConsolidatedFeedDaoProvider));
    this.provideConsolidatedFeedCacheDataSourceProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvideConsolidatedFeedCacheDataSourceFactory.create(provideConsolidatedDaoServiceProvider));
    // The consolidated-feed factory is built with no inputs, unlike the other feature factories,
    // which take DateUtil.
    this.provideConsolidatedFeedFactoryProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvideConsolidatedFeedFactoryFactory.create());
    // Argument order here is network source, cache source, factory. The other interactor lines put
    // the cache source first.
    this.provideConsolidatedFeedInteractorsProvider = DoubleCheck.provider(ConsolidatedFeedModule_ProvideConsolidatedFeedInteractorsFactory.create(provideConsolidatedFeedNetworkDataSourceProvider, provideConsolidatedFeedCacheDataSourceProvider, provideConsolidatedFeedFactoryProvider));
    // The ViewModel factory receives fourteen providers: the interactors of all eight features
    // plus the DigitalTests, Rss, Support and User factories, SharedPreferences and its Editor. It
    // therefore has to come after every chain those providers depend on.
    this.provideViewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ProvideViewModelFactoryFactory.create(provideDigitalTestsInteractorsProvider, digitalTestsFactoryProvider, provideSharedPrefsEditorProvider, provideHtmlInteractorsProvider, provideOrganisationInteractorsProvider, provideRssFactoryProvider, provideRssInteractorsProvider, provideSharedPreferencesProvider, provideSupportFactoryProvider, provideSupportInteractorsProvider, provideVideoAlertsInteractorsProvider, provideUserFactoryProvider, provideUserInteractorsProvider, provideConsolidatedFeedInteractorsProvider));
    this.provideBundleProvider = DoubleCheck.provider(AppModule_ProvideBundleFactory.create());
    // TileNavigator receives the same cached Bundle that appFragmentFactory passes on, together
    // with the application.
    this.provideTileNavigatorProvider = DoubleCheck.provider(AppModule_ProvideTileNavigatorFactory.create(provideBundleProvider, appProvider));
    this.provideFirebaseTopicManagerProvider = DoubleCheck.provider(AppModule_ProvideFirebaseTopicManagerFactory.create());
    // Built from the same Retrofit service and mapper providers as the module's organisation
    // network data source, but this provider caches its own object.
    this.organisationNetworkDataSourceImplProvider = DoubleCheck.provider(OrganisationNetworkDataSourceImpl_Factory.create(provideRetrofitServiceProvider2, provideOrganisationNetworkMapperProvider));
    // Built from the organisation DAO and cache mapper only; the DAO object is the same one the
    // module's DAO service uses.
    this.organisationDaoServiceImplProvider = DoubleCheck.provider(OrganisationDaoServiceImpl_Factory.create(provideLayoutPayloadDaoProvider, provideOrganisationCacheMapperProvider));
  }

  /**
   * Empty body: calling it sets nothing on the activity.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    
  }

  /**
   * Like every fragment overload here, the body is empty, so the call returns without setting any
   * member of the fragment.
   */
  @Override
  public void inject(ContactUsFragment contactUsFragment) {
    
  }

  @Override
  public void inject(ConsolidatedFeedFragment consolidatedFeedFragment) {
    
  }

  @Override
  public void inject(CourseFragment courseFragment) {
    
  }

  @Override
  public void inject(CourseGroupFragment courseGroupFragment) {
    
  }

  @Override
  public void inject(CoursePageFragment coursePageFragment) {
    
  }

  @Override
  public void inject(CourseViewPagerFragment courseViewPagerFragment) {
    
  }

  @Override
  public void inject(CourseGroupTabletItemFragment courseGroupTabletItemFragment) {
    
  }

  @Override
  public void inject(CourseTabletFragment courseTabletFragment) {
    
  }

  @Override
  public void inject(DigitalCertificateFragment digitalCertificateFragment) {
    
  }

  @Override
  public void inject(DigitalResultsFragment digitalResultsFragment) {
    
  }

  @Override
  public void inject(DigitalTestFragment digitalTestFragment) {
    
  }

  @Override
  public void inject(ViewCertificateFragment viewCertificateFragment) {
    
  }

  @Override
  public void inject(DirectoryListFragment directoryListFragment) {
    
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {
    
  }

  @Override
  public void inject(CreateAccountFragment createAccountFragment) {
    
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    
  }

  /**
   * The first of the four overloads that set members; it delegates to injectMainActivity.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Delegates to injectPayloadDataUpdateWorker, which supplies the two organisation objects built
   * by their own constructor factories.
   */
  @Override
  public void inject(PayloadDataUpdateWorker payloadDataUpdateWorker) {
    injectPayloadDataUpdateWorker(payloadDataUpdateWorker);
  }

  @Override
  public void inject(QuizFragment quizFragment) {
    
  }

  @Override
  public void inject(QuizQuestionFragment quizQuestionFragment) {
    
  }

  @Override
  public void inject(RssFragment rssFragment) {
    
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    
  }

  /**
   * Delegates to injectSearchCacheWorker, which supplies the organisation and html objects from
   * the module providers.
   */
  @Override
  public void inject(SearchCacheWorker searchCacheWorker) {
    injectSearchCacheWorker(searchCacheWorker);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    
  }

  @Override
  public void inject(SubMenuFragment subMenuFragment) {
    
  }

  @Override
  public void inject(SupportFormFragment supportFormFragment) {
    
  }

  @Override
  public void inject(TechnicalSupportFragment technicalSupportFragment) {
    
  }

  @Override
  public void inject(SurveyListFragment surveyListFragment) {
    
  }

  @Override
  public void inject(TwitterFragment twitterFragment) {
    
  }

  @Override
  public void inject(VideoAlertsFragment videoAlertsFragment) {
    
  }

  @Override
  public void inject(VideoAlertsVideoFragment videoAlertsVideoFragment) {
    
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    
  }

  @Override
  public void inject(WebViewTermsFragment webViewTermsFragment) {
    
  }

  @Override
  public void inject(WebViewWithHeaderImageFragment webViewWithHeaderImageFragment) {
    
  }

  /**
   * Delegates to injectSupportCacheToNetworkWorker, which supplies the support network and cache
   * data sources.
   */
  @Override
  public void inject(SupportCacheToNetworkWorker supportCacheToNetworkWorker) {
    injectSupportCacheToNetworkWorker(supportCacheToNetworkWorker);
  }

  /**
   * Sets four members in order. The first, appFragmentFactory(), already calls get() on the
   * ViewModel factory, so the second line receives that same cached ViewModel factory instead of
   * building another. The returned instance is the argument itself, and the caller ignores it.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectAppFragmentFactory(instance, appFragmentFactory());
    MainActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    MainActivity_MembersInjector.injectDateUtil(instance, provideDateUtilProvider.get());
    MainActivity_MembersInjector.injectFirebaseTopicManager(instance, provideFirebaseTopicManagerProvider.get());
    return instance;
  }

  private PayloadDataUpdateWorker injectPayloadDataUpdateWorker(
      PayloadDataUpdateWorker instance) {
    // This worker receives organisationNetworkDataSourceImplProvider's object, distinct from the
    // one OrganisationInteractors hold, although both are built from the same Retrofit service and
    // mapper.
    PayloadDataUpdateWorker_MembersInjector.injectOrganisationNetworkDataSourceImpl(instance, organisationNetworkDataSourceImplProvider.get());
    // Likewise receives organisationDaoServiceImplProvider's object, built without DateUtil,
    // rather than the module's organisation DAO service.
    PayloadDataUpdateWorker_MembersInjector.injectOrganisationCacheDaoServiceImpl(instance, organisationDaoServiceImplProvider.get());
    return instance;
  }

  private SearchCacheWorker injectSearchCacheWorker(SearchCacheWorker instance) {
    // SearchCacheWorker gets the module's organisation DAO service, the same object
    // OrganisationInteractors' cache source wraps.
    SearchCacheWorker_MembersInjector.injectOrganisationDaoService(instance, provideOrganisationDaoServiceProvider.get());
    // The html cache source, network source and factory given here are the same three objects
    // HtmlInteractors hold.
    SearchCacheWorker_MembersInjector.injectHtmlDataSource(instance, provideHtmlCacheDataSourceProvider.get());
    SearchCacheWorker_MembersInjector.injectHtmlNetworkDataSource(instance, provideNetworkDataSourceProvider.get());
    SearchCacheWorker_MembersInjector.injectHtmlFactory(instance, provideHtmlFactoryProvider.get());
    return instance;
  }

  private SupportCacheToNetworkWorker injectSupportCacheToNetworkWorker(
      SupportCacheToNetworkWorker instance) {
    // Both data sources are the same instances that SupportInteractors hold, so the worker and the
    // interactors work against one cache and one network client.
    SupportCacheToNetworkWorker_MembersInjector.injectSupportNetworkDataSource(instance, provideSupportNetworkDataSourceProvider.get());
    SupportCacheToNetworkWorker_MembersInjector.injectSupportCacheDataSource(instance, provideSupportCacheDataSourceProvider.get());
    return instance;
  }

  /**
   * The only path to a component. AppComponent.Factory is implemented by this nested class, and
   * create is the one place the private constructor is called.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(BaseApplication app) {
      // Rejects a null application with a NullPointerException before any Provider is wired.
      Preconditions.checkNotNull(app);
      // Wiring happens inside this constructor call; no object is built until something calls
      // get() or inject.
      return new DaggerAppComponent(app);
    }
  }
}
