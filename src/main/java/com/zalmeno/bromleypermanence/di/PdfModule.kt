/*
 * Builds the PDF network chain for Dagger. A qualified Retrofit creates PdfApi,
 * PdfRetrofitServiceImpl wraps it, and PdfNetworkDataSourceImpl exposes it to the business layer.
 * Unlike the organisation and RSS chains, no mapper sits between the service and the data source.
 */
package com.zalmeno.bromleypermanence.di

import com.zalmeno.bromleypermanence.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.pdf.PdfNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.pdf.PdfRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.pdf.PdfApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.pdf.PdfRetrofitServiceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
object PdfModule {

    /**
     * No converter factory is added, so PdfApi can only use types that Retrofit's built-in
     * converters handle, such as a raw ResponseBody. The "retrofitPdfApi" qualifier keeps this
     * binding from clashing with the other Retrofit bindings.
     */
    @JvmStatic
    @Singleton
    @Provides
    @Named("retrofitPdfApi")
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl("https://app-backend.example/")
        .build()

    @JvmStatic
    @Singleton
    @Provides
    fun providePdfRetrofitService(
        pdfApi: PdfApi,
    ): PdfRetrofitService = PdfRetrofitServiceImpl(pdfApi)

    /**
     * The parameter must name the same qualifier to receive this converter-less Retrofit instead
     * of the Gson one or the XML one.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun providePdfApi(
        @Named("retrofitPdfApi") retrofit: Retrofit,
    ): PdfApi = retrofit.create(PdfApi::class.java)

    @JvmStatic
    @Singleton
    @Provides
    fun providePdfNetworkDataSource(
        pdfRetrofitService: PdfRetrofitService,
    ): PdfNetworkDataSource = PdfNetworkDataSourceImpl(pdfRetrofitService)
}
