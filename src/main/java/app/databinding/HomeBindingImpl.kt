/*
 * Binds the home screen layout to a HomeViewModel: the percent text, progress bar, storage text
 * and see-more visibility come from the model's observed uiState, and seven click sources route to
 * the model's open methods. mDirtyFlags records what needs redoing: 0x1 is a uiState change
 * reported through onFieldChange, 0x2 a new model from setViewModel, and 0x4 a full pass from init
 * or invalidateAll. Each writer sets its bit under the lock and calls requestRebind.
 * executeBindings later takes and clears all the bits at once, then refreshes only the parts whose
 * bits were set.
 */
package app.databinding

import actions.ClickAction
import adapters.BindingAdapters
import android.content.Context
import android.content.ContextWrapper
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.ClickListener
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeViewModel
import com.google.android.material.imageview.ShapeableImageView
import debounce.DebouncedClick
import layouts.LayoutUtils
import listeners.DelegatingClickListener
import runtime.ValueHolder
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The slot indices cast here must match the positions that mapBindings fills from sViewsWithIds
 * and the layout.
 */
class HomeBindingImpl private constructor(
  view: View,
  bindings: Array<Any?>
) : HomeBinding(
  view,
  bindings[10] as FrameLayout?,
  bindings[12] as FrameLayout?,
  bindings[1] as ShapeableImageView?,
  bindings[5] as ImageView?,
  bindings[29] as RecyclerView?,
  bindings[2] as ProgressBar?,
  bindings[11] as TextView?,
  bindings[4] as TextView?,
  bindings[8] as View?,
  bindings[9] as View?,
  bindings[6] as View?,
  bindings[7] as View?
), ClickCallback {

  /**
   * Starts with every bit set, so the binding counts as pending while it is being built; init then
   * narrows the value to 4. Every later read and write happens inside synchronized(this).
   */
  @JvmField
  var mDirtyFlags = -1L

  /**
   * The percent text view is in slot 3 and is not handed to HomeBinding, so this class keeps its
   * own reference to it.
   */
  @JvmField
  val tvPercent: TextView

  /**
   * The listener fields are named by creation order, not by the source id they carry. For example,
   * mCallback8 carries id 5 (audio) and mCallback5 carries id 1 (menu).
   */
  @JvmField
  val mCallback8: ClickListener

  @JvmField
  val mCallback9: ClickListener

  @JvmField
  val mCallback5: ClickListener

  @JvmField
  val mCallback10: ClickListener

  @JvmField
  val mCallback11: ClickListener

  @JvmField
  val mCallback6: ClickListener

  @JvmField
  val mCallback12: ClickListener

  /**
   * A bound view holds 30 slots; see the companion table for the slots that have ids.
   */
  constructor(view: View) : this(view, mapBindings(view))

  /**
   * Clears the tags on each bound view one by one, then setRootTag records this binding on the
   * root view.
   */
  init {
    topContainer.setTag(null)
    bottomContainer.setTag(null)
    menuButton.setTag(null)
    storageButton.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    // A null slot means that part of the layout is absent, so it is not bound.
    val includedView = bindings[13]
    if (includedView != null) {
      LayoutUtils.bind(includedView as View)
    }
    // The cast is non-null, so slot 3 must hold a TextView; a layout without that view throws
    // here.
    tvPercent = bindings[3] as TextView
    tvPercent.setTag(null)
    progress.setTag(null)
    seeMoreText.setTag(null)
    storageText.setTag(null)
    audioCard.setTag(null)
    documentCard.setTag(null)
    photoCard.setTag(null)
    videoCard.setTag(null)
    setRootTag(view)
    // The first argument is the id passed back to onclick. 1 is the menuButton (menu), 2 is the
    // storageButton (storage detail), 3 is photoCard (photos), 4 is videoCard (videos), 5 is audioCard
    // (audio), 6 is documentCard (documents) and 7 is seeMoreText (recovered).
    mCallback8 = ClickListener(5, 0, this)
    mCallback9 = ClickListener(3, 0, this)
    mCallback5 = ClickListener(1, 0, this)
    mCallback10 = ClickListener(7, 0, this)
    mCallback11 = ClickListener(4, 0, this)
    mCallback6 = ClickListener(2, 0, this)
    mCallback12 = ClickListener(6, 0, this)
    // Bit 0x4 is set only here, so the first executeBindings() pass wires every click listener and also applies
    // the state.
    synchronized(this) {
      mDirtyFlags = 4L
    }
    // requestRebind does not fill the views itself; it has the framework run executeBindings
    // later.
    requestRebind()
  }

  /**
   * Clicks that arrive before a view model is set, and unknown ids, are ignored.
   */
  override fun onClick(sourceId: Int) {
    var viewModel: HomeViewModel? = null
    // Each branch rereads this.viewModel into a local, so the null check and the call both use the
    // same read. A model set or cleared between clicks takes effect on the next click.
    when (sourceId) {
      1 -> {
        viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.openMenu()
        }
      }
      2 -> {
        viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.openStorageDetail()
        }
      }
      3 -> {
        viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.openPhotoList()
        }
      }
      4 -> {
        viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.openVideoList()
        }
      }
      5 -> {
        viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.openAudioList()
        }
      }
      6 -> {
        viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.openDocumentList()
        }
      }
      7 -> {
        viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.openRecoveredList()
        }
      }
      else -> {}
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    // Flags are read and cleared under the lock. Changes flagged after this point trigger a later
    // pass and are not lost.
    synchronized(this) {
      // For example, after setViewModel the flags hold 2: 2 & 0x7 = 2, so the views are refreshed,
      // while 2 & 0x4 = 0, so the listeners are not attached again.
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    // The model is read once per pass. If setViewModel runs after the flags were taken, it sets
    // 0x2 again, and a later pass picks up the new model.
    val viewModel = viewModel

    // If any of the low three bits is set, the text and progress views are refreshed.
    val viewModelDirtyFlags = dirtyFlags and 0x7L

    var percentString: String? = null
    var seeMoreRecoveredFilesVisible = false
    var uiStatePercent = 0
    var storage: String? = null

    if (viewModelDirtyFlags != 0L) {
      val uiState = if (viewModel != null) viewModel.uiState else null
      // Registers even a null uiState in slot 0, which drops the previous registration. Later
      // value changes arrive at onFieldChange as local field 0.
      updateLiveDataRegistration(0, uiState)

      // With no state value, the views get null text, progress 0 and a hidden see-more text.
      val uiStateValue = if (uiState != null) uiState.value as HomeViewModel.UiState? else null

      if (uiStateValue != null) {
        uiStatePercent = uiStateValue.percent
        storage = uiStateValue.storage
        percentString = uiStateValue.percentString
        seeMoreRecoveredFilesVisible = uiStateValue.seeMoreRecoveredFilesVisible
      }
    }

    // Listeners are attached only on the initial pass, not on every state change.
    if ((dirtyFlags and 0x4L) != 0L) {
      menuButton.setOnClickListener(mCallback5)

      // Clicks on the storage view are debounced (800 ms) in the lifecycle scope of the hosting owner
      val storageView: View = storageButton
      var context: Context = storageView.context
      // Unwraps ContextWrapper layers until a LifecycleOwner is found. If none exists, the cast
      // below throws ClassCastException.
      while (context !is LifecycleOwner && context is ContextWrapper) {
        context = context.baseContext
      }
      // lifecycleScope belongs to the owner found above, and the lifecycle library cancels it when
      // that owner is destroyed.
      val scope: LifecycleCoroutineScope = (context as LifecycleOwner).lifecycleScope
      // ClickAction receives mCallback6, the listener that carries source id 2 (storage detail),
      // instead of mCallback6 being set on the view directly.
      val action = ClickAction(mCallback6, 2)
      val state = ValueHolder(0)
      val debouncedClick = DebouncedClick(state, scope, action, 800L)
      storageView.setOnClickListener(DelegatingClickListener(debouncedClick, 26))

      // The remaining five views get their ClickListener directly, with no debounce.
      seeMoreText.setOnClickListener(mCallback10)
      audioCard.setOnClickListener(mCallback8)
      documentCard.setOnClickListener(mCallback12)
      photoCard.setOnClickListener(mCallback9)
      videoCard.setOnClickListener(mCallback11)
    }

    // All four views are rewritten together whenever any low bit is set, even if only one state
    // field changed.
    if (viewModelDirtyFlags != 0L) {
      TextViewBindingAdapter.setText(tvPercent, percentString)
      progress.setProgress(uiStatePercent)
      BindingAdapters.setVisible(seeMoreText, seeMoreRecoveredFilesVisible)
      TextViewBindingAdapter.setText(storageText, storage)
    }
  }

  /**
   * Reports true while any dirty bit is still waiting for executeBindings().
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    var changed = false
    // Only local field 0, the observed uiState, can mark this binding dirty.
    if (localFieldId != 0) {
      return false
    }
    // Only field id 0 sets bit 0x1. Any other id leaves the flags unchanged and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
        changed = true
      }
    }
    return changed
  }

  override fun setViewModel(viewModel: HomeViewModel?) {
    // The model is stored before bit 0x2 is set. The pass that follows therefore reads the new
    // model's uiState and moves the slot 0 registration onto it.
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    requestRebind()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 4 instead of OR-ing. Bit 4 alone passes both the 0x7 test and the
      // 0x4 test, so one pass redoes the state and the listeners.
      mDirtyFlags = 4L
    }
    requestRebind()
  }

  /**
   * Always returns false, so no variable is accepted through the generic setter; the model comes
   * in only through setViewModel.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean = false

  companion object {
    /**
     * Maps view ids to slots 14 to 29 for mapBindings. Slots 0 to 13 have no entry here. For
     * example, recyclerRecovered lands in slot 29, which the superclass call casts to
     * RecyclerView.
     */
    @JvmField
    val sViewsWithIds = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.include, 14)
      sViewsWithIds.put(R.id.tvMelbeNex, 15)
      sViewsWithIds.put(R.id.imgAvailableStorage, 16)
      sViewsWithIds.put(R.id.tvAvailableStorage, 17)
      sViewsWithIds.put(R.id.tvFuture, 18)
      sViewsWithIds.put(R.id.imgPhoto, 19)
      sViewsWithIds.put(R.id.tvPhoto, 20)
      sViewsWithIds.put(R.id.imgVideo, 21)
      sViewsWithIds.put(R.id.tvVideo, 22)
      sViewsWithIds.put(R.id.imgAudio, 23)
      sViewsWithIds.put(R.id.tvAudio, 24)
      sViewsWithIds.put(R.id.imgDocument, 25)
      sViewsWithIds.put(R.id.tvDocument, 26)
      sViewsWithIds.put(R.id.layout_native, 27)
      sViewsWithIds.put(R.id.tvRecovered, 28)
      sViewsWithIds.put(R.id.recyclerRecovered, 29)
    }

    // Maps the layout's views and binds the included layout before the superclass is constructed
    private fun mapBindings(view: View): Array<Any?> {
      // Allocates 30 slots, so the largest index used in sViewsWithIds is 29.
      val bindings = ViewDataBinding.mapBindings(null, view, 30, null, sViewsWithIds)
      val includedView = bindings[14]
      if (includedView != null) {
        LayoutUtils.bind(includedView as View)
      }
      return bindings
    }
  }
}
