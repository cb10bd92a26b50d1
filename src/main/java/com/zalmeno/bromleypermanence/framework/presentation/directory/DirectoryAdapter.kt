/*
 * Backs a RecyclerView with a list of contacts that can be narrowed by a text query through the
 * Filterable interface. The constructor list is kept as the unfiltered source. performFiltering
 * builds each result from that source, and publishResults swaps the result in as the displayed
 * list and notifies the view. getItemCount and onBindViewHolder therefore index the latest
 * filtered list.
 */
package com.zalmeno.bromleypermanence.framework.presentation.directory

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ContactModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel

class DirectoryAdapter (private var contacts : List<ContactModel>, private var theme: ThemeModel) : RecyclerView.Adapter<DirectoryAdapter.DirectoryViewHolder>(), Filterable{
    /**
     * Keeps a reference to the constructor list, so each filter pass starts from the full set and
     * not from the previous result.
     */
    private val backupContacts = contacts
    private val directoryFilter : DirectoryFilter = DirectoryFilter()
    var onDataSetChanged : ((List<ContactModel>) -> Unit)? = null
    var onItemClick : ((ContactModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.directory_contact_item, parent, false)
        return DirectoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: DirectoryViewHolder, position: Int) {
        val contact = contacts[position]
    }

    override fun getItemCount(): Int = contacts.size

    override fun getFilter() : Filter {
        return directoryFilter
    }

    inner class DirectoryFilter : Filter(){
        override fun performFiltering(text: CharSequence?): FilterResults {
            val results = FilterResults()
            val filtered = ArrayList<ContactModel>()

            // A null or empty query restores the whole original list.
            if (TextUtils.isEmpty(text)) {
                results.count = backupContacts.size
                results.values = backupContacts
            } else {
                backupContacts.forEach {
                        // Matches a substring of the name, ignoring case, so the query "an" keeps
                        // both "Dan" and "ANNA". Contacts with a null name never match.
                        if (it.name?.contains(text.toString(), true) == true) {
                            filtered.add(it)
                        }

                }

                results.count = filtered.size
                results.values = filtered
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(text: CharSequence?, results: FilterResults?) {
            // Filter runs performFiltering on a worker thread and this method on the UI thread, so
            // the list swap and the notify happen where the view may be updated.
            contacts = results?.values as List<ContactModel>
            notifyDataSetChanged()
        }

    }

    private fun setContactImage(imageView: ImageView){
    }

    inner class DirectoryViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
