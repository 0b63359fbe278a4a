/*
 * Binds a folder item's name to its text view using a two-bit dirty mask: setFolder sets 0x1,
 * while construction and invalidateAll set 0x2. Both bits lie in the 0x3 mask that executeBindings
 * tests, so either one makes the next pass read the folder's bucket display name and set nameText.
 * No field of the folder is observed, so a change inside the same folder object shows only on a
 * pass with 0x1 or 0x2 set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.R;
import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DocumentFolderBinding extends FolderItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imgArrow, 2);
        viewIdMap.put(R.id.tvTotalImage, 3);
        viewIdMap.put(R.id.recyclerDoc, 4);
    }

    public DocumentFolderBinding(View root) {
        // Five slots: the card at 0, nameText at 1, and the three ids in viewIdMap at 2 to 4.
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private DocumentFolderBinding(View root, Object[] bindings) {
        super(root, (CardView) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Replaces the all-ones initial mask with 0x2, so the first pass sets the name even
            // before setFolder is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String folderGetBucketDisplayName = null;
        DocumentFolder folder = mFolder;

        // With no folder set, the name stays null and nameText receives null.
        if (((dirtyFlags & 0x3L) != 0) && (folder != null)) {
            // read folder.bucketDisplayName
            folderGetBucketDisplayName = folder.getBucketDisplayName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, folderGetBucketDisplayName);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    public void setFolder(DocumentFolder folder) {
        this.mFolder = folder;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so setFolder is the only way to supply the folder.
        return false;
    }
}
