/*
 * An AndroidViewModel that keeps only its Application and adds no state or behaviour.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class RecoveryFailedViewModel(

    application: Application

) : AndroidViewModel(application) {

}
