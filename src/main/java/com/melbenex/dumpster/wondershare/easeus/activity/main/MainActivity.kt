/*
 * Hosts the main screen: it binds activity_main to a MainViewModel and forwards folder JSON
 * strings into it. Fragments share one container; each is added hidden under a tag, then switched
 * by hiding one and showing another.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melbenex.dumpster.wondershare.easeus.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseItemBinding
import app.ads.AdUtils.hideKeyboard

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<BaseItemBinding>() {
    /**
     * Set in initData; the forwarding setters throw if they are called before then.
     */
    lateinit var viewModel: MainViewModel

    fun setPhotoFolder(json: String) {
        viewModel.setPhotoFolder(json)
    }

    fun setVideoFolder(json: String) {
        viewModel.setVideoFolder(json)
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding.run {
            setLifecycleOwner(this@MainActivity)
            executePendingBindings()
            // Hands the activity's view model to the binding so that layout expressions can read
            // it.
            viewModel = this@MainActivity.viewModel
        }
    }

    /**
     * With no super call, back presses neither finish the activity nor pop the fragment back
     * stack.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    private fun initializeFragment(tag: String, factory: () -> Fragment): Fragment {
        // Reuses the fragment already under this tag; otherwise the new one is added hidden and on
        // the back stack. Because commit is asynchronous, a lookup right after this call may not
        // find it yet.
        return supportFragmentManager.findFragmentByTag(tag) ?: factory()
            .apply {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragmentContainer, this, tag)
                    .addToBackStack(tag)
                    .hide(this)
                    .commit()
            }
    }

    private fun showFragment(hideFragment: Fragment, showFragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .hide(hideFragment)
            .show(showFragment)
            .commit()
        hideKeyboard(this)
    }

    fun visibleBottomNavigation(visibility: Int) {

    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
