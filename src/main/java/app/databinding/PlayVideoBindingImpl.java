/*
 * Keeps the toolbar title equal to the fileName in the PlayVideoViewModel's uiState LiveData.
 * setViewModel sets bit 2, a uiState change sets bit 1 through onFieldChange, and invalidateAll
 * sets bit 4. When any bit is set, executeBindings takes the bits under the lock, re-registers the
 * LiveData and writes the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public final class PlayVideoBindingImpl extends PlayVideoBinding {

  public static final SparseIntArray viewIdsByIndex;

  static {
    // Only the button (slot 2) and the player view (slot 3) are found by id. rootLayout (slot 0)
    // and toolbar (slot 1) come from layout tags, which the constructor clears.
    viewIdsByIndex = new SparseIntArray();
    viewIdsByIndex.put(R.id.buttonVideoDetail, 2);
    viewIdsByIndex.put(R.id.playerView, 3);
  }

  public long pendingFlags = -1L;

  public PlayVideoBindingImpl(View root) {
    this(root, mapBindings(null, root, 4, null, viewIdsByIndex));
  }

  private PlayVideoBindingImpl(View root, Object[] bindings) {
    super(
            root,
            (ImageButton) bindings[2],
            (ConstraintLayout) bindings[0],
            (PlayerView) bindings[3],
            (MaterialToolbar) bindings[1]);
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 4 makes the first pass register uiState and set the title.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized (this) {
        pendingFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    // Clearing the bits under the lock keeps any bit set during this pass for the next one.
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    PlayVideoViewModel viewModel = this.viewModel;
    String viewModelGetFileName = null;
    if ((dirtyFlags & 7L) != 0L) {
      androidx.lifecycle.LiveData viewModelUiState = null;
      if (viewModel != null) {
        // read viewModel.uiState
        viewModelUiState = viewModel.getUiState();
      }
      // A null source removes the previous registration, so a cleared viewModel stops title
      // updates.
      updateLiveDataRegistration(0, viewModelUiState);

      PlayVideoViewModel.UiState viewModelUiStateGetValue = null;
      if (viewModelUiState != null) {
        // read viewModel.uiState.getValue()
        viewModelUiStateGetValue = (PlayVideoViewModel.UiState) viewModelUiState.getValue();
      }

      if (viewModelUiStateGetValue != null) {
        // read viewModel.uiState.getValue().fileName
        viewModelGetFileName = viewModelUiStateGetValue.getFileName();
      }
    }
    if ((dirtyFlags & 7L) != 0L) {
      // With no model or no state value, the title is set to null.
      this.toolbar.setTitle(viewModelGetFileName);
    }
  }

  @Override
  public void setViewModel(PlayVideoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      pendingFlags |= 2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; use setViewModel.
    return false;
  }
}
