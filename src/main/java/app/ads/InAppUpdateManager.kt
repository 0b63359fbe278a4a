package app.ads

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * When checking is enabled, starts the immediate update flow if one is available and allowed.
 * Every other outcome, including a failed request or a disabled check, calls onUpdateNextAction.
 */
class InAppUpdateManager(val activity: AppCompatActivity, isCheckEnabled: Boolean, val listener: InstallUpdatedListener) : InstallStateUpdatedListener {
    val appUpdateManager: AppUpdateManager
    var installState = 0

    init {
        // The application context is preferred so the manager does not hold this activity. The
        // activity is used only when the application context is null.
        appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext ?: activity)

        if (isCheckEnabled) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener({ appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdateFlow(this@InAppUpdateManager, appUpdateInfo)
                    } else {
                        listener.onUpdateNextAction()
                    }
                } else {
                    listener.onUpdateNextAction()
                }
            }).addOnFailureListener({
                listener.onUpdateNextAction()
            })

            // Monitor update flow
            appUpdateManager.registerListener(this)
        } else {
            listener.onUpdateNextAction()
        }

    }

    override fun onStateUpdate(state: InstallState) {
        installState = state.installStatus()
    }

    /**
     * Resumes an immediate update that is already in progress.
     */
    fun onContinue(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startUpdateFlow(this, info)
        }
    }

    companion object {
        @JvmStatic
        fun startUpdateFlow(manager: InAppUpdateManager, info: AppUpdateInfo?) {
            val currentActivity: ComponentActivity? = manager.activity

            // The immediate type, the one checked as allowed before this flow is started.
            val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build()

            // Play starts the flow once per AppUpdateInfo. The result comes back to the activity
            // with request code 500.
            if (currentActivity != null && info != null) {
                manager.appUpdateManager.startUpdateFlowForResult(info, currentActivity, options, 500)
            }

            // Set to PENDING even when no flow was launched.
            manager.installState = InstallStatus.PENDING
        }
    }
}
