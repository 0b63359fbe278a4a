/*
 * Shows one photo's name, size, path, date and image, all taken from intent extras. The companion
 * launch packs those values into a bundle, and initData reads them back under the same keys.
 * initData then passes them to the view model and loads the image with rounded corners. While the
 * screen is at least started, it collects view-model events; a SaveGallery event opens
 * RecoveringActivity with that event's paths.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.photodetail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhotoDetailBinding
import kotlinx.coroutines.launch
import model.FileType

@AndroidEntryPoint
class PhotoDetailActivity : Hilt_PhotoDetailActivity<PhotoDetailBinding>() {

    lateinit var viewModel: PhotoDetailViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_detail
    }

    override fun initData() {
        // The view model must be assigned before the binding receives it; the binding reads it
        // when executePendingBindings runs.
        viewModel = ViewModelProvider(this)[PhotoDetailViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Forces the bound views to take their values now, rather than on the next frame.
        binding.executePendingBindings()

        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        // With no extras at all, neither the details nor the image are set up.
        intent.extras?.let { intentExtras ->
            val photoName = intentExtras.getString(KEY_PHOTO_NAME).orEmpty()
            val photoSize = intentExtras.getString(KEY_PHOTO_SIZE).orEmpty()
            val photoPath = intentExtras.getString(KEY_PHOTO_PATH).orEmpty()
            val photoLastModified = intentExtras.getString(KEY_PHOTO_LAST_MODIFIED).orEmpty()
            // getBoolean returns false when the key is absent, so the recover button is treated as
            // hidden unless the caller asks for it.
            val recoverButtonVisible = intentExtras.getBoolean(KEY_RECOVER_BUTTON_VISIBLE)
            viewModel.setupPhotoDetail(
                photoName = photoName,
                photoPath = photoPath,
                photoSize = photoSize,
                photoLastModified = photoLastModified,
                recoverButtonVisible = recoverButtonVisible
            )

            // The corner radius comes from a dimension resource, already converted to pixels for
            // the current screen density.
            Glide.with(binding.imageViewPhotoDetail.context)
                .load(photoPath)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(
                            App.instance.resources.getDimensionPixelSize(R.dimen.photo_recovery_dp_10)
                        )
                    )
                )
                .into(binding.imageViewPhotoDetail)
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and starts again when
            // it returns. This keeps events from being handled while the screen is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: PhotoDetailViewModel.Event) {
        when (event) {
            is PhotoDetailViewModel.Event.SaveGallery -> {
                // The file type is passed as the enum ordinal, an Int, not as the enum value.
                RecoveringActivity.launch(this, event.listPath, FileType.PHOTO.ordinal)
            }
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    companion object {
        /**
         * launch and initData both read these constants, so the keys match only as long as both
         * sides keep using them.
         */
        private const val KEY_PHOTO_NAME = "KEY_PHOTO_NAME"
        private const val KEY_PHOTO_SIZE = "KEY_PHOTO_SIZE"
        private const val KEY_PHOTO_PATH = "KEY_PHOTO_PATH"
        private const val KEY_PHOTO_LAST_MODIFIED = "KEY_PHOTO_LAST_MODIFIED"
        private const val KEY_RECOVER_BUTTON_VISIBLE = "KEY_RECOVERY_BUTTON_VISIBLE"

        fun launch(
            context: Context,
            photoName: String,
            photoSize: String,
            photoPath: String,
            lastModified: String,
            recoveryButtonVisible: Boolean
        ) {
            // Each argument travels as a bundle extra under its companion key, and initData reads
            // the extras back the same way.
            context.startActivity(
                Intent(context, PhotoDetailActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            KEY_PHOTO_NAME to photoName,
                            KEY_PHOTO_SIZE to photoSize,
                            KEY_PHOTO_PATH to photoPath,
                            KEY_PHOTO_LAST_MODIFIED to lastModified,
                            KEY_RECOVER_BUTTON_VISIBLE to recoveryButtonVisible
                        )
                    )
                }
            )
        }
    }
}
