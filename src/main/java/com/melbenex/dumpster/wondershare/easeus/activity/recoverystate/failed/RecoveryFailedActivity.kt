/*
 * Shows the screen reached when a recovery reports an error, with the total size and file type it
 * was launched with. launch packs the size and the file-type ordinal into the intent extras.
 * initData reads them back, shows the formatted size and wires two exits. Tapping the title opens
 * the folder screen for that type, and tapping the state icon returns home; each exit finishes
 * this activity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecoverySuccessBaseBinding
import app.ads.AdUtils
import model.FileType
import dialogs.DialogUtils

@AndroidEntryPoint
class RecoveryFailedActivity : Hilt_RecoveryFailedActivity<RecoverySuccessBaseBinding>() {
    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        private const val KEY_RECOVERED_FILE_SIZE = "KEY_RECOVERED_FILE_SIZE"

        fun launch(context: Context, totalRecoveredFileSize: Long, fileType: Int) {
            val intent = Intent(context, RecoveryFailedActivity::class.java)
            intent.putExtras(
                bundleOf(
                    KEY_RECOVERED_FILE_SIZE to totalRecoveredFileSize,
                    KEY_FILE_TYPE to fileType,
                )
            )
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_recovery_failed

    override fun initData() {
        // Declared outside the extras block so the title click handler sees the value read below;
        // it stays 0 when the intent has no extras.
        var fileType = 0

        intent.extras?.let {
            // getLong gives 0 when the key is absent, so the size text then shows the formatted
            // zero.
            val totalSize = it.getLong(KEY_RECOVERED_FILE_SIZE)
            fileType = it.getInt(KEY_FILE_TYPE)

            // formatFileSize returns a number and a unit, which are joined as "<number> <UNIT>"
            // with the unit upper-cased.
            val (size, metrics) = AdUtils.formatFileSize(totalSize)

            binding.sizeText.text =
                "${DialogUtils.formatNumber(size)} ${metrics.uppercase()}"
        }

        binding.titleText.setOnClickListener {
            openFolderByType(fileType, this, it)
        }

        binding.stateIcon.setOnClickListener {
            goHome(this, it)
        }
    }

    private fun openFolderByType(type: Int, activity: RecoveryFailedActivity, view: View) {
        // A type matching none of the four ordinals launches nothing and does not finish, so the
        // tap leaves this screen open.
        when (type) {
            FileType.PHOTO.ordinal -> {
                PhotoFolderActivity.launch(activity)
                activity.finish()
            }

            FileType.VIDEO.ordinal -> {
                VideoFolderActivity.launch(activity)
                activity.finish()
            }

            FileType.AUDIO.ordinal -> {
                AudioFolderActivity.launch(activity)
                activity.finish()
            }

            FileType.DOCUMENTS.ordinal -> {
                DocumentFolderActivity.launch(activity)
                activity.finish()
            }
        }
    }

    private fun goHome(activity: RecoveryFailedActivity, view: View) {
        // Home is launched before finish so that this screen leaves the back stack once the home
        // screen is on top.
        HomeActivity.launchBack(activity)
        activity.finish()

    }
}
