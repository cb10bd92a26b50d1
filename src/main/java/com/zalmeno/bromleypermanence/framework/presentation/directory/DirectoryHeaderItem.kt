package com.zalmeno.bromleypermanence.framework.presentation.directory

import android.view.View
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.DirectoryHeaderItemBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.xwray.groupie.viewbinding.BindableItem

class DirectoryHeaderItem (private val title : String?, private val theme: ThemeModel?) : BindableItem<DirectoryHeaderItemBinding>(){

    override fun initializeViewBinding(view: View): DirectoryHeaderItemBinding {
        return DirectoryHeaderItemBinding.bind(view)
    }

    override fun bind(viewBinding: DirectoryHeaderItemBinding, position: Int) {
        // With a null theme nothing is bound, so the title keeps the layout's default text.
        if(theme != null){
            viewBinding.apply {
                headerTitle.text = title

                //Theme Begins
                cvHeader.setCardBackgroundColourHex(theme.interfaceModel?.primaryColor)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.directory_header_item
    }
}
