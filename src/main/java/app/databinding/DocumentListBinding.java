/*
 * Base binding for the document list screen. It holds the toolbar, select-all checkbox, document
 * list and recover text, and stores the DocumentListViewModel that the subclass sets through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class DocumentListBinding extends ViewDataBinding {

  protected DocumentListViewModel viewModel;

  public DocumentListViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(DocumentListViewModel viewModel);

  public final CheckBox selectAllCheckBox;

  public final RecyclerView reDocumentList;

  public final MaterialToolbar toolbar;

  public final TextView recoverText;

  public DocumentListBinding(View root, CheckBox selectAllCheckBox, RecyclerView reDocumentList,
      MaterialToolbar toolbar, TextView recoverText) {
    // Passes 0 observed slots, so this binding registers no LiveData or flow.
    super(null, root, 0);
    this.selectAllCheckBox = selectAllCheckBox;
    this.reDocumentList = reDocumentList;
    this.toolbar = toolbar;
    this.recoverText = recoverText;
  }
}
