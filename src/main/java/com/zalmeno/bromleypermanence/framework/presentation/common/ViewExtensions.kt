/*
 * Android view helpers: Glide image loading with disk caching, visibility and fade animations,
 * toasts that also clear the shown message from a state-message stack, and colour setters that
 * take hex strings. The Glide loaders that pass a signature all use getCurrentDateAsString, so
 * their cache keys change when the calendar day changes. Each hex setter checks isValidHex before
 * calling Color.parseColor and otherwise leaves the view unchanged, except
 * setTileBackgroundColourHex, which falls back to colorPrimary. The plain-call functions at the
 * end forward to the extension forms.
 */
package com.zalmeno.bromleypermanence.framework.presentation.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.util.TodoCallback
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

// Lets the last item span the full row when it would otherwise sit alone in a row
fun GridLayoutManager.setSpanToFillRemainder(
    initialSpanCount: Int
) {
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Only the last item can widen, and only when it starts a new row. With
            // initialSpanCount 2 and itemCount 5, position 4 gives 5 == 5 and 5 % 2 == 1, so it
            // takes spanCount, the full row. With itemCount 4, 4 % 2 == 0, so it takes 1. When
            // initialSpanCount is 1, x % 1 is never 1, so every item stays at 1.
            return if ((position + 1) == itemCount && (position + 1) % initialSpanCount == 1) {
                spanCount
            } else {
                1
            }
        }
    }
}

/**
 * Treats the receiver as dp and returns pixels for the current screen density, so at density 2.0,
 * 8 gives 16f.
 */
fun Int.toDp(context: Context): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
)

fun ImageView.setImage(url: String?, context: Context) {
    // app_icon shows while loading and again if the load fails, which includes a null url because
    // no fallback drawable is set.
    Glide.with(context)
        .load(url).error(R.drawable.app_icon)
        .placeholder(R.drawable.app_icon)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * No signature is set, so the cache key depends only on the url and does not change from day to
 * day.
 */
fun ImageView.setHeaderImage(url: String, context: Context) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadImageWithDateSignature(url: String?, withCrossFade: Boolean? = true) {
    // withCrossFade is nullable, so both null and false take the branch without the fade.
    if (withCrossFade == true) {
        // Glide.with(view) ties the request to the lifecycle that hosts this view.
        Glide.with(this)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .signature(ObjectKey(getCurrentDateAsString()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

fun ImageView.glideLoadConsolidatedFeedRSSIcons(url: String?, withCrossFade: Boolean? = true) {
    if (withCrossFade == true) {
        // The RSS placeholder icon appears only when loading fails, not while it is in progress.
        Glide.with(this)
            .load(url).error(R.drawable.ic_rss_no_icon_svg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    } else {
        Glide.with(this)
            .load(url).error(R.drawable.ic_rss_no_icon_svg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    }
}

fun ImageView.glideLoadConsolidatedFeedYouTubeIcons(url: String?, withCrossFade: Boolean? = true) {
    if (withCrossFade == true) {
        // Same as the RSS loader but with the YouTube icon as the error drawable.
        Glide.with(this)
            .load(url).error(R.drawable.ic_youtube_play_icon_svg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    } else {
        Glide.with(this)
            .load(url).error(R.drawable.ic_youtube_play_icon_svg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    }
}

fun ImageView.glideLoadCourseHeader(url: String?, withCrossFade: Boolean? = true) {
    if (withCrossFade == true) {
        Glide.with(this)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    }
}

fun ImageView.glideLoadTileIcons(url: String?, withCrossFade: Boolean? = true) {
    if (withCrossFade == true) {
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(ObjectKey(getCurrentDateAsString()))
            .into(this)
    }
}

// Daily signature so cached images are refreshed once per day
private fun getCurrentDateAsString(): String {
    // Locale.ROOT keeps the string the same on every device locale. Because the string only
    // resolves to the day, every load on the same day reuses the cached image, and the first load
    // on a new day fetches it again even with DiskCacheStrategy.ALL.
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
    return formatter.format(Date(System.currentTimeMillis()))
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.fadeIn() {
    // The duration comes from the platform's config_longAnimTime resource.
    val shortAnimTime = resources.getInteger(android.R.integer.config_longAnimTime)
    this.visible()
    // Alpha is set to 0 after the view is made visible, so the fade starts from transparent
    // instead of showing a fully opaque frame first.
    this.alpha = 0f
    this.animate()
        .alpha(1f)
        .setDuration(shortAnimTime.toLong())
        .setListener(null)
}

fun View.fadeOut(todoCallback: TodoCallback? = null) {
    val shortAnimTime = resources.getInteger(android.R.integer.config_longAnimTime)
    this.animate()
        .alpha(0f)
        .setDuration(shortAnimTime.toLong())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE keeps the view's layout space. The callback runs only after the view
                // is hidden.
                invisible()
                todoCallback?.execute()
            }
        })
}

fun Activity.displayToast(
    message: Int,
    stateMessageCallback: StateMessageCallback
) {
    // message is a string resource id here.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    // The message is removed as soon as the toast is shown, not when the toast goes away.
    stateMessageCallback.removeMessageFromStack()
}

fun Activity.displayToast(
    message: String,
    stateMessageCallback: StateMessageCallback
) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    stateMessageCallback.removeMessageFromStack()
}

fun View.setMarginTop(marginTop: Int) {
    // The cast throws if the parent's layout params are not MarginLayoutParams. The left, right
    // and bottom margins are reset to 0, and marginTop is in pixels.
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    // Assigning layoutParams again makes the view request a new layout, so the new margin takes
    // effect.
    this.layoutParams = menuLayoutParams
}

/**
 * Matches '#' followed by exactly 3 or 6 hex digits, so "#FFF" and "#1A2B3C" match and "#FFFFFFFF"
 * does not.
 */
val pattern: Pattern = Pattern.compile("^#([a-fA-F0-9]{6}|[a-fA-F0-9]{3})$")

fun TextInputLayout.setIconTintHex(hexValue: String?) {
    // Color.parseColor throws on input it cannot parse, so a null or invalid value leaves the icon
    // tint unchanged. The safe call also skips layouts that have no end icon.
    if (hexValue.isValidHex()) {
        this.endIconDrawable?.setTint(Color.parseColor(hexValue))
    }
}

fun ImageView.setColourFilterHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setColorFilter(Color.parseColor(hexValue))
    }
}

fun ImageView.setColourFilterHexWithPorterDuff(hexValue: String?) {
    if (hexValue.isValidHex()) {
        // SRC_ATOP applies the colour only over the image's non-transparent pixels.
        this.setColorFilter(Color.parseColor(hexValue), PorterDuff.Mode.SRC_ATOP)
    }
}

fun MaterialButton.setIconTintHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        // valueOf gives one colour for every state, so pressed and disabled states get the same
        // tint.
        this.iconTint = ColorStateList.valueOf(Color.parseColor(hexValue))
    }
}

fun MaterialButton.setBtnBackgroundColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setBackgroundColor(Color.parseColor(hexValue))
    }
}

fun MaterialButton.setBtnTextColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setTextColor(Color.parseColor(hexValue))
    }
}

fun Window.setStatusBarColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.statusBarColor = Color.parseColor(hexValue)
    }
}

fun View.setBackgroundColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setBackgroundColor(Color.parseColor(hexValue))
    }
}

fun View.setTintHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        // The view must already have a background drawable, because this line dereferences it
        // directly.
        this.background.setTint(Color.parseColor(hexValue))
    }
}

fun FloatingActionButton.setFABColorHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        // This replaces the whole background tint list with a single colour for every state.
        this.backgroundTintList = ColorStateList.valueOf(Color.parseColor(hexValue))
    }
}

fun MaterialTextView.setTextColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setTextColor(Color.parseColor(hexValue))
    }
}

fun EditText.setTextColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setTextColor(Color.parseColor(hexValue))
    }
}

fun TextView.setHintTextColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setHintTextColor(Color.parseColor(hexValue))
    }
}

fun TextInputEditText.setEditTextColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setTextColor(Color.parseColor(hexValue))
    }
}

fun MaterialCardView.setCardBackgroundColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setCardBackgroundColor(Color.parseColor(hexValue))
    }
}

fun MaterialCardView.setTileBackgroundColourHex(hexValue: String?) {
    if (hexValue.isValidHex()) {
        this.setCardBackgroundColor(Color.parseColor(hexValue))
    } else {
        // Unlike setCardBackgroundColourHex, a null or invalid value still sets a colour here, the
        // app's colorPrimary.
        this.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}

fun View.fadeToVisible() {
    // Alpha is set to 0 before the view becomes visible, and the fade uses a fixed 1000 ms instead
    // of the platform duration.
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate().alpha(1f).setDuration(1000).setListener(null)
}

// Plain-call forms of the setters above, for callers that pass the view as the first argument.

@JvmName("setTextColourHexOf")
fun setTextColourHex(view: TextView, hexValue: String?) = view.setTextColourFun(hexValue)

@JvmName("setColourFilterHexOf")
fun setColourFilterHex(view: ImageView, hexValue: String?) = view.setColourFilterHex(hexValue)

/**
 * This renames it on the JVM for the same reason, since the MaterialButton extension compiles to
 * an identical static signature.
 */
@JvmName("setIconTintHexOf")
fun setIconTintHex(button: MaterialButton, hexValue: String?) = button.setIconTintHex(hexValue)

@JvmName("setBtnTextColourHexOf")
fun setBtnTextColourHex(button: MaterialButton, hexValue: String?) = button.setBtnTextColourHex(hexValue)

@JvmName("setCardBackgroundColourHexOf")
fun setCardBackgroundColourHex(card: MaterialCardView, hexValue: String?) =
    card.setCardBackgroundColourHex(hexValue)

/**
 * This forwards withCrossFade unchanged, so leaving it out still uses the cross-fade.
 */
@JvmName("glideLoadConsolidatedFeedRSSIconsOf")
fun glideLoadConsolidatedFeedRSSIcons(view: ImageView, url: String?, withCrossFade: Boolean? = true) =
    view.glideLoadConsolidatedFeedRSSIcons(url, withCrossFade)

/**
 * This forwards the view and arguments to the YouTube icon extension, with the same JVM renaming
 * as the other plain-call forms.
 */
@JvmName("glideLoadConsolidatedFeedYouTubeIconsOf")
fun glideLoadConsolidatedFeedYouTubeIcons(view: ImageView, url: String?, withCrossFade: Boolean? = true) =
    view.glideLoadConsolidatedFeedYouTubeIcons(url, withCrossFade)
