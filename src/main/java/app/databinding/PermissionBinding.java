/*
 * Abstract binding base for the permission screen. It holds the two continue texts, the permission
 * switch, the ad and layout containers, and the view model that subclasses set.
 * PermissionBindingImpl fills these fields from a mapped view array and drives the texts and the
 * switch from the view model's uiState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionViewModel;

public abstract class PermissionBinding extends ViewDataBinding {

    public final View viewBackgroundAccessFiles;

    public final TextView continueTextFull;

    public final View switchView;

    public final FrameLayout frameLayout;

    public final RelativeLayout relativeLayout;

    public final SwitchCompat permissionSwitch;

    public final TextView continueText;

    public final View adView;

    /**
     * Read at click time by PermissionBindingImpl.onClick, so it may be null until setViewModel
     * runs.
     */
    protected PermissionViewModel viewModel;

    public PermissionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PermissionViewModel viewModel);

    /**
     * Arguments bind by position, not by field order: adView first, viewBackgroundAccessFiles and
     * switchView last. The three View parameters share a type, so a swap still
     * compiles.
     */
    public PermissionBinding(View view, View adView, TextView continueText, TextView continueTextFull, FrameLayout frameLayout, RelativeLayout relativeLayout, SwitchCompat permissionSwitch, View viewBackgroundAccessFiles, View switchView) {
        // The 1 reserves the single observable slot, which the implementation uses for uiState.
        super(null, view, 1);
        this.adView = adView;
        this.continueText = continueText;
        this.continueTextFull = continueTextFull;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.permissionSwitch = permissionSwitch;
        this.viewBackgroundAccessFiles = viewBackgroundAccessFiles;
        this.switchView = switchView;
    }
}
