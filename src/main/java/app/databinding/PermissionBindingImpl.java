/*
 * Drives the permission screen from the allPermissionGranted flag in the view model's uiState, and
 * routes both continue texts to the view model. The dirty mask uses 0x1 for a uiState change, 0x2
 * for setViewModel, and 0x4 for construction or invalidateAll. Any of these bits refreshes the
 * texts and the switch, but only 0x4 attaches the click listeners. Reading uiState registers it as
 * local field 0, so its later changes come back through onFieldChange, set 0x1 and lead to another
 * pass. Clicks land in onClick with the id given to each ClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionViewModel;

import adapters.BindingAdapters;
import layouts.LayoutUtils;
import callback.ClickCallback;
import callback.ClickListener;

public final class PermissionBindingImpl extends PermissionBinding implements ClickCallback {

    /**
     * Ids here fill slots 6 to 13. The constructor reads slots 0 to 5 directly.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.imgPermission, 7);
        viewIdMap.put(R.id.tvDescription, 8);
        viewIdMap.put(R.id.viewBackgroundAccessFiles, 9);
        viewIdMap.put(R.id.viewSwitchPermission, 10);
        viewIdMap.put(R.id.guideLine, 11);
        viewIdMap.put(R.id.adView, 12);
        viewIdMap.put(R.id.layoutNative, 13);
    }

    public final ClickListener continueFullClickListener;
    public final ClickListener continueClickListener;

    public PermissionBindingImpl(View root) {
        // Fourteen slots, numbered 0 to 13.
        this(root, mapBindings(null, root, 14, null, viewIdMap));
    }

    private PermissionBindingImpl(View root, Object[] bindings) {
        // Slot 12 is passed as adView, while slot 5 is handled separately below. Slots 9 and 10
        // fill the last two View parameters, viewBackgroundAccessFiles and switchView.
        super(root,
            (View) bindings[12],
            (TextView) bindings[2],
            (TextView) bindings[4],
            (FrameLayout) bindings[3],
            (RelativeLayout) bindings[13],
            (SwitchCompat) bindings[1],
            (View) bindings[9],
            (View) bindings[10]);
        this.continueText.setTag(null);
        this.continueTextFull.setTag(null);
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Slot 5 has no entry in viewIdMap and is not kept in a field. It is handed to
        // LayoutUtils.bind only when present.
        View nativeAdView = (View) bindings[5];

        if (nativeAdView != null) {
            LayoutUtils.bind(nativeAdView);
        }

        this.permissionSwitch.setTag(null);

        setRootTag(root);
        // Each listener carries the id that onClick switches on: 2 for continueTextFull, 1 for
        // continueText.
        continueFullClickListener = new ClickListener(2, 0, this);
        continueClickListener = new ClickListener(1, 0, this);
        synchronized (this) {
            // Bit 0x4 is needed here because it is the only bit that attaches the click listeners,
            // and it also lies inside the 0x7 state mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock onFieldChange uses, so a uiState change flagged mid-pass is
            // handled next time.
            mDirtyFlags = 0;
        }

        PermissionViewModel viewModel = this.viewModel;

        androidx.lifecycle.LiveData viewModelUiState = null;
        PermissionViewModel.UiState viewModelUiStateGetValue = null;
        boolean viewModelUiStateGetValueAllPermissionGranted = false;
        // With no view model, uiState or value, the flag stays false. The adapters then receive
        // false, and the switch ends up unchecked and enabled.
        boolean notAllPermissionGranted = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }

            updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                viewModelUiStateGetValue = (PermissionViewModel.UiState) viewModelUiState.getValue();
            }

            if (viewModelUiStateGetValue != null) {
                viewModelUiStateGetValueAllPermissionGranted = viewModelUiStateGetValue.getAllPermissionGranted();
            }

            notAllPermissionGranted = !viewModelUiStateGetValueAllPermissionGranted;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindPermissionGranted(this.continueText, viewModelUiStateGetValueAllPermissionGranted);
            BindingAdapters.bindPermissionGranted(this.continueTextFull, viewModelUiStateGetValueAllPermissionGranted);

            if (this.permissionSwitch.isChecked() != viewModelUiStateGetValueAllPermissionGranted) {
                this.permissionSwitch.setChecked(viewModelUiStateGetValueAllPermissionGranted);
            }

            // Once all permissions are granted, the switch is checked and disabled. Example: a
            // flag of true gives setChecked(true) and setEnabled(false).
            this.permissionSwitch.setEnabled(notAllPermissionGranted);
        }

        // Only construction and invalidateAll set 0x4, so setViewModel or a uiState change leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueText.setOnClickListener(continueClickListener);
            this.continueTextFull.setOnClickListener(continueFullClickListener);
        }
    }

    /**
     * Only a whole-value change (fieldId 0) on local field 0 sets bit 0x1. The true result lets
     * the base class schedule the rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the registered uiState
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        // Both ids call openActivityMain, so the two continue texts act the same. A null view
        // model makes either click do nothing.
        switch (sourceId) {
            case 2: {
                PermissionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.openActivityMain();
                }

                break;
            }
            case 1: {
                PermissionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.openActivityMain();
                }

                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(PermissionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies within 0x7, so the next pass registers the new model's uiState and
            // refreshes the views, but leaves the click listeners in place.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 discards other pending bits. 0x4 alone makes the next pass redo both
            // the state views and the listeners.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so setViewModel is the only way to supply the view model.
        return false;
    }
}
