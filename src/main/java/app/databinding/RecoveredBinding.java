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
 * contentGroup. Nothing in this class observes viewModel or pushes its state to the views; the
 * subclass does.
 */
public abstract class RecoveredBinding extends ViewDataBinding {

  protected RecoveredViewModel viewModel;

  public RecoveredViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(RecoveredViewModel viewModel);

  public final FrameLayout contentFrame;

  public final Group emptyGroup;

  public final Group contentGroup;

  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  public final TextView textDeleteFiles;

  public final MaterialToolbar toolbar;

  public final ViewPager2 viewPager;

  public RecoveredBinding(View root, FrameLayout contentFrame, Group emptyGroup,
      Group contentGroup, ConstraintLayout rootLayout, TabLayout tabLayout, TextView textDeleteFiles,
      MaterialToolbar toolbar, ViewPager2 viewPager) {
    // Passes 1, as the shown bindings whose onFieldChange observes localFieldId 0 also do.
    super(null, root, 1);
    this.contentFrame = contentFrame;
    this.emptyGroup = emptyGroup;
    this.contentGroup = contentGroup;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.textDeleteFiles = textDeleteFiles;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
