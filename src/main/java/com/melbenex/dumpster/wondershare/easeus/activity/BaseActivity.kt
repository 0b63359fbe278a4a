/*
 * Gives each screen a data-binding content view and a loading spinner built on first use. binding
 * is set in onCreate before initData runs, so subclasses may use it in initData but not earlier.
 */
package com.melbenex.dumpster.wondershare.easeus.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of every screen: inflates getLayoutId() through data binding, then calls initData().
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    private var loadingView: ProgressBar? = null

    abstract fun getLayoutId(): Int

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initData()
    }

    /** Shows or hides a spinning indicator over the middle of the screen. */
    fun showLoading(show: Boolean) {
        // The ProgressBar is created and added, centred, to the content frame only on the first
        // call; later calls only toggle it.
        val view = loadingView ?: ProgressBar(this).also {
            loadingView = it
            findViewById<FrameLayout>(android.R.id.content).addView(
                it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
        // GONE rather than INVISIBLE, so the hidden spinner takes no space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
