/*
 * Feeds ViewPager2 one QuizQuestionFragment per ConfidenceTestModel. For each position it copies
 * the model's answer, explanation, question text and imageName into a ParcelableQuestion. It
 * stores that under QuizQuestionFragment.QUESTION in a fresh Bundle and builds the fragment
 * through getInstance with the shared view model factory.
 */
package com.zalmeno.bromleypermanence.framework.presentation.quiz

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalmeno.bromleypermanence.business.domain.model.organisation.ConfidenceTestModel

class QuizAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val questions: List<ConfidenceTestModel>,
    val viewModelFactory: ViewModelProvider.Factory
): FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // An empty list yields zero pages, so createFragment is never asked for a position.
        return if (questions.isEmpty()) 0 else questions.size
    }

    override fun createFragment(position: Int): Fragment {
        val data = Bundle()
        // ViewPager2 requests only positions below getItemCount, so this index stays within the
        // list.
        val question = questions[position]

        // The model's imageName fills the imageUrl slot of the parcelled question.
        data.putParcelable(
            QuizQuestionFragment.QUESTION, ParcelableQuestion(
                question.answer,
                question.explanationText,
                question.questionText,
                question.imageName
            )
        )

        return QuizQuestionFragment.getInstance(data, viewModelFactory)
    }
}
