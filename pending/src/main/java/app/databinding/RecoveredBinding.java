package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the recovered files screen: tabs over a ViewPager2, a title, and emptyGroup and
 * contentGroup. viewModel is a plain public field, and nothing in this class observes it or pushes
 * its state to the views.
 */
public abstract class RecoveredBinding extends ViewDataBinding {

  public RecoveredViewModel viewModel;

  public final FrameLayout contentFrame;

  public final Group emptyGroup;

  public final Group contentGroup;

  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final MaterialToolbar toolbar;

  public final ViewPager2 viewPager;

  public RecoveredBinding(View root, FrameLayout contentFrame, Group emptyGroup,
      Group contentGroup, ConstraintLayout rootLayout, TabLayout tabLayout, TextView titleText,
      MaterialToolbar toolbar, ViewPager2 viewPager) {
    // Passes 1, as the shown bindings whose j observes localFieldId 0 also do.
    super(root, 1, null);
    this.contentFrame = contentFrame;
    this.emptyGroup = emptyGroup;
    this.contentGroup = contentGroup;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
