/*
 * Binds the photo detail screen to a PhotoDetailViewModel. The constructor prepares the views and
 * sets bit 4; requestRebind then leads to executeBindings. That pass reads the model's uiState
 * LiveData, registers it in observed slot 0, and writes the toolbar title, the two texts and the
 * recover button's visibility. Later changes come in through onFieldChange (bit 1) or setViewModel
 * (bit 2). Each pass takes and clears mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import adapters.BindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;

/**
 * Fills the photo details from the view model's UI state and sends the recover button click to
 * recoverPhoto().
 */
public final class PhotoDetailBindingImpl extends PhotoDetailBinding implements ClickCallback {
	/**
	 * Only the image view has an id entry, in slot 5. Slots 0 to 4 have no entry here, which is
	 * why mapBindings is asked for 6 slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Bit 1 marks a uiState change, bit 2 a new model and bit 4 the initial or full pass. All
	 * access is synchronized on this.
	 */
	public long mDirtyFlags;

	/**
	 * The recover button text from slot 4. It is not passed to the superclass, so this class keeps
	 * and binds it itself.
	 */
	public final TextView mboundView4;
	/**
	 * Carries source id 1. onClick ignores the id, so any click this listener delivers calls
	 * recoverPhoto.
	 */
	public final ClickListener mCallback1;

	static {
		sViewsWithIds.put(R.id.imageViewPhotoDetail, 5);
	}

	public PhotoDetailBindingImpl(View view) {
		this(view, mapBindings(null, view, 6, null, sViewsWithIds));
	}

	@Override
	public final void onClick(int sourceId) {
		// The model is read once into a local; a click that arrives before setViewModel does
		// nothing.
		PhotoDetailViewModel photoDetailViewModel = this.mViewModel;
		if (photoDetailViewModel != null) {
			photoDetailViewModel.recoverPhoto();
		}
	}

	@Override
	protected final void executeBindings() {
		String photoName;
		long dirtyFlags;
		String lastModified;
		androidx.lifecycle.LiveData uiState;
		boolean recoverButtonVisible;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		PhotoDetailViewModel photoDetailViewModel = this.mViewModel;
		// Bits 1, 2 and 4 all force a fresh read of the state. Bit 1 is set when the observed
		// state changes. In this class only the constructor sets bit 4.
		long uiStateFlags = dirtyFlags & 7;
		photoName = null;
		String photoSize;
		if (uiStateFlags != 0) {
			if (photoDetailViewModel != null) {
				uiState = photoDetailViewModel.getUiState();
			} else {
				uiState = null;
			}
			// Called even when uiState is null.
			updateLiveDataRegistration(0, uiState);
			PhotoDetailViewModel.UiState uiStateValue;
			if (uiState != null) {
				uiStateValue = (PhotoDetailViewModel.UiState) uiState.getValue();
			} else {
				uiStateValue = null;
			}
			if (uiStateValue != null) {
				photoSize = uiStateValue.getPhotoSize();
				recoverButtonVisible = uiStateValue.getRecoverButtonVisible();
				lastModified = uiStateValue.getPhotoLastModified();
				photoName = uiStateValue.getPhotoName();
			} else {
				// No state yet: the recover button is hidden and all texts and the title get null.
				recoverButtonVisible = false;
				lastModified = null;
				photoSize = null;
			}
		} else {
			// These defaults are never written to a view, because the writing block below uses the
			// same uiStateFlags test. They exist only so the variables are definitely assigned.
			recoverButtonVisible = false;
			lastModified = null;
			photoSize = null;
		}
		// For example, flags 2 from setViewModel give 2 & 7 = 2, so all four views are rewritten
		// from the new model's state, while 2 & 4 = 0 leaves the listener as it is.
		if (uiStateFlags != 0) {
			BindingAdapters.setVisible(this.mboundView4, recoverButtonVisible);
			TextViewBindingAdapter.setText(this.lastModifiedView, lastModified);
			TextViewBindingAdapter.setText(this.photoSizeView, photoSize);
			this.toolbar.setTitle(photoName);
		}
		// Bit 4 comes only from the constructor, so the listener is attached once, on the first
		// rebind.
		if ((dirtyFlags & 4) != 0) {
			this.mboundView4.setOnClickListener(this.mCallback1);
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
		// Only observed slot 0, the UI state, is handled. Any other slot is declined without
		// touching the flags.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelUiState((androidx.lifecycle.LiveData) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData uiState, int fieldId) {
		// Only field id 0 marks the binding dirty. Other ids return false and leave the flags
		// unchanged.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		return true;
	}

	@Override
	public void setViewModel(PhotoDetailViewModel viewModel) {
		// The model is stored before bit 2 is set, so the requested pass reads the new model and
		// re-registers slot 0 on its uiState.
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets exactly 4 and drops any other bits. Bit 4 passes the 7 mask as well as the
			// listener test, so one pass rereads the state and attaches the listener again.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false; the model is set only through setViewModel.
		return false;
	}

	private PhotoDetailBindingImpl(View view, Object[] bindings) {
		// Slot 5 is cast to ImageView, 0 to ConstraintLayout, 2 and 3 to TextView, and 1 to
		// MaterialToolbar. A layout with a different view type at any of these slots throws here.
		super(view, (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (MaterialToolbar) bindings[1]);
		// All bits stay set while the views are prepared. The value is replaced by 4 just before
		// requestRebind().
		this.mDirtyFlags = -1L;
		this.constraintLayout.setTag(null);
		TextView textView = (TextView) bindings[4];
		this.mboundView4 = textView;
		textView.setTag(null);
		this.lastModifiedView.setTag(null);
		this.photoSizeView.setTag(null);
		this.toolbar.setTag(null);
		this.setRootTag(view);
		// The listener must exist before the first pass, because that pass attaches it to
		// mboundView4.
		this.mCallback1 = new ClickListener(1, 0, this);
		synchronized (this) {
			// Bit 4 makes the first executeBindings() both read the state and attach the click listener.
			this.mDirtyFlags = 4L;
		}
		this.requestRebind();
	}
}
