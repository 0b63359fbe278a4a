/*
 * Binds the document folder screen to a DocumentFolderViewModel. It observes the model's uiState
 * LiveData and switches between an empty layout (empty image, empty text, retry text) and a
 * content layout (list, totals, title, divider). It also routes retry clicks back to the model.
 * setViewModel, a uiState change and invalidateAll each set a bit in pendingFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and applies every
 * view update in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import layouts.LayoutUtils;
import callback.ClickCallback;
import callback.ClickListener;

public final class DocumentFolderBindingImpl extends DocumentFolderBindingBase implements ClickCallback {

  /**
   * Maps view ids to slots in the array that mapBindings fills: include to 13, toolbar to 14 and
   * guideline to 15. Slots 0 to 12 are not listed here and are found by their layout tags.
   */
  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    viewIdsByIndex.put(R.id.include, 13);
    viewIdsByIndex.put(R.id.toolbar, 14);
    viewIdsByIndex.put(R.id.guideline, 15);
  }

  public final TextView totalFolderLabel;

  public final TextView totalFileLabel;

  public final ClickListener clickHandler;

  /**
   * Dirty bits: 1 means uiState's value changed, 2 means a new viewModel was set, and 4 means a
   * full rebind. The constructor replaces the -1 initializer with 4.
   */
  public long pendingFlags = -1L;

  public DocumentFolderBindingImpl(View root) {
    // 16 is the slot count, covering indices 0 to 15 across the tagged views and the id map.
    this(root, mapBindings(null, root, 16, null, viewIdsByIndex));
  }

  private DocumentFolderBindingImpl(View root, Object[] bindings) {
    super(
        root,
        (FrameLayout) bindings[12],
        (ImageView) bindings[9],
        (ImageView) bindings[2],
        (RecyclerView) bindings[8],
        (MaterialToolbar) bindings[14],
        (TextView) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[10],
        (TextView) bindings[5],
        (TextView) bindings[11],
        (View) bindings[1]);
    // binds the included layout
    Object include = bindings[13];
    // Slot 13 is null when the layout has no view for R.id.include, and then bind is skipped.
    if (include != null) {
      LayoutUtils.bind((View) include);
    }
    // Clears the layout tags that mapBindings used to find each bound view. setRootTag then links
    // the root view to this binding so the binding can be looked up from the view.
    this.container.setTag(null);
    this.emptyImage.setTag(null);
    this.folderArrow.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.totalFolderLabel = (TextView) bindings[3];
    this.totalFolderLabel.setTag(null);
    this.totalFileLabel = (TextView) bindings[7];
    this.totalFileLabel.setTag(null);
    this.recyclerView.setTag(null);
    this.totalFolderText.setTag(null);
    this.totalFileText.setTag(null);
    this.emptyText.setTag(null);
    this.titleText.setTag(null);
    this.retryText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // Built with this binding as its ClickCallback; onClick ignores the source id it receives.
    clickHandler = new ClickListener(1, 0, this);
    synchronized (this) {
      // Starts with bit 4 only, so the first pass both reads uiState and attaches the retry
      // listener.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the uiState LiveData registered in executeBindings, is observed; any other slot
    // is ignored, and false reports that nothing changed.
    if (localFieldId != 0) {
      return false;
    }
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 1 makes the next pass re-read uiState, and returning true lets the library schedule
        // that pass.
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
    // Takes the bits and clears them under the lock, so a bit set while this pass runs is kept for
    // the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    // These defaults apply when viewModel, uiState or its value is null: isEmptyFolder stays
    // false, so the content views show and both totals are set to null.
    boolean viewModelIsEmptyFolder = false;
    boolean viewModelIsNotEmptyFolder = false;
    String viewModelGetTotalFile = null;
    DocumentFolderViewModel viewModel = this.viewModel;
    String viewModelGetTotalFolder = null;
    // Mask 7 matches any of the three bits, and each of them requires uiState to be read again.
    if ((dirtyFlags & 7L) != 0L) {
      androidx.lifecycle.LiveData viewModelUiState = null;
      if (viewModel != null) {
        // read viewModel.uiState
        viewModelUiState = viewModel.getUiState();
      }
      // Registers uiState in observed slot 0, replacing any earlier source. A null source drops
      // the earlier registration, so swapping or clearing the viewModel stops updates from the old
      // LiveData.
      updateLiveDataRegistration(0, viewModelUiState);

      DocumentFolderViewModel.UiState viewModelUiStateGetValue = null;
      if (viewModelUiState != null) {
        // read viewModel.uiState.getValue()
        viewModelUiStateGetValue = (DocumentFolderViewModel.UiState) viewModelUiState.getValue();
      }

      if (viewModelUiStateGetValue != null) {
        // read viewModel.uiState.getValue().isEmptyFolder
        viewModelIsEmptyFolder = viewModelUiStateGetValue.isEmptyFolder();
        // read viewModel.uiState.getValue().totalFile
        viewModelGetTotalFile = viewModelUiStateGetValue.getTotalFile();
        // read viewModel.uiState.getValue().totalFolder
        viewModelGetTotalFolder = viewModelUiStateGetValue.getTotalFolder();
      }
      viewModelIsNotEmptyFolder = !viewModelIsEmptyFolder;
    }
    // Example: a value with isEmptyFolder true shows emptyImage, emptyText and retryText and hides
    // the other eight views; false does the reverse, and the two totals texts are written either
    // way.
    if ((dirtyFlags & 7L) != 0L) {
      BindingAdapters.setVisible(this.emptyImage, viewModelIsEmptyFolder);
      BindingAdapters.setVisible(this.folderArrow, viewModelIsNotEmptyFolder);
      BindingAdapters.setVisible(this.totalFolderLabel, viewModelIsNotEmptyFolder);
      BindingAdapters.setVisible(this.totalFileLabel, viewModelIsNotEmptyFolder);
      BindingAdapters.setVisible(this.recyclerView, viewModelIsNotEmptyFolder);
      BindingAdapters.setVisible(this.totalFolderText, viewModelIsNotEmptyFolder);
      TextViewBindingAdapter.setText(this.totalFolderText, viewModelGetTotalFolder);
      BindingAdapters.setVisible(this.totalFileText, viewModelIsNotEmptyFolder);
      TextViewBindingAdapter.setText(this.totalFileText, viewModelGetTotalFile);
      BindingAdapters.setVisible(this.emptyText, viewModelIsEmptyFolder);
      BindingAdapters.setVisible(this.titleText, viewModelIsNotEmptyFolder);
      BindingAdapters.setVisible(this.retryText, viewModelIsEmptyFolder);
      BindingAdapters.setVisible(this.divider, viewModelIsNotEmptyFolder);
    }
    // The listener is attached only on a full rebind. Because onClick reads viewModel at click
    // time, setViewModel and state changes do not need to reattach it.
    if ((dirtyFlags & 4L) != 0L) {
      this.retryText.setOnClickListener(this.clickHandler);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    DocumentFolderViewModel viewModel = this.viewModel;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click before setViewModel, or after the model is set to null, does nothing.
    if (viewModelJavaLangObjectNull) {
      viewModel.retryAgain();
    }
  }

  @Override
  public void setViewModel(DocumentFolderViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 2 makes the next pass read uiState from the new model and move the observer to it.
      pendingFlags |= 2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 4, which covers both the state refresh (mask 7) and the listener
      // (mask 4).
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id, so the model can be set only through setViewModel.
    return false;
  }
}
