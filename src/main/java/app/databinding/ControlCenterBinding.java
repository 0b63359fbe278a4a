/*
 * Binds the control-center layout to ControlCenterViewModel through a dirty-flag word: bit 1 marks
 * a new UI-state value, bit 2 a new view model and bit 4 a full rebind. Each requestRebind leads
 * to executeBindings, which takes and clears the flags and reads the current UiState. From
 * allPermissionGranted it sets back-button visibility, the switch's checked and enabled state, and
 * navigation-text visibility. Clicks come back through onClick and go to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel;

import adapters.BindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import layouts.LayoutUtils;

public final class ControlCenterBinding extends ControlCenterBaseBinding implements ClickCallback {
	/**
	 * Slots 6 to 13 are given here by view id, and the constructor reads the other slots by fixed
	 * index.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ClickListener mCallback2;
	public final ClickListener mCallback3;
	/**
	 * Pending-change bits, always read and written under synchronized(this): 1 means uiState
	 * changed, 2 means the view model was set, and 4 means everything.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.txtTitle, 6);
		sViewsWithIds.put(R.id.imgPermission, 7);
		sViewsWithIds.put(R.id.tvDescription, 8);
		sViewsWithIds.put(R.id.viewBackgroundAccessFiles, 9);
		sViewsWithIds.put(R.id.viewSwitchPermission, 10);
		sViewsWithIds.put(R.id.guideLine, 11);
		sViewsWithIds.put(R.id.adView, 12);
		sViewsWithIds.put(R.id.layout_native, 13);
	}

	public ControlCenterBinding(View view) {
		this(view, mapBindings(null, view, 14, null, sViewsWithIds));
	}

	@Override
	public final void onClick(int sourceId) {
		if (sourceId != 1) {
			if (sourceId == 2) {
				ControlCenterViewModel controlCenterViewModel = this.mViewModel;
				if (controlCenterViewModel != null) {
					controlCenterViewModel.navigation();
					return;
				}
				return;
			}
			return;
		}
		ControlCenterViewModel controlCenterViewModel = this.mViewModel;
		if (controlCenterViewModel != null) {
			controlCenterViewModel.onBackClick();
		}
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		androidx.lifecycle.LiveData viewModelUiState;
		ControlCenterViewModel.UiState viewModelUiStateGetValue;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ControlCenterViewModel controlCenterViewModel = this.mViewModel;
		boolean notAllPermissionGranted = false;
		boolean allPermissionGranted;
		// Mask 7 covers all three bits, so a new state, a new view model or a full rebind each
		// recompute the views.
		long viewModelDirtyFlags = dirtyFlags & 7;
		if (viewModelDirtyFlags != 0) {
			if (controlCenterViewModel != null) {
				viewModelUiState = controlCenterViewModel.getUiState();
			} else {
				viewModelUiState = null;
			}
			// Ties observed field 0 to the current LiveData, so its value changes come back
			// through onFieldChange with localFieldId 0.
			updateLiveDataRegistration(0, viewModelUiState);
			if (viewModelUiState != null) {
				viewModelUiStateGetValue = (ControlCenterViewModel.UiState) viewModelUiState.getValue();
			} else {
				viewModelUiStateGetValue = null;
			}
			if (viewModelUiStateGetValue != null) {
				allPermissionGranted = viewModelUiStateGetValue.getAllPermissionGranted();
			} else {
				allPermissionGranted = false;
			}
			// notAllPermissionGranted also holds when no state exists. For example, uiState null
			// gives false, so notAllPermissionGranted is true: back shown, switch unchecked and
			// enabled, navigation hidden.
			if (!allPermissionGranted) {
				notAllPermissionGranted = true;
			}
		} else {
			allPermissionGranted = false;
		}
		if (viewModelDirtyFlags != 0) {
			BindingAdapters.setVisible(this.backButton, notAllPermissionGranted);
			// Set only when the value differs, so the same value is not set again; once every
			// permission is granted, the switch shows checked and is disabled.
			if (this.permissionSwitch.isChecked() != allPermissionGranted) {
				this.permissionSwitch.setChecked(allPermissionGranted);
			}
			this.permissionSwitch.setEnabled(notAllPermissionGranted);
			BindingAdapters.setVisible(this.textNavigation, allPermissionGranted);
		}
		// Listeners are attached only on a full rebind (bit 4), which the constructor and
		// invalidateAll set; a view-model change alone leaves them as they were.
		if ((dirtyFlags & 4) != 0) {
			this.backButton.setOnClickListener(this.mCallback2);
			this.textNavigation.setOnClickListener(this.mCallback3);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelUiState((androidx.lifecycle.LiveData) object, fieldId);
			default:
				return false;
		}
	}

	/**
	 * Only fieldId 0 counts as a change. It marks bit 1 so the next executeBindings reads the new
	 * UiState, and returns true so the base class schedules a rebind.
	 */
	private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData viewModelUiState, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		return true;
	}

	@Override
	public void setViewModel(ControlCenterViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 4 alone satisfies both mask 7 and the listener
			// check.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	private ControlCenterBinding(View view, Object[] bindings) {
		// Slots 0 to 4 hold the root, back button, navigation text, switch and native-ad
		// container, slot 5 holds the include, and 6 to 13 come from sViewsWithIds; the casts must
		// match these indexes.
		super(view, (View) bindings[12], (ImageButton) bindings[1], (FrameLayout) bindings[4], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[3], (TextView) bindings[2], (View) bindings[9], (View) bindings[10]);
		this.mDirtyFlags = -1L;
		Guideline guideLine = (Guideline) bindings[11];
		ImageView imgPermission = (ImageView) bindings[7];
		RelativeLayout layoutNative = (RelativeLayout) bindings[13];
		TextView tvDescription = (TextView) bindings[8];
		TextView txtTitle = (TextView) bindings[6];
		this.backButton.setTag(null);
		this.nativeAdLayout.setTag(null);
		this.main.setTag(null);
		// binds the included layout, if present
		Object include = bindings[5];
		if (include != null) {
			LayoutUtils.bind((View) include);
		}
		this.permissionSwitch.setTag(null);
		this.textNavigation.setTag(null);
		this.setRootTag(view);
		this.mCallback2 = new ClickListener(1, 0, this);
		this.mCallback3 = new ClickListener(2, 0, this);
		synchronized (this) {
			// Bit 4 makes the first executeBindings() read the state and attach both listeners.
			this.mDirtyFlags = 4L;
		}
		this.requestRebind();
	}
}
