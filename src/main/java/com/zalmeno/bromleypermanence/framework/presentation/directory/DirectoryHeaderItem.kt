/*
 * Groupie item that shows a directory section header. getLayout supplies the directory_header_item
 * layout, and initializeViewBinding wraps it so bind gets typed view references. bind sets the
 * title text and, when a theme is given, colours the header card with the theme's primary
 * interface colour.
 */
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
        // With a null theme only the title is bound.
        viewBinding.headerTitle.text = title
        if(theme != null){
            viewBinding.apply {

                //Theme Begins
                cvHeader.setCardBackgroundColourHex(theme.interfaceModel?.primaryColor)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.directory_header_item
    }
}
