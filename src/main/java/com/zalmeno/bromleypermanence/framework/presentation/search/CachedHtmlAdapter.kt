/*
 * Shows cached HTML pages as search-result cards in a RecyclerView and narrows them by a text
 * query through Android's Filter mechanism. htmlPagesAll keeps the full list fixed, while
 * htmlPages holds what is displayed. For each query, HtmlFilter builds a new list from the full
 * one, and publishResults swaps it in and redraws every row. Each card shows the page title and an
 * icon loaded with Glide, applies theme colours when a theme is given, and reports clicks with the
 * position and item to the optional Interaction.
 */
package com.zalmeno.bromleypermanence.framework.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.RecyclerViewSearchResultItemBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun

import java.util.ArrayList
import java.util.Locale

class CachedHtmlAdapter(
    private val interaction: Interaction? = null,
    private var htmlPages: List<HtmlModel>,
    private val theme: ThemeModel?,
) : RecyclerView.Adapter<CachedHtmlAdapter.CachedHtmlViewHolder>(), Filterable {

    /**
     * Captures the constructor list once. Filtering always starts from this list, so clearing the
     * query restores every page even after earlier narrowing.
     */
    private val htmlPagesAll: List<HtmlModel> = htmlPages
    private val htmlFilter = HtmlFilter()

    inner class CachedHtmlViewHolder
        constructor(
            private val binding: RecyclerViewSearchResultItemBinding,
            private val interaction: Interaction?
        )
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HtmlModel) = with(itemView) {

            binding.searchCard.setOnClickListener {
                // Reads the holder's position when the click happens, not when the row was bound.
                // With no interaction set, the click does nothing.
                interaction?.onItemSelected(absoluteAdapterPosition, item)
            }

            binding.searchItemTitle.text = item.title
            Glide.with(binding.cachedContentImg)
                .load(item.icon)
                .into(binding.cachedContentImg)

            // Colours are set only when a theme exists; otherwise the title and card are left as
            // they are.
            theme?.apply {
                binding.searchItemTitle.setTextColourFun(theme.interfaceModel?.accentColor)
                binding.searchCard.setCardBackgroundColourFun(theme.interfaceModel?.secondaryColor)
            }

        }

    }

    interface Interaction {
        fun onItemSelected(position: Int, html: HtmlModel)
    }

    /**
     * This will override the filter function so that we can effectively search by items
     * in HtmlPages, which may be a subset of items in HtmlPagesAll.
     */
    inner class HtmlFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()

            val filteredList: MutableList<HtmlModel> = ArrayList()

            // No filter implemented, return all items
            if (charSequence.isNullOrEmpty()) {
                // An empty or null query yields every page, in its original order.
                filteredList.addAll(htmlPagesAll)
            }
            else {
                for (html in htmlPagesAll) {
                    // Title and HTML fields used for filtering results
                    val searchText = "${html.title} ${html.html}"
                    // A null query takes the branch above, so it never reaches this check.
                    // Matching is a case-insensitive substring test on title and html joined by a
                    // space, so "foster care" matches title "Foster" followed by html starting
                    // "care".
                    if (charSequence != null && searchText.lowercase(Locale.getDefault())
                        .contains(charSequence.toString().lowercase(Locale.getDefault()))) {
                        filteredList.add(html)
                    }
                }
            }

            results.values = filteredList
            return results
        }

        override fun publishResults(
            charSequence: CharSequence?,
            results: FilterResults?
        ) {
            // Replaces the displayed list with the filter's result. notifyDataSetChanged then
            // rebinds every row, because no per-item difference is computed.
            htmlPages = results?.values as List<HtmlModel>
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CachedHtmlViewHolder {
        val binding = RecyclerViewSearchResultItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return CachedHtmlViewHolder(binding, interaction)

    }

    override fun onBindViewHolder(holder: CachedHtmlViewHolder, position: Int) {
        holder.bind(htmlPages[position])
    }

    /**
     * Counts the filtered list, not htmlPagesAll, so the count matches the positions
     * onBindViewHolder indexes.
     */
    override fun getItemCount(): Int {
        return htmlPages.size
    }

    /**
     * Returns the same HtmlFilter instance on every call.
     */
    override fun getFilter(): Filter {
        return htmlFilter
    }

}
