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
     * Arguments bind by position, not by field order. view2 goes to backgroundView, view3 to
     * accessView and view4 to dividerView. The three View parameters share a type, so a swap still
     * compiles.
     */
    public PermissionBinding(View view, View view2, TextView textView, TextView textView2, FrameLayout frameLayout2, RelativeLayout relativeLayout2, SwitchCompat switchCompat, View view3, View view4) {
        super(null, view, 1);
        this.backgroundView = view2;
        this.titleView = textView;
        this.descriptionView = textView2;
        this.frameLayout = frameLayout2;
        this.relativeLayout = relativeLayout2;
        this.permissionSwitch = switchCompat;
        this.accessView = view3;
        this.dividerView = view4;
    }
}
