package com.zalmeno.bromleypermanence.framework.presentation.homepage

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.databinding.FragmentBottomSheetLogoutBinding
import com.zalmeno.bromleypermanence.framework.presentation.UIController
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding

/**
 * Offers the logout and the terms to a signed-in user. The answer is written to the home page's
 * saved state under "key"; home acts on it while this sheet is still the current destination.
 */
class BottomSheetLogoutFragment : BottomSheetDialogFragment(R.layout.fragment_bottom_sheet_logout) {

    private val binding by viewBinding(FragmentBottomSheetLogoutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? UIController)?.getThemeModel()?.let { theme ->
            binding.roleCv.setCardBackgroundColourHex(theme.backgroundModel?.secondaryColor)
            binding.tvHeading.setTextColourHex(theme.textModel?.primaryColor)
            binding.tvLogout.setTextColourHex(theme.interfaceModel?.primaryColor)
            binding.tvTerms.setTextColourHex(theme.interfaceModel?.primaryColor)
            binding.exitBtn.setBtnTextColourHex(theme.interfaceModel?.primaryColor)
        }

        binding.tvLogout.setOnClickListener {
            // Home starts the sign-out on this answer; the sheet then closes itself.
            setAnswer("logout")
            dismiss()
        }
        binding.tvTerms.setOnClickListener { setAnswer("terms") }
        binding.exitBtn.setOnClickListener { dismiss() }
    }

    private fun setAnswer(answer: String) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("key", answer)
    }
}
