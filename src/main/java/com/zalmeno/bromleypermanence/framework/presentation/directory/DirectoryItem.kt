/*
 * Groupie item that renders one contact card from the directory_contact_item layout.
 * initializeViewBinding wraps the inflated view, and bind fills it. The name and title go into
 * text fields, and Glide loads the photo asynchronously with a default circle drawable as
 * fallback. When a theme is supplied, its interface, text and background colours are applied to
 * the name, title, image, card and image background. The contact is a public property, readable
 * from outside the item.
 */
package com.zalmeno.bromleypermanence.framework.presentation.directory

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ContactModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.DirectoryContactItemBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setColourFilterWithPorterDuff
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTint
import com.xwray.groupie.viewbinding.BindableItem

class DirectoryItem (val contact: ContactModel?, private val theme: ThemeModel?) : BindableItem<DirectoryContactItemBinding>(){

    override fun initializeViewBinding(view: View): DirectoryContactItemBinding {
        return DirectoryContactItemBinding.bind(view)
    }

    override fun bind(viewBinding: DirectoryContactItemBinding, position: Int) {
        // Name, title and image are always bound; the colours only when a theme is present.
        viewBinding.apply {
            // A null contact sets both texts to null and gives Glide a null model.
            contactNameHeader.text = contact?.name
            contactTitle.text = contact?.title

            //Set Image
            Glide.with(contactImage.context)
                .load(contact?.image)
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.staff_directory_default_image_circle)
                .error(R.drawable.staff_directory_default_image_circle)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(contactImage)

            if(theme != null){
                //Theme Begins
                contactNameHeader.setTextColourHex(theme.interfaceModel?.primaryColor)
                contactTitle.setTextColourHex(theme.textModel?.secondaryColor)
                // The image view gets a colour filter from the primary interface colour, on top of
                // whatever Glide loads into it.
                contactImage.setColourFilterWithPorterDuff(theme.interfaceModel?.primaryColor)
                directoryContactCv.setCardBackgroundColourHex(theme.interfaceModel?.secondaryColor)
                // The card uses the secondary interface colour, while the image background is
                // tinted with the background model's secondary colour, so the two can differ.
                directoryImageBackground.setTint(theme.backgroundModel?.secondaryColor)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.directory_contact_item
    }
}
