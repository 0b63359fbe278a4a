package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel;

/**
 * Holds the control-center views. super gets 1 observed field, and ControlCenterBinding handles it
 * as index 0, the view model's UI state.
 */
public abstract class ControlCenterBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read on every rebind and every click. While null, clicks are dropped and the layout shows
     * its "permissions missing" state.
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

    public ControlCenterBaseBinding(View view, View view2, ImageButton imageButton, FrameLayout frameLayout, ConstraintLayout constraintLayout, SwitchCompat switchCompat, TextView textView, View view3, View view4) {
        super(null, view, 1);
        this.adView = view2;
        this.backButton = imageButton;
        this.nativeAdLayout = frameLayout;
        this.main = constraintLayout;
        this.permissionSwitch = switchCompat;
        this.textNavigation = textView;
        this.viewBackgroundAccessFiles = view3;
        this.switchView = view4;
    }
}
