package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class IntroBaseBinding extends n_2 {

    public final View adContainer;

    public final FrameLayout pageContainer;

    public final ViewPager2 pager;

    public final TextView skipText;

    public final TabLayout tabs;

    public final TextView switchText;

    /**
     * Two TextViews in a row: the first becomes skipText and the second switchText, so swapped
     * arguments compile and bind the wrong view.
     */
    public IntroBaseBinding(View view, FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager2, TextView textView, TextView textView2, View view2) {
        super(view, 0, null);
        this.pageContainer = frameLayout;
        this.tabs = tabLayout;
        this.pager = viewPager2;
        this.skipText = textView;
        this.switchText = textView2;
        this.adContainer = view2;
    }
}
