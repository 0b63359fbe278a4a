/*
 * Turns menu actions into one-shot events for the activity. Each public method launches a
 * coroutine in viewModelScope that sends one Event into a buffered channel. The activity collects
 * onEvent and reacts, so events sent before collection starts are still delivered later.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.menu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Sends menu events to the activity.
 */
class MenuViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The objects carry no data; each one stands for a single menu action.
     */
    sealed class Event {
        object OpenPrivacyPolicy : Event()
        object ShareApp : Event()
        object SettingLanguage : Event()
        object OpenDialog : Event()
    }

    /**
     * With buffered capacity, send returns without a collector until the buffer fills, and then it
     * suspends.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector, once.
     */
    val onEvent = _onEvent.receiveAsFlow()

    /**
     * open dialog rating.
     */
    fun openDialogRating() {
        viewModelScope.launch {
            _onEvent.send(Event.OpenDialog)
        }
    }

    /**
     * open privacy policy.
     */
    fun openPrivacyPolicy() {
        viewModelScope.launch {
            _onEvent.send(Event.OpenPrivacyPolicy)
        }
    }

    /**
     * handler when click button setting language.
     */
    fun settingLanguage() {
        viewModelScope.launch {
            _onEvent.send(Event.SettingLanguage)
        }
    }

    /**
     * share app.
     */
    fun shareApp() {
        viewModelScope.launch {
            _onEvent.send(Event.ShareApp)
        }
    }
}
