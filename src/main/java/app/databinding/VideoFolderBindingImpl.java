/*
 * Keeps the video-folder views in step with a LiveData of ui state held by the view model.
 * setViewModel, invalidateAll and each state change set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, rereads the state when any of bits 1,
 * 2 or 4 is set, and rewrites visibility and the two total texts. A retry click travels from
 * mCallback2 through onClick to the model. The constructor maps views into 16 slots, binds the
 * included layout and queues the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import adapters.BindingAdapters;
import layouts.LayoutUtils;
import callback.ClickCallback;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Video-folder screen. isEmptyFolder picks between the empty group (emptyImage, emptyText and
 * retryText) and the list group. A retry click calls retryAgain().
 */
public final class VideoFolderBindingImpl extends VideoFolderBinding implements ClickCallback {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Bit 1 marks a state change, bit 2 a new view model, bit 4 the first pass or invalidateAll;
	 * every read and write happens under synchronized(this).
	 */
	public long mDirtyFlags;

	/**
	 * totalFolderLabel and totalFileLabel come from slots 3 and 7 and follow listVisible like the
	 * other list views.
	 */
	public final TextView totalFolderLabel;
	public final TextView totalFileLabel;
	/**
	 * Carries source id 1; onClick does not look at the id because retryText is the only clickable
	 * view.
	 */
	public final ClickListener mCallback2;

	static {
		// Ids without expressions take slots 13–15, after the bound views in 0–12, so 16 slots are
		// requested.
		sViewsWithIds.put(R.id.include, 13);
		sViewsWithIds.put(R.id.toolbar, 14);
		sViewsWithIds.put(R.id.guideline, 15);
	}

	public VideoFolderBindingImpl(View view) {
		this(view, mapBindings(null, view, 16, null, sViewsWithIds));
	}

	@Override
	public final void onClick(int sourceId) {
		// Read once so the null check and the call see the same object; a click with no view model
		// does nothing.
		VideoFolderViewModel videoFolderViewModel = this.viewModel;
		if (videoFolderViewModel != null) {
			videoFolderViewModel.retryAgain();
		}
	}

	@Override
	protected final void executeBindings() {
		String totalFolder;
		long dirtyFlags;
		androidx.lifecycle.LiveData uiState;
		boolean isEmptyFolder;
		boolean listVisible;
		String totalFile;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		VideoFolderViewModel videoFolderViewModel = this.viewModel;
		// Bits 1, 2 and 4 all force a fresh read of the state. Bit 1 comes from a state change,
		// and bit 4 only from the constructor.
		long uiStateFlags = dirtyFlags & 7;
		totalFolder = null;
		if (uiStateFlags != 0) {
			if (videoFolderViewModel != null) {
				uiState = videoFolderViewModel.getUiState();
			} else {
				uiState = null;
			}
			// Registers the state as local field 0, so its changes come back through
			// onFieldChange; a null state drops the observer of an earlier one.
			updateLiveDataRegistration(0, uiState);
			VideoFolderViewModel.UiState uiState2;
			if (uiState != null) {
				uiState2 = (VideoFolderViewModel.UiState) uiState.getValue();
			} else {
				uiState2 = null;
			}
			if (uiState2 != null) {
				// Example: a state with isEmptyFolder true shows emptyImage, emptyText and
				// retryText and hides the eight list views below.
				isEmptyFolder = uiState2.isEmptyFolder();
				totalFile = uiState2.getTotalFile();
				totalFolder = uiState2.getTotalFolder();
			} else {
				totalFile = null;
				// With no state, isEmptyFolder is false, so listVisible below becomes true. The list group shows with
				// null texts and the empty group hides.
				isEmptyFolder = false;
			}
			// listVisible is always the inverse of isEmptyFolder in this branch. Outside it both stay false, but they
			// go unused because the apply block also needs uiStateFlags.
			if (!isEmptyFolder) {
				listVisible = true;
			} else {
				listVisible = false;
			}
		} else {
			listVisible = false;
			totalFile = null;
			isEmptyFolder = false;
		}
		if (uiStateFlags != 0) {
			// isEmptyFolder and listVisible are opposites here, so after each rebind exactly one of the two groups is
			// visible.
			BindingAdapters.setVisible(this.emptyImage, isEmptyFolder);
			BindingAdapters.setVisible(this.folderArrow, listVisible);
			BindingAdapters.setVisible(this.totalFolderLabel, listVisible);
			BindingAdapters.setVisible(this.totalFileLabel, listVisible);
			BindingAdapters.setVisible(this.recyclerView, listVisible);
			BindingAdapters.setVisible(this.totalFolderText, listVisible);
			// totalFolder stays null when the state is missing, which clears the text.
			TextViewBindingAdapter.setText(this.totalFolderText, totalFolder);
			BindingAdapters.setVisible(this.totalFileText, listVisible);
			TextViewBindingAdapter.setText(this.totalFileText, totalFile);
			BindingAdapters.setVisible(this.emptyText, isEmptyFolder);
			BindingAdapters.setVisible(this.titleText, listVisible);
			BindingAdapters.setVisible(this.retryText, isEmptyFolder);
			BindingAdapters.setVisible(this.divider, listVisible);
		}
		// Bit 4 is set only in the constructor, so the retry listener is attached once.
		if ((dirtyFlags & 4) != 0) {
			this.retryText.setOnClickListener(this.mCallback2);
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
				// The cast matches the LiveData registered as field 0 in executeBindings.
				return onChangeViewModelUiState((androidx.lifecycle.LiveData) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData uiState, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		// Returning true tells the base binding a rebind is due; bit 1 passes the 7 mask but not
		// the 4 check.
		return true;
	}

	private VideoFolderBindingImpl(View view, Object[] objArr) {
		// The casts depend on the slot order: 0 root, 1–12 bound views, 14 toolbar. Changing the
		// layout order or sViewsWithIds without updating these indices gives a ClassCastException.
		super(view, (FrameLayout) objArr[12], (ImageView) objArr[9], (ImageView) objArr[2], (RecyclerView) objArr[8], (MaterialToolbar) objArr[14], (TextView) objArr[6], (TextView) objArr[4], (TextView) objArr[10], (TextView) objArr[5], (TextView) objArr[11], (View) objArr[1]);
		// This -1 is replaced by 4 below before requestRebind runs.
		this.mDirtyFlags = -1L;
		// binds the included layout, if present
		Object include = objArr[13];
		if (include != null) {
			LayoutUtils.bind((View) include);
		}
		this.frameLayout.setTag(null);
		this.emptyImage.setTag(null);
		this.folderArrow.setTag(null);
		((ConstraintLayout) objArr[0]).setTag(null);
		TextView textView = (TextView) objArr[3];
		this.totalFolderLabel = textView;
		textView.setTag(null);
		TextView textView2 = (TextView) objArr[7];
		this.totalFileLabel = textView2;
		textView2.setTag(null);
		this.recyclerView.setTag(null);
		this.totalFolderText.setTag(null);
		this.totalFileText.setTag(null);
		this.emptyText.setTag(null);
		this.titleText.setTag(null);
		this.retryText.setTag(null);
		this.divider.setTag(null);
		this.setRootTag(view);
		this.mCallback2 = new ClickListener(1, 0, this);
		synchronized (this) {
			// Bit 4 makes the first executeBindings() read the state and attach the retry listener.
			this.mDirtyFlags = 4L;
		}
		this.requestRebind();
	}

	@Override
	public void setViewModel(VideoFolderViewModel viewModel) {
		// Stored before bit 2 is set, so the next pass reads this model; bit 2 passes the 7 mask
		// but not the 4 check, so the retry listener is left as it is.
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces pending bits with 4, so the state is reread and the retry listener is set
			// again.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable is accepted by id; setViewModel is the only way to give this binding its
		// model.
		return false;
	}
}
