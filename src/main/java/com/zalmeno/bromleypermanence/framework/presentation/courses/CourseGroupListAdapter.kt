/*
 * Lists a group's courses as cards, each showing the name, card colour and icon of one
 * CourseModel. onCreateViewHolder inflates a row binding and hands it the interaction. bind fills
 * the row, and a tap reports the row's position and course back through
 * Interaction.onItemSelected. A null course list yields zero rows.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel
import com.zalmeno.bromleypermanence.databinding.RvCourseGroupBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.glideLoadTileIcons
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun

class CourseGroupListAdapter(
    private var courses: List<CourseModel>?,
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<CourseGroupListAdapter.CourseListViewHolder>() {

    inner class CourseListViewHolder
    constructor(
        private val binding: RvCourseGroupBinding,
        private val interaction: Interaction?
    ): RecyclerView.ViewHolder(binding.root) {

        // The listener is set again on each bind so a recycled row reports its current item; the
        // position is read when the click happens, not when the row is bound.
        fun bind(item: CourseModel?) = with(binding) {

            itemView.setOnClickListener {
                interaction?.onItemSelected(absoluteAdapterPosition, item)
            }

            courseName.text = item?.courseName
            // Both colour helpers get the same item colour, applied in this order; a null item
            // passes null to each.
            coursesCv.setCardBackgroundColourFun(item?.color)
            coursesCv.setCardBackgroundColourHex(item?.color)
            courseIcon.glideLoadTileIcons(item?.icon)
        }
    }

    /**
     * Implemented by the hosting screen; course is null only when the bound item was null.
     */
    interface Interaction{
        fun onItemSelected(position: Int, course: CourseModel?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListViewHolder {
        val binding = RvCourseGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseListViewHolder(binding, interaction)
    }

    /**
     * get is only reached for positions below getItemCount, so a null list, which counts as 0, is
     * never indexed.
     */
    override fun onBindViewHolder(holder: CourseListViewHolder, position: Int) =
        holder.bind(courses?.get(position))

    override fun getItemCount(): Int = courses?.count() ?: 0
}
