/*
 * An empty AndroidViewModel that holds no state and has no methods.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class IntroViewModel(application: Application):
    AndroidViewModel(application) {
}
