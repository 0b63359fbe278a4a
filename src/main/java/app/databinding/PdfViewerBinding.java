/*
 * Abstract binding base for the PDF viewer screen. It holds the layout, the PDF view and the
 * toolbar, plus a view model field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PdfViewerBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public final PDFView pdfView;

    public final MaterialToolbar toolbar;

    protected PdfViewerViewModel viewModel;

    public PdfViewerViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PdfViewerViewModel viewModel);

    public PdfViewerBinding(View view, ConstraintLayout constraintLayout, PDFView pdfView, MaterialToolbar toolbar) {
        // Reserves one local field slot, which the implementation uses to observe the view model's
        // uiState.
        super(null, view, 1);
        this.constraintLayout = constraintLayout;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }
}
