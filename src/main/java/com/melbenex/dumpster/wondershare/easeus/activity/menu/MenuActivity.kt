/*
 * Builds the app's menu screen and routes each event from MenuViewModel to an action: the rating
 * dialog, a share chooser, a web page, or the language screen. The "rated" flag in the private
 * "data" preferences ties the rating steps together. initData reads it to hide or show the rate
 * row, onClickLayoutRate reads it again before opening the dialog, and sendThank or
 * onRateTaskComplete sets it. When LanguageActivity returns RESULT_OK, HomeActivity is restarted
 * on a fresh task. A share stays locked by isShareDialogOpen until onActivityResult sees
 * REQUEST_CODE_SHARE_APP.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted


import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.nlbn.ads.util.AppOpenManager

import app.databinding.ActivityMenuBinding

import kotlinx.coroutines.launch

import dialog.RatingDialog
import dialog.RatingListener

class MenuActivity : Hilt_MenuActivity<ActivityMenuBinding>() {
    /**
     * Assigned in initData, so reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MenuViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_menu
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun initData() {
        // The provider is scoped to this activity, so the same MenuViewModel survives
        // configuration changes. Setting lifecycleOwner lets LiveData in the layout update it, and
        // executePendingBindings applies the bindings at once rather than on the next frame.
        viewModel = ViewModelProvider(this).get(MenuViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // The rate entries are only shown until the user has rated the app
        if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false)) {
            binding.layoutRate.visibility = View.GONE
            binding.dividerRate.visibility = View.GONE
        } else {
            binding.layoutRate.visibility = View.VISIBLE
            binding.dividerRate.visibility = View.VISIBLE
        }
        lifecycleScope.launch {
            // Collection only runs while the activity is at least STARTED, so no dialog or new
            // screen is opened while it is in the background.
            whenStarted {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        MenuViewModel.Event.OpenDialog -> onClickLayoutRate()
                        MenuViewModel.Event.ShareApp -> shareApp()
                        MenuViewModel.Event.OpenPrivacyPolicy -> {
                            // Called before leaving for the browser, just as shareApp does before
                            // opening the chooser.
                            AppOpenManager.getInstance().disableAppResumeWithActivity(this@MenuActivity::class.java)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse("https://developer.example/policy.html")
                            startActivity(intent)
                        }

                        MenuViewModel.Event.SettingLanguage -> {
                            val intent = Intent(
                                this@MenuActivity,
                                LanguageActivity::class.java
                            )
                            intent.putExtra(LanguageActivity.KEY_INIT_FROM_SETTING, true)
                            // Goes through languageResultLauncher so that the result code comes
                            // back to this activity.
                            languageResultLauncher.launch(intent)
                        }
                    }
                }
            }

        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * requires registration before the activity reaches STARTED. Any result other than RESULT_OK,
     * such as a cancel, leaves the user on this menu.
     */
    private val languageResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == RESULT_OK) {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TASK with NEW_TASK replaces the whole back stack, this menu included, with one
            // HomeActivity.
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            // Together with FLAG_ACTIVITY_NO_ANIMATION, this suppresses the transition animation.
            overridePendingTransition(0, 0)
            startActivity(intent)
        }
    }

    private fun onClickLayoutRate() {
        val preferences = getSharedPreferences("data", Context.MODE_PRIVATE)
        // Read again here rather than trusting initData, since the flag may have been written
        // since then. If it is already true, nothing happens.
        val rated = preferences.getBoolean("rated", false)
        if (!rated) {
            val dialog = RatingDialog(this)
            dialog.listener = object : RatingListener {
                override fun later() {
                    dialog.dismiss()
                }

                // Hides the rate row at once, but the flag itself is only written later by
                // onRateTaskComplete.
                override fun rating() {
                    val manager = ReviewManagerFactory.create(this@MenuActivity)
                    val flow = manager.requestReviewFlow()
                    flow.addOnCompleteListener { task -> onRateTaskComplete(manager, dialog, task) }
                    binding.layoutRate.visibility = View.GONE
                    binding.dividerRate.visibility = View.GONE
                }

                override fun sendThank() {
                    val sharedPreferences =
                        getSharedPreferences("data", MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("rated", true)
                    // commit writes synchronously, so a later read in onClickLayoutRate or
                    // initData already sees true.
                    editor.commit()
                    dialog.dismiss()
                    binding.layoutRate.visibility = View.GONE
                    binding.dividerRate.visibility = View.GONE
                    Toast.makeText(
                        this@MenuActivity,
                        getString(R.string.string_thank_for_rate),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // show can throw BadTokenException when the activity's window is no longer valid. The
            // exception is logged instead of crashing.
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs when requestReviewFlow finishes. On success, the flag is set and the dialog dismissed
     * only once launchReviewFlow succeeds. If that launch fails, the dialog stays open and the
     * flag stays false.
     */
    fun onRateTaskComplete(manager: ReviewManager, dialog: RatingDialog, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val launchFlow = manager.launchReviewFlow(this@MenuActivity, reviewInfo)
            launchFlow.addOnSuccessListener {
                val editor = getSharedPreferences("data", MODE_PRIVATE).edit()
                editor.putBoolean("rated", true)
                editor.commit()
                dialog.dismiss()
            }
        } else {
            // No review flow available: treat the app as rated anyway
            val editor = getSharedPreferences("data", MODE_PRIVATE).edit()
            editor.putBoolean("rated", true)
            editor.commit()
            dialog.dismiss()
        }
    }

    /**
     * Prevents a second chooser from opening while one is already up. It is cleared only in
     * onActivityResult.
     */
    private var isShareDialogOpen: Boolean = false
    private fun shareApp() {
        if (!isShareDialogOpen) {
            val myIntent = Intent()
            myIntent.setAction(Intent.ACTION_SEND)
            myIntent.putExtra(
                Intent.EXTRA_TEXT,
                App.instance.getString(R.string.shareApp) + App.instance
                    .getPackageName()
            )
            myIntent.setType(TYPE_INTENT)
            AppOpenManager.getInstance().disableAppResumeWithActivity(MenuActivity::class.java)
            // Started for a result only so that onActivityResult learns when the chooser has
            // closed.
            startActivityForResult(
                Intent.createChooser(myIntent, "Share App Via..."),
                REQUEST_CODE_SHARE_APP
            )
            isShareDialogOpen = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, cancel included, unlocks sharing again.
        if (requestCode == REQUEST_CODE_SHARE_APP) {
            isShareDialogOpen = false
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private const val REQUEST_CODE_SHARE_APP = 1900
        private const val TYPE_INTENT = "text/plain"

        /**
         * Starts the menu from any Context without extras. A non-activity Context would also need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, MenuActivity::class.java))
        }
    }
}
