/*
 * A bottom sheet with two role rows and an exit button, tinted from the activity's theme when the
 * activity is a UIController. Each tap goes through answer, which stores the text and then closes
 * the sheet.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.databinding.FragmentBottomSheetSelectRoleBinding
import com.zalmeno.bromleypermanence.framework.presentation.UIController
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding

/**
 * Lets the new user pick a role. The role's display name, or "exit", is written to the create
 * account screen's saved state under "key", and the sheet closes.
 */
class BottomSheetSelectRoleFragment : BottomSheetDialogFragment(R.layout.fragment_bottom_sheet_select_role) {

    private val binding by viewBinding(FragmentBottomSheetSelectRoleBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? UIController)?.getThemeModel()?.let { theme ->
            binding.roleCv.setCardBackgroundColourHex(theme.backgroundModel?.secondaryColor)
            binding.tvHeading.setTextColourHex(theme.textModel?.primaryColor)
            binding.tvSpecialGuardianShip.setTextColourHex(theme.interfaceModel?.primaryColor)
            binding.tvFosterCarer.setTextColourHex(theme.interfaceModel?.primaryColor)
            binding.exitBtn.setBtnTextColourHex(theme.interfaceModel?.primaryColor)
        }

        // The stored value is the resource text itself, so the receiver gets whatever getString
        // returns for the current locale; OrgRoles.role holds the same two texts.
        binding.tvSpecialGuardianShip.setOnClickListener { answer(getString(R.string.special_guardianship)) }
        binding.tvFosterCarer.setOnClickListener { answer(getString(R.string.foster_carer_connected_person)) }
        // Exit answers with a fixed "exit" instead of only dismissing, so the screen beneath also
        // learns that no role was picked.
        binding.exitBtn.setOnClickListener { answer("exit") }
    }

    /**
     * The value is stored before dismiss, so it lands on the entry beneath the sheet while the
     * sheet is still current. With no previous entry nothing is stored, yet the sheet still
     * closes.
     */
    private fun answer(answer: String) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("key", answer)
        dismiss()
    }
}
