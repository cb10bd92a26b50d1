package com.zalmeno.bromleypermanence.util.extensionfunctions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.zalmeno.bromleypermanence.framework.presentation.common.setBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHexWithPorterDuff
import com.zalmeno.bromleypermanence.framework.presentation.common.setFABColorHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setHintTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTintHex

// Theme colour setters. Each takes a hex colour and leaves the view as it is when the value is
// null or not a valid hex colour; most hand on to their twins in common/ViewExtensions.kt.

/**
 * Paints the theme background: the gradient when isGradient is true and there is one, otherwise
 * the solid colour.
 */
fun View.setBackgroundFun(
    backgroundColor: String?,
    backgroundGradient: GradientDrawable?,
    isGradient: Boolean?
) {
    if (isGradient == true && backgroundGradient != null) {
        background = backgroundGradient
    } else {
        setBackgroundColourHex(backgroundColor)
    }
}

@JvmName("setBackgroundFunOf")
fun setBackgroundFun(
    view: View,
    backgroundColor: String?,
    backgroundGradient: GradientDrawable?,
    isGradient: Boolean?
) = view.setBackgroundFun(backgroundColor, backgroundGradient, isGradient)

fun TextView.setTextColourFun(color: String?) {
    if (color.isValidHex()) {
        setTextColor(Color.parseColor(color))
    }
}

@JvmName("setTextColourFunOf")
fun setTextColourFun(view: TextView, color: String?) = view.setTextColourFun(color)

fun TextView.setHintTextColourFun(color: String?) = setHintTextColourHex(color)

fun MaterialButton.setButtonBackgroundColour(color: String?) = setBtnBackgroundColourHex(color)

@JvmName("setButtonBackgroundColourOf")
fun setButtonBackgroundColour(button: MaterialButton, color: String?) =
    button.setButtonBackgroundColour(color)

fun MaterialCardView.setCardBackgroundColourFun(color: String?) = setCardBackgroundColourHex(color)

@JvmName("setCardBackgroundColourFunOf")
fun setCardBackgroundColourFun(card: MaterialCardView, color: String?) =
    card.setCardBackgroundColourFun(color)

/**
 * Tints the end icon of the input field.
 */
fun TextInputLayout.setIconTint(color: String?) = setIconTintHex(color)

fun FloatingActionButton.setFABColor(color: String?) = setFABColorHex(color)

fun ImageView.setColourFilter(color: String?) = setColourFilterHex(color)

@JvmName("setColourFilterOf")
fun setColourFilter(imageView: ImageView, color: String?) = imageView.setColourFilter(color)

fun ImageView.setColourFilterWithPorterDuff(color: String?) = setColourFilterHexWithPorterDuff(color)

/**
 * Tints the view's background drawable.
 */
fun View.setTint(color: String?) = setTintHex(color)

/**
 * Colours a plain view such as a divider.
 */
fun setColourFun(view: View, color: String?) = view.setBackgroundColourHex(color)
