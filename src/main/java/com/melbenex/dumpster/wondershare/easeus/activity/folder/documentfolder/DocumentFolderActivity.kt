/*
 * Shows document folders built from a scan result stored on the app instance, and lets the user
 * open a folder or start a new scan. initData binds the view model to the layout, fills it from
 * that stored result and starts collecting its events. A ScanFolderDocument event fills the folder
 * list and decides whether to show a banner. A RetryAgain event checks storage access, then opens
 * the permission screen or launches DocumentScanningActivity with type 3. An OK result from the
 * permission screen launches that scan as well.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.ads.AdUtils
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.banner.BaseAdView
import com.nlbn.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DocumentFolderBindingBase
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentFolderActivity : Hilt_DocumentFolderActivity<DocumentFolderBindingBase>() {
    private lateinit var viewModel: DocumentFolderViewModel

    /**
     * Lazy, so the adapter is built on first use in initData, once the activity exists; each tap
     * passes the adapter's value on to DocumentListActivity.launch.
     */
    private val folderAdapter by lazy {
        FolderDocumentAdapter {
            DocumentListActivity.launch(this@DocumentFolderActivity, it)
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, DocumentFolderActivity::class.java).apply {
                // With both flags, an instance already in the task is reused and the activities
                // above it are cleared, so no second copy is stacked.
                flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_document_folder
    }

    override fun initData() {
        // The lateinit field must be set here, before the binding and the event collector below
        // read it.
        viewModel = ViewModelProvider(this)[DocumentFolderViewModel::class.java]
        // The lifecycle owner lets observable values bound in the layout update the views;
        // executePendingBindings applies the bindings right away instead of on the next frame.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        
        // Folders are set up only once a scan result is present. With a null value the list stays
        // empty here.
        App.instance.documentFolderJson.value?.let {
            viewModel.setupDocumentFolders(it)
        }
        
        // Add navigation listener
        binding.toolbar.setNavigationOnClickListener {
            HomeActivity.launchBack(this@DocumentFolderActivity)
            finish()
        }
        
        lifecycleScope.launch {
            // whenStarted suspends the collector while the activity is below STARTED, so list and
            // banner updates only run while it is visible.
            whenStarted {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }
        binding.recyclerView.adapter=folderAdapter
    }
    
    private fun handleEvent(event:DocumentFolderViewModel.Event){
        when(event){
            is DocumentFolderViewModel.Event.ScanFolderDocument ->  {
                folderAdapter.submitList(event.mediaFolders)
                // The folder count is passed on, so with a network connection even an empty list
                // can show the banner.
                loadBanner(event.mediaFolders.size)
            }
            is DocumentFolderViewModel.Event.RetryAgain->{
                // From Android 11, access is judged by all-files access; earlier versions need
                // both the read and the write storage permissions.
                val isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    Environment.isExternalStorageManager()}
                else{
                    ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED}

                if (!isPermissionGranted){
                    val intent = Intent(this, PermissionActivity::class.java)
                    // The value 3 sent as KEY_TYPE here is the same type later passed to
                    // DocumentScanningActivity.
                    intent.putExtra("KEY_TYPE", 3)
                    requestPermissionResultLauncher.launch(intent)
                }
                else{
                    DocumentScanningActivity.launch(this, 3)
                    finish()
                }
            }
        }
    }
    private fun loadBanner(size:Int) {
        // With no network the banner area is hidden, and no ad view is created.
        if (!hasNetworkConnection() || size<0) {
            binding.container.visibility = View.GONE
            return
        }
        // The AdUtils flag alone decides whether a banner is shown.
        if (AdUtils.isLoadBannerAll) {
            binding.container.visibility = View.VISIBLE
            val bannerId = getString(R.string.banner_all)
            val refreshRateSec = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            Admob.getInstance()
            val bannerContainer = findViewById<ViewGroup>(R.id.fr_banner)
            val shimmerContainer = findViewById<ViewGroup>(R.id.include)
            // The fetch interval is used both as refresh rate and as config fetch interval
            val bannerView = BaseAdView.Factory.getAdView(this, bannerId, BannerPlugin.BannerType.CollapsibleBottom, refreshRateSec, refreshRateSec, shimmerContainer)
            // The ad view fills the width of fr_banner and wraps its height; the shimmer container
            // given to the factory is a separate view.
            bannerContainer.addView(
                bannerView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            Log.d(
                "BannerPlugin",
                "\n adUnitId = " + bannerId + "\n bannerType = " + BannerPlugin.BannerType.CollapsibleBottom.name + "\n refreshRateSec = " + refreshRateSec
                    + "\n cbFetchIntervalSec = " + refreshRateSec
            )
            bannerView.loadAd()
        } else {
            binding.container.visibility = View.GONE
        }
    }
    /**
     * Registered as a property initializer, so it happens while the activity is built, before it
     * starts. A result other than OK leaves the user on this screen.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                DocumentScanningActivity.launch(this, 3)
                finish()
            }
        }

}
