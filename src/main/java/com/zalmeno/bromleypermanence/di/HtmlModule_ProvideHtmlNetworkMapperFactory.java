/*
 * Supplies the HtmlNetworkMapper from HtmlModule.provideHtmlNetworkMapper, which takes no inputs.
 * The factory therefore holds no state, and one shared factory serves every caller.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.html.HtmlNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlModule_ProvideHtmlNetworkMapperFactory implements Factory<HtmlNetworkMapper> {
  @Override
  public HtmlNetworkMapper get() {
    return provideHtmlNetworkMapper();
  }

  public static HtmlModule_ProvideHtmlNetworkMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlNetworkMapper provideHtmlNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(HtmlModule.provideHtmlNetworkMapper());
  }

  // The nested holder class is initialised only when create() first reads INSTANCE. The JVM runs
  // that initialisation once even when calls arrive concurrently, so every caller receives the
  // same factory object.
  private static final class InstanceHolder {
    private static final HtmlModule_ProvideHtmlNetworkMapperFactory INSTANCE = new HtmlModule_ProvideHtmlNetworkMapperFactory();
  }
}
