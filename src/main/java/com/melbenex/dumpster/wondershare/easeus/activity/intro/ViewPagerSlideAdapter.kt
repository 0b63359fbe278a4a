/*
 * Supplies the four pages of an intro ViewPager2 and the title, description and image for each
 * page. The page count comes from the IntroPage enum, and each position gets a FragmentIntro built
 * with that page's ordinal. The companion helpers map the same ordinals to string and drawable
 * resources. Position is the shared key, so the enum's order and count and every helper's branches
 * must stay in step.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.nlbn.ads.util.Admob

class ViewPagerSlideAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa.supportFragmentManager, fa.lifecycle) {
    override fun getItemCount(): Int {
        // The count follows the enum, so a new entry adds a page, and createFragment then needs a
        // matching branch or that position reaches the throw.
        return IntroPage.values().size
    }

    /**
     * Each branch passes the ordinal it compared against, so the fragment's argument always equals
     * position for 0 to 3.
     */
    override fun createFragment(position: Int): Fragment {
        if (position == IntroPage.FIRST.ordinal) {
            return FragmentIntro.newInstance(IntroPage.FIRST.ordinal)
        } else if (position == IntroPage.SECOND.ordinal) {
            return FragmentIntro.newInstance(IntroPage.SECOND.ordinal)
        } else if (position == IntroPage.THIRD.ordinal) {
            return FragmentIntro.newInstance(IntroPage.THIRD.ordinal)
        } else if (position == IntroPage.FOUR.ordinal) {
            return FragmentIntro.newInstance(IntroPage.FOUR.ordinal)
        }
        // Reached for any position outside the four ordinals, for example 4 or -1.
        throw IllegalStateException()
    }

    /**
     * Declaration order fixes the ordinals 0 to 3, which serve as page positions for the adapter
     * and for the helpers below.
     */
    enum class IntroPage {
        FIRST,
        SECOND,
        THIRD,
        FOUR;

        companion object {
            fun getIntroduceTitle(position: Int): String {
                // Any position other than 0, 1 or 2 takes the last branch, so FOUR and also an
                // out-of-range value such as 7 get device_storage_details.
                val idRes = if (position == FIRST.ordinal) R.string.label_introduce_title_first_page
                else if (position == SECOND.ordinal) R.string.label_introduce_title_second_page
                else if (position == THIRD.ordinal) R.string.label_introduce_title_third_page
                else R.string.device_storage_details
                // Strings are read through App.instance, not through a Context passed by the
                // caller.
                return App.instance.getString(idRes)
            }

            fun getIntroduceDescription(position: Int): String {
                val idRes =
                    if (position == FIRST.ordinal) R.string.label_introduce_description_first_page
                    else if (position == SECOND.ordinal) R.string.label_introduce_description_second_page
                    else if (position == THIRD.ordinal) R.string.manage_data_efficiently_ensuring_space_for_important_files_and_applications
                    else R.string.comprehensive_statistics_on_your_phone_s_storage_usage_by_data_type_video_image_adio_document
                return App.instance.getString(idRes)
            }

            /**
             * As with the text helpers, any position above 2 or below 0 falls through to the
             * fourth page's images.
             */
            fun getImageResId(position: Int): Int {
                return if (position == FIRST.ordinal) {
                    R.drawable.intro_first
                } else if (position == SECOND.ordinal) {
                    // The second and fourth images depend on Admob.getInstance().isLoadFullAds(); the first and third
                    // never do.
                    if (Admob.getInstance().isLoadFullAds()) R.drawable.intro_second
                    else R.drawable.intro_second_nor
                } else if (position == THIRD.ordinal) {
                    R.drawable.intro_third
                } else {
                    if (Admob.getInstance().isLoadFullAds()) R.drawable.intro_four
                    else R.drawable.intro_four_nor
                }
            }
        }
    }
}
