/*
 * Holds the control-center layout's views and its view model for data binding. A subclass supplies
 * setViewModel and the binding logic, while this class only stores what the constructor receives.
 * The count of one passed to ViewDataBinding reserves a single observed field, which the subclass
 * uses to watch the view model's UI-state LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel;

public abstract class ControlCenterBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel and may be null, in which case the subclass binds
     * default values.
     */
    public ControlCenterViewModel mViewModel;

    public ControlCenterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ControlCenterViewModel viewModel);

    public final View adView;

    public final ImageButton backButton;

    public final FrameLayout nativeAdLayout;

    public final ConstraintLayout main;

    public final SwitchCompat permissionSwitch;

    public final TextView textNavigation;

    public final View viewBackgroundAccessFiles;

    public final View switchView;

    public ControlCenterBaseBinding(View view, View adView, ImageButton backButton, FrameLayout nativeAdLayout, ConstraintLayout main, SwitchCompat permissionSwitch, TextView textNavigation, View viewBackgroundAccessFiles, View switchView) {
        super(null, view, 1);
        this.adView = adView;
        this.backButton = backButton;
        this.nativeAdLayout = nativeAdLayout;
        this.main = main;
        this.permissionSwitch = permissionSwitch;
        this.textNavigation = textNavigation;
        this.viewBackgroundAccessFiles = viewBackgroundAccessFiles;
        this.switchView = switchView;
    }
}
