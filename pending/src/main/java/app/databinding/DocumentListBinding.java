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

  public DocumentListViewModel viewModel;

  public final CheckBox selectCheckBox;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView recoverText;

  public DocumentListBinding(View root, CheckBox selectCheckBox, RecyclerView recyclerView,
      MaterialToolbar toolbar, TextView recoverText) {
    super(root, 0, null);
    this.selectCheckBox = selectCheckBox;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.recoverText = recoverText;
  }
}
