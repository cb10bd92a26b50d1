/*
 * Shows one true/false quiz question from its parcelled arguments, themes its cards and buttons,
 * and reacts to an answer tap. onViewCreated reads the question and starts the looping question
 * animation. It then applies the UI controller's theme, caching it in theme, and only after that
 * registers the fragment as the click listener for both answer buttons. A tap replaces the title
 * with the explanation and compares the chosen value with the stored answer. It colours the answer
 * card and the tapped button red or green, resets the other button to the theme primary colour and
 * switches to the correct or wrong animation.
 */
package com.zalmeno.bromleypermanence.framework.presentation.quiz

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentQuizQuestionBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour

class QuizQuestionFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory
): BaseFragment(R.layout.fragment_quiz_question), View.OnClickListener {

    private val binding: FragmentQuizQuestionBinding by viewBinding(FragmentQuizQuestionBinding::bind)
    /**
     * This stays null until onViewCreated reads it. onClick uses safe calls on it, so a missing
     * question shows no explanation and counts as a wrong answer.
     */
    private var question: ParcelableQuestion? = null
    private var layout: LayoutPayloadModel? = null
    /**
     * setupUI caches this so setViewColour can later restore the untapped button to the theme
     * primary colour.
     */
    private var theme: ThemeModel? = null

    /**
     * These are raw animation resources handed to the questionAnimation view by playAnimation.
     */
    private val questionAnimFile = R.raw.question_anim
    private val correctAnswerAnimFileName = R.raw.correct_answer
    private val inCorrectAnswerAnimFileName = R.raw.wrong_answer

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Bundle is attached in getInstance and filled by QuizAdapter under the QUESTION key.
        question = requireArguments().getParcelable(QUESTION)
        question?.let { q ->
            binding.questionTitle.text = q.questionText

        }

        playAnimation(questionAnimFile)
        setupUI()
        setListeners()
    }

    private fun setupUI(){
        // With no theme available, the views keep their layout colours and theme stays null.
        val themeModel = uiController.getThemeModel()
        theme = themeModel
        themeModel?.let {
            binding.apply {
                quizQuestionParentCv.setCardBackgroundColourHex(
                    it.interfaceModel?.secondaryColor)

                quizAnswerCv.setCardBackgroundColourHex(
                    it.interfaceModel?.primaryColor)

                answerFalse.setButtonBackgroundColour(
                    it.interfaceModel?.primaryColor
                )

                answerTrue.setButtonBackgroundColour(
                    it.interfaceModel?.primaryColor
                )
            }
        }
    }

    private fun setListeners(){
        binding.apply {
            answerTrue.setOnClickListener(this@QuizQuestionFragment)
            answerFalse.setOnClickListener(this@QuizQuestionFragment)
        }
    }

    companion object {
        const val QUESTION = "QUESTION"

        /**
         * Arguments are set before the fragment is returned so that onViewCreated can read the
         * question through requireArguments.
         */
        fun getInstance(bundle: Bundle, viewModelFactory: ViewModelProvider.Factory): Fragment {
            val fragment = QuizQuestionFragment(viewModelFactory)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.answerTrue -> {
                binding.apply {
                    questionAnimation.isVisible = true
                    questionTitle.text = question?.explanationText

                    // For a stored answer of true this branch turns green. With a null answer
                    // neither button matches, so either tap turns red.
                    if (isUserCorrect(true, question?.answer)){
                        setViewColour(CardColour.GREEN, answerTrue, answerFalse)
                        playAnimation(correctAnswerAnimFileName)
                    } else {
                        setViewColour(CardColour.RED, answerTrue, answerFalse)
                        playAnimation(inCorrectAnswerAnimFileName)
                    }
                }
            }

            R.id.answerFalse -> {
                binding.apply {
                    questionAnimation.isVisible = true
                    questionTitle.text = question?.explanationText

                    // This mirrors the true branch with the roles of the two buttons swapped.
                    if (isUserCorrect(false, question?.answer)){
                        setViewColour(CardColour.GREEN, answerFalse, answerTrue)
                        playAnimation(correctAnswerAnimFileName)
                    } else {
                        setViewColour(CardColour.RED, answerFalse, answerTrue)
                        playAnimation(inCorrectAnswerAnimFileName)
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever animation is showing. The infinite repeat count keeps the question,
     * correct or wrong animation looping until the next call.
     */
    private fun playAnimation(fileName: Int){
        binding.questionAnimation.apply {
            setAnimation(fileName)
            playAnimation()
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Hides the view while keeping its layout space, then loads and starts the given animation.
     */
    private fun hideIconPlayAnimation(fileName: Int) {
        binding.apply {
            questionAnimation.isInvisible = true
            questionAnimation.setAnimation(fileName)
            questionAnimation.playAnimation()
        }
    }

    /**
     * A null correctAnswer never equals a non-null Boolean, so an unknown answer always scores as
     * wrong.
     */
    private fun isUserCorrect(userAnswer: Boolean, correctAnswer: Boolean?): Boolean{
        return (userAnswer == correctAnswer)
    }

    /**
     * Paints the answer card and the tapped button with the correct or incorrect colour resource
     * and resets the other button. A later tap on the opposite button therefore repaints both.
     */
    private fun setViewColour(
        cardColour: CardColour,
        buttonClicked: View,
        buttonNotClicked: View)
    {
        when(cardColour){
            CardColour.RED -> {
                val colour = ContextCompat.getColor(
                    requireContext(), R.color.questionInCorrect)
                binding.quizAnswerCv.setCardBackgroundColor(colour)
                buttonClicked.setBackgroundColor(colour)
                // The theme primary colour is applied only when it is a valid hex colour.
                buttonNotClicked.setBackgroundColourHex(theme?.interfaceModel?.primaryColor)
            }

            CardColour.GREEN -> {
                val colour = ContextCompat.getColor(
                    requireContext(), R.color.questionCorrect)
                binding.quizAnswerCv.setCardBackgroundColor(colour)
                buttonClicked.setBackgroundColor(colour)
                buttonNotClicked.setBackgroundColourHex(theme?.interfaceModel?.primaryColor)
            }
        }
    }

    /**
     * Casts the animation view to ImageView and loads the remote image with a cross-fade. Without
     * a URL it falls back to the drawable named quiz_search_icon, resolved by name at runtime,
     * where getIdentifier returns 0 if no such drawable exists.
     */
    private fun loadQuestionIcon(url: String?){

        if (url != null) {
            Glide.with(binding.questionAnimation)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.questionAnimation as ImageView)
        } else {
            Glide.with(binding.questionAnimation)
                .load(
                    resources.getIdentifier("quiz_search_icon", "drawable",
                        requireContext().packageName)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.questionAnimation as ImageView)
        }
    }
}
