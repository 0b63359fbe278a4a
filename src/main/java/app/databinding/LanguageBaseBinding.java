package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageViewModel;

public abstract class LanguageBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final View footerView;

    public final View headerView;

    public final RecyclerView list;

    public LanguageViewModel viewModel;

    /**
     * Positional: view2 becomes headerView and view3 becomes footerView, with the container and
     * list between. Swapping the two Views still compiles.
     */
    public LanguageBaseBinding(View view, View view2, FrameLayout frameLayout, RecyclerView recyclerView, View view3) {
        super(null, view, 0);
        this.headerView = view2;
        this.container = frameLayout;
        this.list = recyclerView;
        this.footerView = view3;
    }
}
