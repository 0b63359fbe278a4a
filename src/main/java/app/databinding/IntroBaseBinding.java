package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class IntroBaseBinding extends ViewDataBinding {

    public final View adContainer;

    public final FrameLayout frNativeAds;

    public final ViewPager2 pager;

    public final TextView tvSwitch;

    public final TabLayout tabs;

    public final TextView tvSwitchFull;

    /**
     * Two TextViews in a row: the first becomes tvSwitch and the second tvSwitchFull, so swapped
     * arguments compile and bind the wrong view.
     */
    public IntroBaseBinding(View view, FrameLayout frNativeAds, TabLayout tabs, ViewPager2 pager, TextView tvSwitch, TextView tvSwitchFull, View adContainer) {
        super(null, view, 0);
        this.frNativeAds = frNativeAds;
        this.tabs = tabs;
        this.pager = pager;
        this.tvSwitch = tvSwitch;
        this.tvSwitchFull = tvSwitchFull;
        this.adContainer = adContainer;
    }
}
