/*
 * Drives a horizontal ProgressBar from a ValueAnimator: attaching starts the animation and
 * detaching cancels it. The update listener copies each new integer into progress and passes it to
 * the ProgressListener set by setOnProgress.
 */
package com.melbenex.dumpster.wondershare.easeus.utils.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import widget.ProgressListener

/**
 * The splash loading bar: once attached it fills from 0 to 100 % and reports each new percent.
 */
class CustomSeekbarSplash @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0, android.R.style.Widget_Material_Light_ProgressBar_Horizontal) {

    private var listener: ProgressListener? = null
    /**
     * Runs from 0 to 100 over 3000 ms, about 30 ms per percent.
     */
    private val animator = ValueAnimator.ofInt(0, 100).setDuration(3000L)

    init {
        max = 100
        animator.addUpdateListener {
            val percent = it.animatedValue as Int
            // Several frames can yield the same integer, so the listener hears each percent once.
            if (percent != progress) {
                progress = percent
                listener?.onProgress(percent)
            }
        }
    }

    fun setOnProgress(listener: ProgressListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
