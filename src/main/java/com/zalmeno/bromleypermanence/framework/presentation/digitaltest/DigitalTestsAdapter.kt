/*
 * Shows a list of test questions in a RecyclerView, giving each question either a true/false row
 * or a four-option radio row depending on its type string. getItemViewType picks the view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the question at
 * that position to the holder's bind. The holders keep no answer state of their own. A click is
 * passed up through the two public callback properties with the row's position, and each later
 * bind redraws the selection from the answer fields stored on the model. With no callback
 * assigned, clicks still recolour the true/false buttons but report nothing.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.DigitalCertificateModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.DigitalTestMultipleChoiceItemBinding
import com.zalmeno.bromleypermanence.databinding.DigitalTestSingleChoiceQuestionBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun

class DigitalTestsAdapter(
    private val questions: List<DigitalCertificateModel>,
    private val theme: ThemeModel? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; 0 is the
     * fallback for every type string that is not a multiple-choice question.
     */
    private var singleChoiceQuestion = 0
    private val multipleChoiceQuestion = 1
    var onTrueFalseClicked: ((Int, String) -> Unit)? = null
    /**
     * Receives the row position, a pair of the tapped option's text and the id of the radio button
     * at the same index, and the question's answer string.
     */
    var onMultiOptionClicked: ((Int, Pair<String?, Int?>, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the multiple-choice layout, so only the two codes above
        // should ever reach here.
        return if(viewType == singleChoiceQuestion){
            val view = DigitalTestSingleChoiceQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DigitalTestSingleViewHolder(view)
        }else{
            val view = DigitalTestMultipleChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DigitalTestMultipleViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewHolder){
            is DigitalTestSingleViewHolder -> {
                viewHolder.bind(questions[position])
            }
            is DigitalTestMultipleViewHolder -> {
                viewHolder.bind(questions[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun getItemViewType(position: Int): Int {
        val question = questions[position]
        // The match is exact and case-sensitive, so a type such as "multiple choice" or a null
        // type falls through to the true/false layout.
        return when(question.type) {
            "Multiple Choice" -> multipleChoiceQuestion
            else -> singleChoiceQuestion
        }
    }

    inner class DigitalTestSingleViewHolder (private val binding: DigitalTestSingleChoiceQuestionBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: DigitalCertificateModel?){
            // Without a theme the card and text keep the colours set in the layout.
            theme?.let {
                binding.digitalTestSingleSelectionCv.setCardBackgroundColourHex(it.interfaceModel?.secondaryColor)
                binding.digitalTestSingleSelectionCv.setCardBackgroundColourHex(it.interfaceModel?.secondaryColor)
                binding.digitalTestSingleSelectionQuestion.setTextColourHex(it.textModel?.primaryColor)
                binding.digitalTestSingleSelectionQuestion.setTextColourHex(it.textModel?.primaryColor)
            }

            binding.digitalTestSingleSelectionQuestion.text = item?.questionText


            // Only the values "true" and "false" highlight a button; any other stored answer
            // leaves both buttons in the unselected colour a recycled row is reset to here.
            binding.btnTrue.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            binding.btnFalse.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            item?.selectedAnswer?.let {
                when (it) {
                    "true" -> {
                        binding.btnTrue.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorAccent))
                    }
                    "false" -> {
                        binding.btnFalse.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorAccent))
                    }
                }
            }
            // The pressed button is recoloured here straight after reporting, so it shows the
            // choice before any rebind; the position is read at click time, not at bind time, so
            // moved rows report their current index.
            binding.btnTrue.setOnClickListener {
                onTrueFalseClicked?.let { it(absoluteAdapterPosition, "true") }
                binding.btnTrue.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorAccent))
                binding.btnFalse.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            }
            binding.btnFalse.setOnClickListener {
                onTrueFalseClicked?.let { it(absoluteAdapterPosition,"false") }
                binding.btnFalse.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorAccent))
                binding.btnTrue.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            }
        }
    }
    inner class DigitalTestMultipleViewHolder (private val binding: DigitalTestMultipleChoiceItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: DigitalCertificateModel?) {

            // Listeners are set on every bind and capture this bind's item, so a recycled row
            // always reports for the question it now shows. A click is reported only when the item
            // and its answer are both non-null.
            binding.optionOne?.setOnClickListener {
                item?.let {
                    item.answer?.let { itAnswer ->
                        onMultiOptionClicked?.invoke(
                            absoluteAdapterPosition,
                            Pair(it.options?.get(0), binding.testRadioGroup[0].id),
                            itAnswer
                        )
                    }

                }
            }

            binding.optionTwo?.setOnClickListener {
                item?.answer?.let { itAnswer ->
                    if (item != null)
                        onMultiOptionClicked?.let {
                            it(
                                absoluteAdapterPosition,
                                Pair(item.options?.get(1), binding.testRadioGroup[1].id),
                                itAnswer
                            )
                        }
                }
            }

            binding.optionThree?.setOnClickListener {
                item?.answer?.let { itAnswer ->
                    if (item != null)
                    onMultiOptionClicked?.let {
                        it(
                            absoluteAdapterPosition,
                            Pair(item.options?.get(2), binding.testRadioGroup[2].id),
                            itAnswer
                        )
                    }
                }
            }

            binding.optionFour?.setOnClickListener {
                item?.answer?.let { itAnswer ->
                    if (item != null)
                    onMultiOptionClicked?.let {
                        it(
                            absoluteAdapterPosition,
                            Pair(item.options?.get(3), binding.testRadioGroup[3].id),
                            itAnswer
                        )
                    }
                }
            }
            // getItemViewType sends only "Multiple Choice" questions to this holder, so for rows
            // made by this adapter this branch is the one that fills the view.
            if (item != null) {
                when(item.type){
                    "Multiple Choice" -> {
                        theme?.let {
                            binding.digitalTestMultiCv.setCardBackgroundColourFun(it.interfaceModel?.secondaryColor)
                            binding.digitalTestMultiAnswerCv.setCardBackgroundColourFun(it.interfaceModel?.primaryColor)
                            binding.digitalTestsMultiQuestion.setTextColourFun(it.textModel?.primaryColor)
                        }
                        binding.digitalTestsMultiQuestion.text = item.questionText
                        // Reading indices 0 to 3 needs at least four options; a shorter list
                        // throws on get, while a null list leaves the text null.
                        binding.optionOne.text = item.options?.get(0)
                        binding.optionTwo.text = item.options?.get(1)
                        binding.optionThree.text = item.options?.get(2)
                        binding.optionFour.text = item.options?.get(3)


                        // The check is only cleared when no option has been selected at all
                        if (item.optionSelected != null) {
                            // The second value of the stored selection is used as a radio button
                            // view id, the same kind of id that the click pair sends out, so a
                            // stored id of a child makes check select that button.
                            val optionPair = item.optionSelected?.second
                            Log.d("checker", optionPair.toString())
                            optionPair?.let { it1 -> binding.testRadioGroup.check(it1) }
                        } else {
                            // Clearing is needed because a recycled row would otherwise still show
                            // the previous question's checked button.
                            binding.testRadioGroup.clearCheck()
                        }

                    }
                }
            }
        }
    }

    /**
     *
     * When an interaction occurs with an RV item, call this function
     *
     */
    interface Interaction {
        /**
         * Takes a row position and the question shown at that position.
         */
        fun onItemSelected(position: Int, item: DigitalCertificateModel)
    }
}
