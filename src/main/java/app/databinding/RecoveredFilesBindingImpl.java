/*
 * Shows the select checkbox and select-all text only while the RecoveredFilesViewModel's uiState
 * StateFlow reports data. Unlike the LiveData bindings, it registers the flow through
 * ViewDataBindingKtx. The flag bits follow the same scheme: 1 for a state change, 2 for
 * setViewModel and 4 for invalidateAll. executeBindings clears them under the lock before it reads
 * the state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesViewModel;

import adapters.BindingAdapters;
import kotlinx.coroutines.flow.StateFlow;

public final class RecoveredFilesBindingImpl extends RecoveredFilesBinding {

  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    // Only recyclerRecovered, in slot 3, is listed. Slots 0 to 2 are cast by position and tag-cleared.
    viewIdsByIndex.put(R.id.recyclerRecovered, 3);
  }

  public long pendingFlags = -1L;

  public RecoveredFilesBindingImpl(View root) {
    this(root, mapBindings(null, root, 4, null, viewIdsByIndex));
  }

  private RecoveredFilesBindingImpl(View root, Object[] bindings) {
    super(
            root,
            (CheckBox) bindings[1],
            (RecyclerView) bindings[3],
            (TextView) bindings[2]);
    this.selectCheckBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.selectAllText.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 4 makes the first pass register the flow and set visibility.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    boolean hasData = false;
    boolean viewModelIsEmptyData = false;
    RecoveredFilesViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 7L) != 0L) {
      StateFlow<RecoveredFilesViewModel.UiState> viewModelUiState = null;
      if (viewModel != null) {
        // read viewModel.uiState
        viewModelUiState = viewModel.getUiState();
      }
      // The flow is collected only while the binding has a lifecycle owner, and a null flow
      // removes the earlier registration.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);

      RecoveredFilesViewModel.UiState viewModelUiStateGetValue = null;
      if (viewModelUiState != null) {
        // read viewModel.uiState.getValue()
        viewModelUiStateGetValue = viewModelUiState.getValue();
      }

      if (viewModelUiStateGetValue != null) {
        // read viewModel.uiState.getValue().isEmptyData
        viewModelIsEmptyData = viewModelUiStateGetValue.isEmptyData();
      }
      // Example: isEmptyData true gives hasData false and hides both views. A missing model or
      // state leaves isEmptyData false, so both views stay visible.
      hasData = !viewModelIsEmptyData;
    }
    if ((dirtyFlags & 7L) != 0L) {
      // recyclerRecovered is not touched here; only the two selection views follow the state.
      BindingAdapters.setVisible(this.selectCheckBox, hasData);
      BindingAdapters.setVisible(this.selectAllText, hasData);
    }
  }

  @Override
  public void setViewModel(RecoveredFilesViewModel viewModel) {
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
    // No variable id is accepted; setViewModel is the only way in.
    return false;
  }
}
