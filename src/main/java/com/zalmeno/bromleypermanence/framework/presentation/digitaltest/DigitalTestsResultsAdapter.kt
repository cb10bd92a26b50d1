/*
 * Shows a list of digital test results, one card per result with the course name, submit date and
 * score of its first submission, tinted with the theme's primary colour. setData replaces the
 * whole list and redraws every row. Each holder forwards a tap, with the row's current position
 * and its model, to the optional Interaction.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.databinding.RecyclerViewDigitalTestsResultsBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun

/**
 * Binds one row per DigitalTestsResultModel, from its first submission. A null interaction leaves rows tappable but doing nothing.
 */
class DigitalTestsResultsAdapter(
    private val interaction: Interaction? = null,
    private val dateUtil: DateUtil,
    private val theme: ThemeModel?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var resultsList: List<DigitalTestsResultModel> = emptyList()

    interface Interaction{
        fun onItemSelected(position: Int, result: DigitalTestsResultModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DigitalTestsResultsViewHolder(
            RecyclerViewDigitalTestsResultsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            interaction,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only DigitalTestsResultsViewHolder is ever created by onCreateViewHolder, so this branch
        // covers every bound row.
        when(holder) {
            is DigitalTestsResultsViewHolder -> holder.bind(resultsList[position])
        }
    }

    override fun getItemCount(): Int {
        // Gives the same value as resultsList.size, including 0 for an empty list.
        return if (resultsList.isNotEmpty()) resultsList.size else 0
    }

    inner class DigitalTestsResultsViewHolder constructor(
        private val binding: RecyclerViewDigitalTestsResultsBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DigitalTestsResultModel) = with(binding){
            // A null or empty submission list makes submission null, so the title and score get
            // null text and the date is hidden.
            val submission = item.submissionResultModels?.firstOrNull()

            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows later moves; it is RecyclerView.NO_POSITION if the row is no longer in
                // the adapter.
                interaction?.onItemSelected(absoluteAdapterPosition, item) }

            title.text = submission?.courseName

            if (submission?.submitTime.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the date's space, so rows with and without a
                // date keep the same layout.
                date.visibility = View.INVISIBLE
            } else {
                date.visibility = View.VISIBLE
                // submitTime goes through removeServerTimeStampFromT first, and
                // formatStringDateToDDMMYYYY then formats what that returns.
                date.text = dateUtil.formatStringDateToDDMMYYYY(dateUtil.removeServerTimeStampFromT(submission?.submitTime))
            }

            score.text = submission?.score?.toString()

            mainCv.setCardBackgroundColourFun(theme?.interfaceModel?.primaryColor)

        }
    }


    fun setData(currentList: List<DigitalTestsResultModel>){
        this.resultsList = currentList
        // A full refresh with no diffing, so every visible row is bound again on each call.
        notifyDataSetChanged()
    }
}
