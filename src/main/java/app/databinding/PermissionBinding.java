package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionViewModel;

/**
 * Views of the permission screen.
 */
public abstract class PermissionBinding extends ViewDataBinding {

    public final View accessView;

    public final TextView descriptionView;

    public final View dividerView;

    public final FrameLayout frameLayout;

    public final RelativeLayout relativeLayout;

    public final SwitchCompat permissionSwitch;

    public final TextView titleView;

    public final View backgroundView;

    protected PermissionViewModel viewModel;

    public PermissionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PermissionViewModel viewModel);

    /**
     * Arguments bind by position, not by field order: backgroundView first, accessView and
     * dividerView last. The three View parameters share a type, so a swap still
     * compiles.
     */
    public PermissionBinding(View view, View backgroundView, TextView titleView, TextView descriptionView, FrameLayout frameLayout, RelativeLayout relativeLayout, SwitchCompat permissionSwitch, View accessView, View dividerView) {
        super(null, view, 1);
        this.backgroundView = backgroundView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.permissionSwitch = permissionSwitch;
        this.accessView = accessView;
        this.dividerView = dividerView;
    }
}
