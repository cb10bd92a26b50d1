package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieDrawable
import com.zalmeno.bromleypermanence.databinding.FragmentSwipePromptDialogBinding

/**
 * Tells the user the course pages can be swiped: the layout's swipe animation plays in a loop above
 * its text until the user taps the prompt or dismisses the dialog.
 */
class SwipePromptDialogFragment : DialogFragment() {

    private var binding: FragmentSwipePromptDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val promptBinding = FragmentSwipePromptDialogBinding.inflate(inflater, container, false)
        binding = promptBinding
        promptBinding.swipeAnim.repeatCount = LottieDrawable.INFINITE
        promptBinding.swipeAnim.playAnimation()
        promptBinding.frameLayout16.setOnClickListener { dismiss() }
        return promptBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
