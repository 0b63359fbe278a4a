/*
 * Backs the language picker screen: on creation it builds the language list from AppLanguage and
 * reads the saved language code, sending both to the screen as one-shot events. The list is also
 * kept in a state flow exposed as LiveData. openMainActivity only emits a navigation event for the
 * screen to act on.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.melbenex.dumpster.wondershare.easeus.data.model.Language

import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import locale.AppLanguage

import app.ads.AppPrefs

class LanguageViewModel(application: Application) : AndroidViewModel(application) {

    data class UiState(
        val languages: List<Language> = emptyList(),
        val selectedLanguageCode: String = "en",
    )

    sealed class Event {
        data class GetListLanguage(val data: List<Language>) : Event()
        data class GetSelectedLanguage(val countryCode: String) : Event()
        object NavigateMain : Event()
    }

    /**
     * Buffered, so sends seldom suspend and events wait until the screen collects them;
     * receiveAsFlow hands each event to only one collector.
     */
    private val _onEvent: Channel<Event> = Channel(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    /**
     * LiveData gives each new observer the latest state, unlike the event channel.
     */
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    init {
        fetchLanguageSupport()
        getSelectedLanguage()
    }

    private fun fetchLanguageSupport() {
        viewModelScope.launch {
            val listLanguage = async {
                AppLanguage.values().map {
                    Language(
                        it.icFlag,
                        it.countryName,
                        it.countryCode
                    )
                }
            }.await()

            // update applies the copy atomically and leaves selectedLanguageCode unchanged.
            _uiState.update { currentState -> currentState.copy(languages = listLanguage) }
            _onEvent.send(Event.GetListLanguage(listLanguage))
        }
    }

    private fun getSelectedLanguage() {
        viewModelScope.launch {
            val selectedLanguageCode = async {
                // Falls back to "en" when the key is missing and when the stored value is null.
                AppPrefs.preferences.getString("KEY_LANGUAGE", "en") ?: "en"
            }.await()
            _onEvent.send(Event.GetSelectedLanguage(selectedLanguageCode))
        }
    }

    fun openMainActivity() {
        viewModelScope.launch {
            _onEvent.send(Event.NavigateMain)
        }
    }
}
