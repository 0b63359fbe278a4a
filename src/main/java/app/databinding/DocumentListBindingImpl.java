/*
 * Wires the document list layout to a DocumentListViewModel. mapBindings finds the views, the
 * constructor hands them to the base class, and a click on recoverText calls recoverList on
 * whatever model is set at that moment. In pendingFlags, bit 1 records setViewModel and bit 2 a
 * full rebind; executeBindings acts on bit 2 alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import callback.ClickCallback;
import callback.ClickListener;

/**
 * Binds only the recover click. onFieldChange ignores every change, so no observed state ever reaches the
 * views.
 */
public final class DocumentListBindingImpl extends DocumentListBinding implements ClickCallback {

  /**
   * Ids for slots 2 to 5 only; recoverText in slot 1 and the root in slot 0 are found by their
   * layout tags.
   */
  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    viewIdsByIndex.put(R.id.toolbar, 2);
    viewIdsByIndex.put(R.id.checkboxSelectAll, 3);
    viewIdsByIndex.put(R.id.textSelectAll, 4);
    viewIdsByIndex.put(R.id.reDocumentList, 5);
  }

  public final ClickListener recoverClickListener;

  public long pendingFlags = -1L;

  public DocumentListBindingImpl(View root) {
    this(root, mapBindings(null, root, 6, null, viewIdsByIndex));
  }

  private DocumentListBindingImpl(View root, Object[] bindings) {
    super(
        root,
        (CheckBox) bindings[3],
        (RecyclerView) bindings[5],
        (MaterialToolbar) bindings[2],
        (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recoverText.setTag(null);
    setRootTag(root);
    recoverClickListener = new ClickListener(1, 0, this);
    synchronized (this) {
      // Bit 2 lets the first pass attach the recover listener.
      pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // setViewModel sets only bit 1, which this test skips, so a model change rebinds nothing. The
    // listener reads viewModel on each click instead.
    if ((dirtyFlags & 2L) != 0L) {
      this.recoverText.setOnClickListener(this.recoverClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    DocumentListViewModel viewModel = this.viewModel;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no model set, the click is dropped.
    if (viewModelJavaLangObjectNull) {
      viewModel.recoverList();
    }
  }

  @Override
  public void setViewModel(DocumentListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; the model goes in through setViewModel.
    return false;
  }
}
