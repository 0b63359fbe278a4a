package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the document list screen. DocumentListBindingImpl reads viewModel only when the recover
 * text is clicked.
 */
public abstract class DocumentListBinding extends ViewDataBinding {

  protected DocumentListViewModel viewModel;

  public DocumentListViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(DocumentListViewModel viewModel);

  public final CheckBox selectCheckBox;

  public final RecyclerView reDocumentList;

  public final MaterialToolbar toolbar;

  public final TextView selectAllText;

  public DocumentListBinding(View root, CheckBox selectCheckBox, RecyclerView reDocumentList,
      MaterialToolbar toolbar, TextView selectAllText) {
    super(null, root, 0);
    this.selectCheckBox = selectCheckBox;
    this.reDocumentList = reDocumentList;
    this.toolbar = toolbar;
    this.selectAllText = selectAllText;
  }
}
