/*
 * Contract a host activity fulfils for its fragments: showing progress, keyboard, snackbar, toast,
 * dialog and status-bar changes, and handing out organisation data it holds, such as theme,
 * layout, submenus, surveys and course groups. Fragments reach it through uiController, as
 * ContactUsFragment does for its theme.
 */
package com.zalmeno.bromleypermanence.framework.presentation

import android.graphics.drawable.GradientDrawable
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationSurveyModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.SubMenuModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.state.DialogInputCaptureCallback
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.util.TodoCallback

interface UIController {
    fun displayProgressBar(isDisplayed: Boolean)

    fun hideSoftKeyboard()

    fun displaySnackBar(message: String, duration: Int)

    fun displaySnackBarWithAction(message: String, duration: Int, todoCallback: TodoCallback)

    fun displayInputCaptureDialog(title: String, callback: DialogInputCaptureCallback)
    fun displayToast(message: String, length: Int)
    /**
     * By default the dialog is cancelable and has no callback.
     */
    fun displayDialogWithCallback(
        title: String,
        message: String,
        cancelable: Boolean = true,
        todoCallback: TodoCallback? = null
    )

    fun hideStatusBar(hide: Boolean)

    /**
     * May return null, so callers must not assume a dialog was shown.
     */
    fun displayGenericErrorDialog(): MaterialDialog?

    fun setDarkStatusBarTextColour(isDark: Boolean)

    /**
     * Gives the host a Response to act on, together with the callback it should report its message
     * handling through.
     */
    fun onResponseReceived(
        response: Response,
        stateMessageCallback: StateMessageCallback
    )

    /**
     * These getters return null when the host has no data yet, and callers are expected to skip
     * their work in that case.
     */
    fun getSubMenus(): Map<String, SubMenuModel>?
    fun getThemeModel(): ThemeModel?
    fun getBackgroundGradientDrawable(): GradientDrawable?
    fun getSearchViewBackgroundDrawable(): GradientDrawable?
    fun getOrganisation(): OrganisationModel?
    fun getOrganisationSurveys(): List<OrganisationSurveyModel?>?
    fun getLayoutModel(): LayoutPayloadModel?
    fun setToolbarVisibility(isVisible: Boolean)
    fun refreshOrganisation()
    /**
     * Looks up a course group by key, returning null when there is no match.
     */
    fun getCourseGroup(courseGroupKey: String): CourseGroupModel?
    fun displaySpinnerProgressBar(isDisplayed: Boolean)
}
