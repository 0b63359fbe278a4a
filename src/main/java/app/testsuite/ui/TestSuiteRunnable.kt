/*
 * Performs one of two UI actions on a test suite activity, chosen by the mode given at
 * construction: 0 finishes the activity, and any other value swaps views inside mContainer.
 */
package app.testsuite.ui

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

import android.view.ViewGroup
import android.widget.RelativeLayout

class TestSuiteRunnable(private val activity: TestSuiteActivity, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            EXIT_TEST_SUITE_MODE -> {
                activity.finish()
            }
            else -> {
                // Puts the wrapper's detached view into the container in place of its other view
                if (activity.mWebViewWrapper.c.parent == null) {
                    activity.mContainer.removeView(activity.mWebViewWrapper.b)
                    // MATCH_PARENT in both directions makes the added view fill the container; the
                    // parent check above keeps a second run from adding it twice.
                    activity.mContainer.addView(activity.mWebViewWrapper.c, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    activity.mWebViewWrapper.a()
                }
            }
        }
    }

    companion object {
        const val EXIT_TEST_SUITE_MODE = 0
    }
}
