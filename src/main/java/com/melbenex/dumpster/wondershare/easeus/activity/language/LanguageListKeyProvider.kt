/*
 * Converts between list positions and countryCode keys for the SelectionTracker, using the
 * adapter's current list. Looking up a key's position also marks that language hasSelect and
 * passes its code to actionSelect.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.selection.ItemKeyProvider

import com.melbenex.dumpster.wondershare.easeus.data.model.Language

class LanguageListKeyProvider(
    private val adapter: LanguageAdapter,
    private val actionSelect: (countryCode: String) -> Unit,
) : ItemKeyProvider<String>(SCOPE_MAPPED) {

    override fun getPosition(key: String): Int {
        adapter.currentList.forEachIndexed { index, language ->
            if (language.countryCode == key) {
                language.hasSelect = true
                actionSelect.invoke(language.countryCode)
                return index
            }
        }
        // An unknown key sets no flag and fires no callback.
        return RecyclerView.NO_POSITION
    }

    override fun getKey(position: Int): String {
        return adapter.currentList[position].countryCode
    }

}
