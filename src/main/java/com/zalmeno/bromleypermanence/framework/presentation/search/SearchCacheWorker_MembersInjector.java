/*
 * Fills a SearchCacheWorker with an organisation DAO service, an HTML cache data source, an HTML
 * network data source and an HTML factory. The four Providers are stored at construction and read
 * only inside injectMembers, with one get per field. Each call to injectMembers therefore takes
 * whatever instances the bindings behind those Providers supply at that moment. Each value is
 * assigned directly to a package-visible field of the worker by its own static inject method.
 */
package com.zalmeno.bromleypermanence.framework.presentation.search;

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource;
import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource;
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlFactory;
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation.OrganisationDaoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCacheWorker_MembersInjector implements MembersInjector<SearchCacheWorker> {
  private final Provider<OrganisationDaoService> organisationDaoServiceProvider;

  /**
   * The field is named htmlDataSource although its type is HtmlCacheDataSource. The inject method
   * and the worker's field use the same name, so renaming one means renaming all three.
   */
  private final Provider<HtmlCacheDataSource> htmlDataSourceProvider;

  private final Provider<HtmlNetworkDataSource> htmlNetworkDataSourceProvider;

  private final Provider<HtmlFactory> htmlFactoryProvider;

  public SearchCacheWorker_MembersInjector(
      Provider<OrganisationDaoService> organisationDaoServiceProvider,
      Provider<HtmlCacheDataSource> htmlDataSourceProvider,
      Provider<HtmlNetworkDataSource> htmlNetworkDataSourceProvider,
      Provider<HtmlFactory> htmlFactoryProvider) {
    this.organisationDaoServiceProvider = organisationDaoServiceProvider;
    this.htmlDataSourceProvider = htmlDataSourceProvider;
    this.htmlNetworkDataSourceProvider = htmlNetworkDataSourceProvider;
    this.htmlFactoryProvider = htmlFactoryProvider;
  }

  public static MembersInjector<SearchCacheWorker> create(
      Provider<OrganisationDaoService> organisationDaoServiceProvider,
      Provider<HtmlCacheDataSource> htmlDataSourceProvider,
      Provider<HtmlNetworkDataSource> htmlNetworkDataSourceProvider,
      Provider<HtmlFactory> htmlFactoryProvider) {
    return new SearchCacheWorker_MembersInjector(organisationDaoServiceProvider, htmlDataSourceProvider, htmlNetworkDataSourceProvider, htmlFactoryProvider);
  }

  /**
   * Fields are set in declaration order: DAO service, HTML cache, HTML network, then factory. If
   * any get call throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SearchCacheWorker instance) {
    injectOrganisationDaoService(instance, organisationDaoServiceProvider.get());
    injectHtmlDataSource(instance, htmlDataSourceProvider.get());
    injectHtmlNetworkDataSource(instance, htmlNetworkDataSourceProvider.get());
    injectHtmlFactory(instance, htmlFactoryProvider.get());
  }

  public static void injectOrganisationDaoService(SearchCacheWorker instance,
      OrganisationDaoService organisationDaoService) {
    instance.organisationDaoService = organisationDaoService;
  }

  public static void injectHtmlDataSource(SearchCacheWorker instance,
      HtmlCacheDataSource htmlDataSource) {
    instance.htmlDataSource = htmlDataSource;
  }

  public static void injectHtmlNetworkDataSource(SearchCacheWorker instance,
      HtmlNetworkDataSource htmlNetworkDataSource) {
    instance.htmlNetworkDataSource = htmlNetworkDataSource;
  }

  /**
   * Like the other static inject methods, it can be called alone to set only the factory, for
   * example with a different HtmlFactory instance.
   */
  public static void injectHtmlFactory(SearchCacheWorker instance, HtmlFactory htmlFactory) {
    instance.htmlFactory = htmlFactory;
  }
}
