/*
 * Links the video-list layout to VideoListViewModel only through a click: a tap on recoverText
 * calls recoverList. No view data is bound. executeBindings attaches the listener when bit 2 is
 * set, which the constructor and invalidateAll do, while setViewModel sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import callback.ClickCallback;
import callback.ClickListener;

public final class VideoListBinding extends VideoListBaseBinding implements ClickCallback {
	/**
	 * Slots 2 to 5 are given here by id, slot 0 is the root and slot 1 the recover text.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ClickListener mCallback3;
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.checkboxSelectAll, 3);
		sViewsWithIds.put(R.id.textSelectAll, 4);
		sViewsWithIds.put(R.id.recyclerVideos, 5);
	}

	public VideoListBinding(View view) {
		this(view, mapBindings(null, view, 6, null, sViewsWithIds));
	}

	@Override
	public final void onClick(int sourceId) {
		// The model is read at click time, so a later setViewModel takes effect without
		// reattaching the listener; a null model drops the click.
		VideoListViewModel videoListViewModel = this.mViewModel;
		if (videoListViewModel != null) {
			videoListViewModel.recoverList();
		}
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		if ((dirtyFlags & 2) != 0) {
			this.recoverText.setOnClickListener(this.mCallback3);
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
		// With no observed fields, no LiveData change ever marks this binding dirty.
		return false;
	}

	private VideoListBinding(View view, Object[] bindings) {
		// Slot 1 is recoverText, and slots 2–5 are views reached only by id. The cast order must
		// follow the layout.
		super(view, (CheckBox) bindings[3], (RecyclerView) bindings[5], (MaterialToolbar) bindings[2], (TextView) bindings[1]);
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		this.recoverText.setTag(null);
		this.setRootTag(view);
		this.mCallback3 = new ClickListener(1, 0, this);
		synchronized (this) {
			// Bit 2 makes the first executeBindings() attach the recover listener.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public void setViewModel(VideoListViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 2, the only bit executeBindings checks.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for every variable id; the view model is set only through setViewModel.
		return false;
	}
}
