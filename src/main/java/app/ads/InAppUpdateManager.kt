package app.ads

import android.content.Context
import androidx.activity.ComponentActivity
import appupdate.ListenerRegistry
import appupdate.UpdateComponentStore
import appupdate.UpdateInfo
import appupdate.UpdateManager
import appupdate.UpdateOptions
import builder.ComponentBuilder
import inject.UpdateComponent
import installstate.InstallStateListener
import module.ContextModule
import provider.LazyProvider
import ui.CompatActivity

/**
 * When checking is enabled, starts the immediate update flow if one is available and allowed.
 * Every other outcome, including a failed request or a disabled check, calls onUpdateNextAction.
 */
class InAppUpdateManager(val activity: CompatActivity, isCheckEnabled: Boolean, val listener: InstallUpdatedListener) : InstallStateListener {
    val appUpdateManager: UpdateManager
    var installState = 0

    init {
        val context: Context = activity
        // Lazily build the shared update component once per process
        val component: UpdateComponent = synchronized(UpdateComponentStore::class.java) {
            // The class lock stops two constructions from both seeing null and building the
            // component twice.
            if (UpdateComponentStore.component == null) {
                val builder = ComponentBuilder(null as Any?)
                // The application context is preferred so the shared component does not hold this
                // activity. The activity is used only when the application context is null.
                builder.contextModule = ContextModule(activity.applicationContext ?: context, 5)
                UpdateComponentStore.component = builder.build()
            }
            UpdateComponentStore.component
        }
        appUpdateManager = (component.managerProvider as LazyProvider).get() as UpdateManager

        if (isCheckEnabled) {
            appUpdateManager.requestUpdateInfo().addOnSuccessListener({ appUpdateInfo: UpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 2) { // Update available
                    if (appUpdateInfo.isUpdateTypeAllowed(1)) { // Immediate update allowed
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
            synchronized(appUpdateManager) {
                // Locks are taken manager first, then registry. Other code that takes both should
                // use the same order.
                val registry: ListenerRegistry = appUpdateManager.listenerRegistry
                synchronized(registry) {
                    registry.logger.info("registerListener")
                    registry.listeners.add(this)
                    registry.updateReceiver()
                }
            }
        } else {
            listener.onUpdateNextAction()
        }

    }

    companion object {
        @JvmStatic
        fun startUpdateFlow(manager: InAppUpdateManager, info: UpdateInfo?) {
            val currentActivity: ComponentActivity? = manager.activity

            // Required-property check of the update options builder
            val setProperties: Byte = (1 or 2).toByte()
            if (setProperties.toInt() != 3) {
                val missing = StringBuilder()
                if ((setProperties.toInt() and 1) == 0) {
                    missing.append(" appUpdateType")
                }
                if ((setProperties.toInt() and 2) == 0) {
                    missing.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            // Type 1 matches the type checked as allowed before this flow is started.
            val options = UpdateOptions(1, false)

            // flowStarted is set before launching so the same UpdateInfo never starts the flow
            // twice. The result comes back to the activity with request code 500.
            if (currentActivity != null && info != null && info.pendingIntentFor(options) != null && !info.flowStarted) {
                info.flowStarted = true
                @Suppress("DEPRECATION")
                currentActivity.startIntentSenderForResult(
                    info.pendingIntentFor(options)!!.intentSender,
                    500,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }

            // Set to 1 even when no flow was launched.
            manager.installState = 1
        }
    }
}
