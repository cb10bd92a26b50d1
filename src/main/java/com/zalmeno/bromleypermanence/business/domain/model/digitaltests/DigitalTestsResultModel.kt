/*
 * Digital test result read from JSON with Gson, with the user_id and submissions keys mapped to
 * Kotlin names; being Parcelable, it can be passed inside Android bundles.
 */
package com.zalmeno.bromleypermanence.business.domain.model.digitaltests

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalTestsResultModel(
    @SerializedName("user_id")
    @Expose
    val userId: String?,


    @SerializedName("submissions")
    @Expose
    val submissionResultModels: List<SubmissionResultModel>?
) : Parcelable
