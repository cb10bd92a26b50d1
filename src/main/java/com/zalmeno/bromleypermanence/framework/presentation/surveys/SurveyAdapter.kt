/*
 * Shows organisation surveys in a RecyclerView as one card per survey, coloured from an optional
 * theme shared by all cards. onCreateViewHolder inflates the item binding and builds a
 * SurveyViewHolder, and onBindViewHolder hands it the survey at that position. bind sets the name,
 * the button's click handler and the theme colours. Taps on the take-survey button reach the
 * Interaction callback with the holder's position and its survey. A null survey list yields zero
 * rows.
 */
package com.zalmeno.bromleypermanence.framework.presentation.surveys

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationSurveyModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.RecyclerViewSurveyItemBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour

class SurveyAdapter(
    private val interaction: Interaction? = null,
    private var surveyItems: List<OrganisationSurveyModel>?,
    private val theme: ThemeModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RecyclerViewSurveyItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SurveyViewHolder(binding, interaction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is SurveyViewHolder -> {
                // Because a null list reports zero items, this line is only reached with a
                // non-null list.
                holder.bind(surveyItems?.get(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return surveyItems?.size ?: 0
    }

    /**
     * Declared inner so bind can read the adapter's theme.
     */
    inner class SurveyViewHolder(
        private val binding: RecyclerViewSurveyItemBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {

        // Applies the theme colours and the survey name; returns the theme, or null when none is set
        fun bind(item: OrganisationSurveyModel?): ThemeModel? {

            binding.takeSurveyBtn.setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, so it reflects the
                // holder's current position rather than the one it had when bound.
                interaction?.onItemSelected(absoluteAdapterPosition, item)
            }

            binding.surveyName.text = item?.name

            // The colour block runs only for a non-null theme, and `also` returns that same theme.
            return theme?.also {
                binding.surveyName.setTextColourHex(it.textModel?.primaryColor)
                binding.takeSurveyBtn.setButtonBackgroundColour(it.interfaceModel?.primaryColor)
                binding.mainCv.setCardBackgroundColourHex(it.interfaceModel?.secondaryColor)
            }
        }
    }

    interface Interaction {
        fun onItemSelected(position: Int, survey: OrganisationSurveyModel?)
    }

}
