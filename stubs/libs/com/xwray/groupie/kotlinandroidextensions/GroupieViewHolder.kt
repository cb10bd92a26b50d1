// Stand-in for Groupie's kotlin-android-extensions view holder (not served): a plain view holder.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

open class GroupieViewHolder(val containerView: View) : com.xwray.groupie.GroupieViewHolder(containerView)
