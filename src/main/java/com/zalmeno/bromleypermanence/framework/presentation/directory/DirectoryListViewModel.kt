/*
 * Holds the directory's contacts and turns them into a flat list of Groupie header and contact
 * items, grouped by office or by title. backupContacts is the full list that filterContacts
 * searches. The matches go to contacts, which the grouping methods read before
 * getGroupieItemsFromMap publishes groupieItems. checkState keeps the chosen grouping so that
 * filtering regroups the same way.
 */
package com.zalmeno.bromleypermanence.framework.presentation.directory

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ContactModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.xwray.groupie.viewbinding.BindableItem
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class DirectoryListViewModel : ViewModel() {

    /**
     * Passed into each header and contact item as it is built, so call updateTheme before building
     * items; items built earlier keep the theme they were given.
     */
    var theme: ThemeModel? = null
    val contacts = MutableLiveData<List<ContactModel>>()
    val backupContacts = MutableLiveData<List<ContactModel>>()
    val groupieItems = MutableLiveData<List<BindableItem<*>>>()
    val checkState = MutableLiveData(CheckValue.OFFICE)

    fun filterContacts(constraint: String) {
        val listToFilter: ArrayList<ContactModel> = arrayListOf()
        if (TextUtils.isEmpty(constraint)) {
            contacts.value = backupContacts.value
        }
        // Matching is a case-insensitive substring test on searchableValue. An empty constraint
        // matches every contact, and a null backup list leaves contacts empty.
        backupContacts.value?.let { listToApply ->
            if (listToApply.isNotEmpty()) {
                listToApply.forEach { contact ->
                    if (contact.searchableValue.contains(constraint, ignoreCase = true)) {
                        listToFilter.add(contact)
                    }
                }
            }
        }
        contacts.value = listToFilter
        when (checkState.value) {
            CheckValue.OFFICE -> updateContactsWithOfficeHeaders()
            CheckValue.TITLE -> updateContactsWithTitleHeaders()
            else -> {}
        }
    }
    /**
     * Map order decides item order, with each key becoming one header followed by its contacts: a
     * map of A to [c1, c3] and B to [c2] gives header A, c1, c3, header B, c2.
     */
    private fun getGroupieItemsFromMap(contactsAndHeaders: Map<String, List<ContactModel>>){
        val bindableItems = arrayListOf<BindableItem<*>>()
        for (entry in contactsAndHeaders) {
            val key = entry.key
            val contactsList = entry.value
            bindableItems.add(
                DirectoryHeaderItem(key, theme)
            )
            bindableItems.addAll(
                contactsList.map { contact ->
                    DirectoryItem(contact, theme)
                }
            )
        }
        groupieItems.value = bindableItems
    }

    private fun updateContactsWithOfficeHeaders() {
        val contactHeaders: MutableMap<String, List<ContactModel>> = mutableMapOf()
        // distinctBy keeps the first contact for each office, giving one header per office in
        // first-seen order, since mutableMapOf keeps insertion order. Contacts whose office is
        // null get no header and are left out.
        contacts.value?.distinctBy { it.office }?.let { items ->
            if (items.isNotEmpty()) {
                items.forEach { item ->
                    item.office?.let { headerOffice ->
                        val grouped = contacts.value.orEmpty()
                            .filter { it.office == item.office }
                        contactHeaders[headerOffice] = grouped
                    }
                }
            }
        }
        getGroupieItemsFromMap(contactHeaders)
    }

    private fun updateContactsWithTitleHeaders() {
        val contactHeaders = mutableMapOf<String, List<ContactModel>>()
        contacts.value?.distinctBy { it.title }?.let { items ->
            if (items.isNotEmpty()) {
                items.forEach { item ->
                    item.title?.let { title ->
                        val grouped = contacts.value.orEmpty().filter { it.title == item.title }
                        contactHeaders[title] = grouped
                    }
                }
            }
        }
        getGroupieItemsFromMap(contactHeaders)
    }

    /**
     * Sets checkState before regrouping so that later calls to filterContacts regroup the same
     * way.
     */
    fun sortContacts(sortParam: CheckValue) {
        when (sortParam) {
            CheckValue.OFFICE -> {
                this.checkState.value = CheckValue.OFFICE
                updateContactsWithOfficeHeaders()
            }
            CheckValue.TITLE -> {
                this.checkState.value = CheckValue.TITLE
                // Title grouping runs in a coroutine on the main dispatcher, where LiveData values
                // may be set.
                viewModelScope.launch {
                    withContext(Dispatchers.Main) {
                        updateContactsWithTitleHeaders()
                    }
                }
            }
            else -> {}
        }
    }

    fun updateTheme(getTheme: ThemeModel) = getTheme.also {
        this.theme = it
    }
}
