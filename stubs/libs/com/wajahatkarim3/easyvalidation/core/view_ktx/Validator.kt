// Stand-in for EasyValidation (com.wajahatkarim3.easyvalidation, not served): the rules the app's forms
// chain on an EditText, checked in order; the first broken rule's message goes to the error callbacks.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.util.Patterns
import android.widget.EditText

fun EditText.validator(): Validator = Validator(text?.toString() ?: "")

class Validator(private val text: String) {
    private val rules = ArrayList<Pair<String, (String) -> Boolean>>()
    private val errorCallbacks = ArrayList<(String) -> Unit>()

    private fun rule(message: String, passes: (String) -> Boolean) = apply { rules.add(message to passes) }

    fun nonEmpty() = rule("Can't be empty!") { it.isNotEmpty() }
    fun minLength(length: Int) = rule("Length should be greater than or equal to $length.") { it.length >= length }
    fun maxLength(length: Int) = rule("Length should be less than or equal to $length.") { it.length <= length }
    fun noNumbers() = rule("Should not contain any numbers.") { text -> text.none { it.isDigit() } }
    fun atleastOneNumber() = rule("At least one number is required.") { text -> text.any { it.isDigit() } }
    fun atleastOneUpperCase() = rule("At least one upper case letter is required.") { text -> text.any { it.isUpperCase() } }
    fun validEmail() = rule("Invalid email address.") { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

    fun addErrorCallback(callback: (String) -> Unit) = apply { errorCallbacks.add(callback) }

    fun check(): Boolean {
        val broken = rules.firstOrNull { !it.second(text) } ?: return true
        errorCallbacks.forEach { it(broken.first) }
        return false
    }
}
