/*
 * One intro page whose image, title and description depend on its position: newInstance stores
 * that position in the arguments bundle, and initData reads it back, looks each value up in
 * ViewPagerSlideAdapter.IntroPage and sets the binding variables.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro

import app.databinding.FileDetailBinding
import com.melbenex.dumpster.wondershare.easeus.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf

@AndroidEntryPoint
class FragmentIntro : Hilt_FragmentIntro<FileDetailBinding, IntroViewModel>() {
    companion object{
        const val KEY_POSITION = "KEY_POSITION"
        @JvmStatic
        fun newInstance(position: Int): FragmentIntro {
            val fragmentIntro = FragmentIntro()
            val args = bundleOf(
                KEY_POSITION to position
            )
            // Arguments survive fragment recreation, unlike constructor parameters.
            fragmentIntro.arguments = args
            return fragmentIntro
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_intro
    }


    override fun initData() {
        arguments?.let {
            // getInt yields 0 if the key is absent.
            val pageNumber = it.getInt(KEY_POSITION)
            binding.imageResId = ViewPagerSlideAdapter.IntroPage.getImageResId(pageNumber)
            binding.title = ViewPagerSlideAdapter.IntroPage.getIntroduceTitle(pageNumber)
            binding.description = ViewPagerSlideAdapter.IntroPage.getIntroduceDescription(pageNumber)
        }
    }
}
