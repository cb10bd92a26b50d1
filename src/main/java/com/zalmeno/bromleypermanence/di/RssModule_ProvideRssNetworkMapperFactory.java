/*
 * Supplies an RssNetworkMapper from RssModule.provideRssNetworkMapper, which takes no inputs, so
 * one shared factory object serves all callers.
 */
package com.zalmeno.bromleypermanence.di;

import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.rss.RssNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RssModule_ProvideRssNetworkMapperFactory implements Factory<RssNetworkMapper> {
  @Override
  public RssNetworkMapper get() {
    return provideRssNetworkMapper();
  }

  public static RssModule_ProvideRssNetworkMapperFactory create() {
    // Returns the same holder instance each time instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static RssNetworkMapper provideRssNetworkMapper() {
    return Preconditions.checkNotNullFromProvides(RssModule.provideRssNetworkMapper());
  }

  /**
   * The JVM initialises this nested class only on first access, giving lazy, thread-safe creation
   * of the single instance.
   */
  private static final class InstanceHolder {
    private static final RssModule_ProvideRssNetworkMapperFactory INSTANCE = new RssModule_ProvideRssNetworkMapperFactory();
  }
}
