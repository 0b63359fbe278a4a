/*
 * Holds process-wide mutable ad state and some small helpers in one singleton. The native ad
 * listeners in this package write the cached NativeAd fields and clear some of them once an ad is
 * shown, so screens read whatever ad is cached at that moment, or null. Every on/off switch starts
 * true and stays so until other code assigns it, and @JvmField exposes each one to Java callers as
 * a plain static field. The helpers for video length, size and time formatting, connectivity and
 * the keyboard keep no state and do not touch the ad fields.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

object AdUtils {

    // ================= NATIVE ADS =================
    @JvmField
    var nativeAdMain: NativeAd? = null
    @JvmField
    var nativeAdTop: NativeAd? = null
    @JvmField
    var nativeAdBottom: NativeAd? = null
    /**
     * NativeAdInflateListener sets this for kind 0 and sets it back to null after that ad's
     * impression.
     */
    @JvmField
    var nativeAdPreview: NativeAd? = null

    // ================= INTERSTITIAL =================
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var interstitialAdBackup: InterstitialAd? = null
    @JvmField
    var lastInterstitialTime = 0L

    // ================= FLAGS & TIMESTAMPS =================
    @JvmField
    var isReferralUpdateOpen: Boolean = false
    @JvmField
    var adsEnabled: Boolean = true
    @JvmField
    var loadTimeoutSeconds = 15

    // ================= ADS CONFIGURATION =================
    @JvmField
    var splashAd: Boolean = true
    @JvmField
    var bannerAd: Boolean = true
    @JvmField
    var interstitialAdEnabled: Boolean = true
    @JvmField
    var nativeAdEnabled: Boolean = true
    @JvmField
    var rewardedAd: Boolean = true
    @JvmField
    var openAd: Boolean = true
    @JvmField
    var bannerCollapsibleAd: Boolean = true
    @JvmField
    var onboardingActivity: Boolean = true
    @JvmField
    var languageActivity: Boolean = true
    @JvmField
    var permissionActivity: Boolean = true
    @JvmField
    var subscriptionActivity: Boolean = true
    @JvmField
    var mainScreen: Boolean = true
    @JvmField
    var trashActivity: Boolean = true
    @JvmField
    var recentActivity: Boolean = true
    @JvmField
    var recoveredItemsActivity: Boolean = true
    @JvmField
    var settingActivity: Boolean = true
    @JvmField
    var appExitDialog: Boolean = true
    @JvmField
    var imagePreviewActivity: Boolean = true
    @JvmField
    var videoPreviewActivity: Boolean = true
    @JvmField
    var audioPreviewActivity: Boolean = true
    @JvmField
    var scanningScreen: Boolean = true
    @JvmField
    var scanningCompleted: Boolean = true
    @JvmField
    var splashActivity: Boolean = true

    // ================= REMOTE CONFIG FLAGS =================
    // Set from Remote Config by the splash screen's UpdateCallback; these defaults hold until then.
    // Each flag is named after the Remote Config key it is read from.
    @JvmField
    var isLoadBannerCollapse: Boolean = true
    @JvmField
    var switchBannerCollapseBannerDefault: Boolean = true
    @JvmField
    var isLoadBannerAll: Boolean = true
    @JvmField
    var isLoadNativeLanguage: Boolean = true
    @JvmField
    var isLoadNativeLanguageSetting: Boolean = true
    @JvmField
    var isLoadNativeIntro1: Boolean = true
    @JvmField
    var isLoadNativeIntro2: Boolean = true
    @JvmField
    var isLoadNativeIntro3: Boolean = true
    @JvmField
    var isLoadNativeIntro4: Boolean = true
    @JvmField
    var isLoadNativeHome: Boolean = true
    @JvmField
    var isLoadNativeActive: Boolean = true
    @JvmField
    var isLoadNativeDetail: Boolean = true
    @JvmField
    var isLoadNativeSuccessfully: Boolean = true
    @JvmField
    var isLoadNativeScan: Boolean = true
    @JvmField
    var isLoadNativePicture: Boolean = true
    @JvmField
    var isLoadInterComplete: Boolean = true
    @JvmField
    var isLoadInterRecovered: Boolean = true
    @JvmField
    var isLoadNativeLanguageSelect: Boolean = true
    @JvmField
    var isLoadInterIntro: Boolean = true
    @JvmField
    var isLoadNativePermission: Boolean = true
    @JvmField
    var isLoadInterBack: Boolean = true
    @JvmField
    var isLoadNativeExit: Boolean = true
    @JvmField
    var isLoadNativePermissionStorage: Boolean = true
    @JvmField
    var isLoadInterHome: Boolean = true
    @JvmField
    var interstitialIntervalSeconds: Int = 0

    // ================= AD LOAD TIME =================
    @JvmField
    var adLoadTime: Long = 0

    @JvmStatic
    fun getVideoDuration(videoFilePath: String): Long {
        // Reads the container's duration tag, a millisecond string, and parses it to Long. A
        // missing tag gives 0, and so does any exception, such as a bad path or a non-numeric
        // value. The finally block releases the retriever on every path, including the early
        // returns.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoFilePath)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            retriever.release()
        }
    }

    @JvmStatic
    fun formatFileSize(size: Long): Pair<Double, String> {
        // Picks the largest unit whose value reaches 0.1, stepping by 1024. For example,
        // 200,000,000 bytes is about 0.186 GB and returns (0.186, "Gb"). 50,000 bytes is only
        // 0.048 MB but 48.8 KB, so it returns Kb. 100 bytes is 0.098 KB and falls through to
        // Bytes.
        val sizeInGB = size / (1024.0 * 1024.0 * 1024.0)
        if (sizeInGB >= 0.1) {
            return Pair(sizeInGB, "Gb")
        }

        val sizeInMB = size / (1024.0 * 1024.0)
        if (sizeInMB >= 0.1) {
            return Pair(sizeInMB, "Mb")
        }

        val sizeInKB = size / 1024.0
        if (sizeInKB >= 0.1) {
            return Pair(sizeInKB, "Kb")
        }

        return Pair(size.toDouble(), "Bytes")
    }

    @JvmStatic
    fun formatDuration(duration: Long): String {
        // The duration is in milliseconds. For example, 3,725,000 gives hours 1, minutes 2 and
        // seconds 5, printed as 01:02:05, while 65,000 has no hours and prints as 01:05. Hours are
        // taken modulo 24.
        val seconds = duration / 1000 % 60
        val minutes = duration / (1000 * 60) % 60
        val hours = duration / (1000 * 60 * 60) % 24
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only networks whose type name is WIFI or MOBILE, compared without case, and that report
        // connected are counted. Every other type is ignored, and an empty list returns false.
        val allNetworkInfo = connMgr.allNetworkInfo
        var wifi = false
        var mobile = false

        for (networkInfo in allNetworkInfo) {
            if (networkInfo.typeName.equals("WIFI", ignoreCase = true) && networkInfo.isConnected) {
                wifi = true
            }
            if (networkInfo.typeName.equals("MOBILE", ignoreCase = true) && networkInfo.isConnected) {
                mobile = true
            }
        }

        return wifi || mobile
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // Does nothing for a null activity or for one with no focused view, because the window
        // token comes from the focused view.
        if (activity == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = activity.currentFocus
        if (currentFocusedView != null) {
            imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }
}
