/*
 * Supplies a ViewPager2 with the pages of the recovered-items screen, choosing each page's
 * fragment by comparing its position with FileType ordinals. Photo and video positions get their
 * own fragments. The audio position and every other position share the files fragment, which is
 * passed the AUDIO or DOCUMENTS ordinal, so page order follows the FileType enum order.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesFragment
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoFragment
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoFragment
import model.FileType

class RecoveredPagerAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    companion object {
        /**
         * This count is the only limit on the positions given to createFragment, so here they run
         * from 0 to 3.
         */
        private const val HISTORY_ITEM_COUNT = 4
    }

    override fun getItemCount(): Int = HISTORY_ITEM_COUNT

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            FileType.PHOTO.ordinal -> RecoveredPhotoFragment.create()
            FileType.VIDEO.ordinal -> RecoveredVideoFragment.create()
            // Any position that matches none of the PHOTO, VIDEO or AUDIO ordinals falls through
            // to the documents list.
            FileType.AUDIO.ordinal -> RecoveredFilesFragment.create(FileType.AUDIO.ordinal)
            else -> RecoveredFilesFragment.create(FileType.DOCUMENTS.ordinal)
        }
    }
}
