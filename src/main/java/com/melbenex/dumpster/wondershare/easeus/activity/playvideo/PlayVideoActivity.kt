/*
 * Plays a local video file in a player view, with a toolbar that closes the screen and a button
 * that opens a detail screen for the same path. Callers start it through launch, which puts the
 * path and file name in the intent extras. initData reads those extras, builds the player, passes
 * the name to the view model and collects view-model events, which can rebuild the player at a
 * saved position. The play and pause buttons are toggled by hand, and also by an end-of-playback
 * listener that records the ended flag in the view model. Playback pauses in onPause and onStop,
 * and the player is released in onDestroy after its position is saved.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.playvideo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.opengl.GLSurfaceView
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailInformationActivity
import app.databinding.PlayVideoBinding
import java.io.File
import kotlinx.coroutines.launch

class PlayVideoActivity : Hilt_PlayVideoActivity<PlayVideoBinding>() {

    private lateinit var viewModel: PlayVideoViewModel
    private var player: ExoPlayer? = null
    private var buttonPlay: ImageButton? = null
    private var buttonPause: ImageButton? = null
    /**
     * Keeps the path from the extras so the detail button can pass it on; it stays empty when no
     * path arrived.
     */
    private var filePath: String = ""

    companion object {
        private const val KEY_VIDEO_PATH = "KEY_VIDEO_PATH"
        private const val KEY_VIDEO_FILE_NAME = "KEY_VIDEO_FILE_NAME"

        /**
         * videoPath must be a plain file path, because initializePlayer wraps it with Uri.fromFile.
         */
        fun launch(context: Context, videoPath: String, videoFileName: String) {
            // The extras are keyed by the private constants that initData reads back.
            Intent(context, PlayVideoActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        KEY_VIDEO_PATH to videoPath,
                        KEY_VIDEO_FILE_NAME to videoFileName
                    )
                )
            }.let {
                context.startActivity(it)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_play_video

    override fun initData() {
        viewModel = ViewModelProvider(this).get(PlayVideoViewModel::class.java)
        binding.apply {
            lifecycleOwner = this@PlayVideoActivity
            executePendingBindings()
            viewModel = this@PlayVideoActivity.viewModel
        }

        // Collect event
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED, and collection
            // restarts each time it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }

        intent?.extras?.let { extras ->
            val videoPath = extras.getString(KEY_VIDEO_PATH, "")
            // This return leaves initData itself, so the toolbar and detail listeners below are
            // not set when the path is missing or empty.
            if (videoPath == "") return
            filePath = videoPath
            // A position of 0 means initializePlayer skips its seek.
            initializePlayer(videoPath, 0)
            val videoFileName = extras.getString(KEY_VIDEO_FILE_NAME, "")
            viewModel.setVideoFileName(videoFileName)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.buttonVideoDetail.setOnClickListener {
            VideoDetailInformationActivity.launch(this, filePath)
        }
    }

    private fun handleEvent(event: PlayVideoViewModel.Event) {
        when (event) {
            is PlayVideoViewModel.Event.OnVideoUriSetupComplete -> {
                // Each event builds a fresh ExoPlayer and assigns it to player.
                initializePlayer(event.uri, event.currentPos)
            }
        }
    }

    private val playbackStateListener: Player.Listener = object :
        Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Only the ended state is handled; it shows play and marks the video as ended, so
                // the next play tap seeks back to 0.
                Player.STATE_ENDED -> {
                    buttonPlay?.isVisible = true
                    buttonPause?.isVisible = false
                    viewModel.updateEndedVideoState(true)
                }
            }
        }
    }

    private fun initializePlayer(filePath: String, currentPosition: Long) {
        player = ExoPlayer.Builder(this)
            .build()
        binding.playerView.player = player
        player?.addListener(playbackStateListener)
        val uri = Uri.fromFile(File(filePath))
        val mediaItem = MediaItem.fromUri(uri)

        player?.apply {
            setMediaItem(mediaItem)
            playWhenReady = true
            prepare()
        }

        // Both buttons are looked up inside the player view's own controls by their ids.
        buttonPlay = binding.playerView.findViewById(R.id.exo_play)
        buttonPause = binding.playerView.findViewById(R.id.exo_pause)

        // The initial visibility matches playWhenReady being true.
        buttonPlay?.isVisible = false
        buttonPause?.isVisible = true

        buttonPlay?.setOnClickListener {
            // Restart from the beginning once the video has ended
            if (viewModel.uiState.value?.isVideoEnded == true) {
                player?.seekTo(0)
            }
            buttonPlay?.isVisible = false
            buttonPause?.isVisible = true
            player?.play()
        }

        buttonPause?.setOnClickListener {
            player?.pause()
            buttonPlay?.isVisible = true
            buttonPause?.isVisible = false
        }

        // Clears the ended flag for the newly loaded media.
        viewModel.updateEndedVideoState(false)

        // Seek to the previously saved position, if any
        if (currentPosition != 0L) {
            // Positions are in milliseconds, so a saved value of 15000 resumes at 15 seconds.
            player?.seekTo(currentPosition)
        }
    }

    private fun releasePlayer() {
        player?.let {
            // The position is read and stored before the player is stopped and released, and falls
            // back to 0 when the view has no player.
            viewModel.setCurrentPosition(binding.playerView.player?.currentPosition ?: 0)
            it.pause()
            it.stop()
            binding.playerView.player?.removeListener(playbackStateListener)
            binding.playerView.player?.stop()
            player?.stop()
            binding.playerView.player?.release()
            binding.playerView.player?.clearMediaItems()
            // Nulling both references makes the later pause calls in onPause and onStop do
            // nothing.
            binding.playerView.player = null
            player = null
        }
    }

    override fun onStop() {
        // Make sure application don't play any video in background
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()

        binding.playerView.player?.let {
            it.pause()
        }
        player?.let {
            it.pause()
        }
        super.onStop()
    }

    override fun onPause() {
        // Make sure application don't play any video in background
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()

        binding.playerView.player?.let {
            it.pause()
        }
        player?.let {
            it.pause()
        }
        // Playback has been paused, so the play button is shown and the user must tap it to
        // resume.
        buttonPlay?.isVisible = true
        buttonPause?.isVisible = false
        super.onPause()
    }

    override fun onDestroy() {
        // The player is released before the superclass finishes destroying the activity.
        releasePlayer()
        super.onDestroy()
    }
}
