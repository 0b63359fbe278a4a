/*
 * Binds the menu screen. The constructor maps twelve view slots into the ActivityMenuBinding
 * fields, builds seven click listeners with ids 1 to 7, and sets bit 2 so the first
 * executeBindings() attaches them. onClick() routes each id to the MenuViewModel: 1 to
 * settingLanguage(), 2 and 3 to shareApp(), 4 and 5 to openDialogRating(), and 6 and 7 to
 * openPrivacyPolicy(). No view-model value is read during binding, so the listeners are the only
 * thing bit 2 controls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import callback.ClickListener;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class MenuFragmentBindingImpl extends ActivityMenuBinding implements ClickCallback {

    /**
     * Slots 8 to 11 hold the toolbar, background card, language image and ad view, none of which
     * has a binding expression.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final ClickListener privacyPolicyItemListener;

    public final ClickListener privacyPolicyButtonListener;

    public final ClickListener ratingItemListener;

    public final ClickListener ratingButtonListener;

    public final ClickListener shareItemListener;

    public final ClickListener shareButtonListener;

    /**
     * Id 1, the language action, is the only action tied to a single view, languageItem.
     */
    public final ClickListener languageListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.cardViewBackground, 9);
        viewIdMap.put(R.id.imageLanguage, 10);
        viewIdMap.put(R.id.adView, 11);
    }

    public MenuFragmentBindingImpl(View view) {
        // Twelve slots: the root at 0, the seven tagged click targets at 1 to 7, and the four
        // id-mapped views at 8 to 11.
        this(view, mapBindings(null, view, 12, null, viewIdMap));
    }

    private MenuFragmentBindingImpl(View view, Object[] bindings) {
        super(view, (View) bindings[11], (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[4],
                (ShapeableImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[3], (MaterialToolbar) bindings[8]);
        CardView cardViewBackground = (CardView) bindings[9];
        ShapeableImageView imageLanguage = (ShapeableImageView) bindings[10];
        this.privacyPolicyItem.setTag(null);
        this.ratingItem.setTag(null);
        this.shareItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.languageItem.setTag(null);
        this.privacyPolicyButton.setTag(null);
        this.ratingButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(view);
        // Each item and its matching button get separate listeners with paired ids (6 and 7, 4 and
        // 5, 2 and 3), and onClick() gives both ids of a pair the same action.
        this.privacyPolicyItemListener = new ClickListener(6, 0, this);
        this.privacyPolicyButtonListener = new ClickListener(7, 0, this);
        this.ratingItemListener = new ClickListener(4, 0, this);
        this.ratingButtonListener = new ClickListener(5, 0, this);
        this.shareItemListener = new ClickListener(2, 0, this);
        this.shareButtonListener = new ClickListener(3, 0, this);
        this.languageListener = new ClickListener(1, 0, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings() attach all seven listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 is handled in the else branch and ids 2 to 7 in the chain. Any other id reaches the
        // final return with no effect, and every click is dropped while viewModel is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MenuViewModel menuViewModel = this.viewModel;
                if (menuViewModel != null) {
                    menuViewModel.shareApp();
                    return;
                }
                return;
            } else if (sourceId == 3) {
                MenuViewModel menuViewModel = this.viewModel;
                if (menuViewModel != null) {
                    menuViewModel.shareApp();
                    return;
                }
                return;
            } else if (sourceId == 4) {
                MenuViewModel menuViewModel = this.viewModel;
                if (menuViewModel != null) {
                    menuViewModel.openDialogRating();
                    return;
                }
                return;
            } else if (sourceId == 5) {
                MenuViewModel menuViewModel = this.viewModel;
                if (menuViewModel != null) {
                    menuViewModel.openDialogRating();
                    return;
                }
                return;
            } else if (sourceId == 6) {
                MenuViewModel menuViewModel = this.viewModel;
                if (menuViewModel != null) {
                    menuViewModel.openPrivacyPolicy();
                    return;
                }
                return;
            } else if (sourceId == 7) {
                MenuViewModel menuViewModel = this.viewModel;
                if (menuViewModel != null) {
                    menuViewModel.openPrivacyPolicy();
                    return;
                }
                return;
            }
        } else {
            MenuViewModel menuViewModel = this.viewModel;
            if (menuViewModel != null) {
                menuViewModel.settingLanguage();
                return;
            }
            return;
        }
        return;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the constructor sets bit 2, and onFieldChange() never marks anything dirty, so the listeners
        // are attached once.
        if ((flags & 2) != 0) {
            this.privacyPolicyItem.setOnClickListener(this.privacyPolicyItemListener);
            this.ratingItem.setOnClickListener(this.ratingItemListener);
            this.shareItem.setOnClickListener(this.shareItemListener);
            this.languageItem.setOnClickListener(this.languageListener);
            this.privacyPolicyButton.setOnClickListener(this.privacyPolicyButtonListener);
            this.ratingButton.setOnClickListener(this.ratingButtonListener);
            this.shareButton.setOnClickListener(this.shareButtonListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MenuViewModel viewModel) {
        // onClick() reads this field at each click, so a new model takes effect without a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass attach the same seven listener instances again.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
