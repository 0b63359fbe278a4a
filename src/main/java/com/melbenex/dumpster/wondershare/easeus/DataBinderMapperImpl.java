package com.melbenex.dumpster.wondershare.easeus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AudioFolderBindingImpl;
import app.databinding.AudioListBinding;
import app.databinding.AudioScanningBindingImpl;
import app.databinding.BeginScanBindingImpl;
import app.databinding.CheckableMediaItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ControlCenterBinding;
import app.databinding.DeleteFilesProcessBinding;
import app.databinding.DeleteSuccessBinding;
import app.databinding.DocumentFolderBinding;
import app.databinding.DocumentFolderBindingImpl;
import app.databinding.DocumentItemBindingImpl;
import app.databinding.DocumentListBindingImpl;
import app.databinding.FileItemBinding;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.IntroBinding;
import app.databinding.ActivityLanguageBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.MediaImageItemBinding;
import app.databinding.MenuFragmentBindingImpl;
import app.databinding.PdfViewerBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.PhotoDetailBindingImpl;
import app.databinding.PhotoFolderBinding;
import app.databinding.PhotoListBinding;
import app.databinding.PhotoScanningBinding;
import app.databinding.PlayVideoBindingImpl;
import app.databinding.SelectableImageBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.RecoveredBindingImpl;
import app.databinding.RecoveredFilesBindingImpl;
import app.databinding.RecoveredItemBindingImpl;
import app.databinding.RecoveredPhotoBindingImpl;
import app.databinding.RecoveredVideoBinding;
import app.databinding.RecoveringBindingImpl;
import app.databinding.RecoverySuccessAdBinding;
import app.databinding.RecoverySuccessBinding;
import app.databinding.ScanItemBindingImpl;
import app.databinding.ScanSuccessBindingImpl;
import app.databinding.ScanningBindingImpl;
import app.databinding.SplashFragmentBindingImpl;
import app.databinding.StorageDetailBindingImpl;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.VideoFolderBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.VideoItemBindingImpl;
import app.databinding.VideoListBinding;
import app.databinding.VideoScanningBinding;
import app.databinding.VideoThumbBinding;
import app.databinding.VideoPreviewBinding;
import app.databinding.BannerItemBinding;
import app.databinding.ItemDocumentBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Maps layout resource ids to data binding objects. Each layout gets a dense local code from 1 to
 * 52, and the root view's tag must match "layout/<name>_0" before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes must stay unique and run without gaps from 1. Zero is reserved as the "not found" value
   * of layoutCodes, and the block arithmetic in getDataBinder assumes that 1 to 50 and 51 to 52
   * fall into separate blocks.
   */
  private static final int LAYOUT_ACTIVITYAUDIOFOLDER = 1;

  private static final int LAYOUT_ACTIVITYAUDIOLIST = 2;

  private static final int LAYOUT_ACTIVITYAUDIOSCANNING = 3;

  private static final int LAYOUT_ACTIVITYBEGINSCAN = 4;

  private static final int LAYOUT_ACTIVITYCONTROLCENTER = 5;

  private static final int LAYOUT_ACTIVITYDELETECOMPLETED = 6;

  private static final int LAYOUT_ACTIVITYDELETEFILESPROCESS = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENTFOLDER = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 9;

  private static final int LAYOUT_ACTIVITYDOCUMENTSCANNING = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYINTRO = 12;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMENU = 15;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 16;

  private static final int LAYOUT_ACTIVITYPERMISSION = 17;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 18;

  private static final int LAYOUT_ACTIVITYPHOTOFOLDER = 19;

  private static final int LAYOUT_ACTIVITYPHOTOLIST = 20;

  private static final int LAYOUT_ACTIVITYPHOTOSCANNING = 21;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 22;

  private static final int LAYOUT_ACTIVITYRECOVERED = 23;

  private static final int LAYOUT_ACTIVITYRECOVERING = 24;

  private static final int LAYOUT_ACTIVITYRECOVERYFAILED = 25;

  private static final int LAYOUT_ACTIVITYRECOVERYSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYSCANCOMPLETE = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYSTORAGEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYVIDEODETAILINFORMATION = 30;

  private static final int LAYOUT_ACTIVITYVIDEOFOLDER = 31;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 32;

  private static final int LAYOUT_ACTIVITYVIDEOSCANNING = 33;

  private static final int LAYOUT_DIALOGRECOVERY = 34;

  private static final int LAYOUT_FRAGMENTINTRO = 35;

  private static final int LAYOUT_FRAGMENTRECOVEREDFILES = 36;

  private static final int LAYOUT_FRAGMENTRECOVEREDPHOTO = 37;

  private static final int LAYOUT_FRAGMENTRECOVEREDVIDEO = 38;

  private static final int LAYOUT_ITEMDOCUMENT = 39;

  private static final int LAYOUT_ITEMDOCUMENTLIST = 40;

  private static final int LAYOUT_ITEMFOLDERDOCUMENT = 41;

  private static final int LAYOUT_ITEMHISTORYDOCUMENTS = 42;

  private static final int LAYOUT_ITEMLANGUAGE = 43;

  private static final int LAYOUT_ITEMPHOTO = 44;

  private static final int LAYOUT_ITEMPHOTOLIST = 45;

  private static final int LAYOUT_ITEMRECOVERAUDIO = 46;

  private static final int LAYOUT_ITEMRECOVEREDLIST = 47;

  private static final int LAYOUT_ITEMRECOVEREDPHOTO = 48;

  private static final int LAYOUT_ITEMRECOVEREDVIDEO = 49;

  private static final int LAYOUT_ITEMVIDEO = 50;

  private static final int LAYOUT_ITEMVIDEOLIST = 51;

  private static final int LAYOUT_RATINGAPPDIALOG = 52;

  /**
   * Keys are R.layout ids and values are the local codes above. The initial capacity of 52 matches
   * the number of entries put below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(52);

  static {
    // Adding a layout needs three matching changes: an entry here, a new constant, and a case in
    // createBinding or in getDataBinder. Without the entry, getDataBinder returns null for that
    // layout.
    layoutCodes.put(R.layout.activity_audio_folder, LAYOUT_ACTIVITYAUDIOFOLDER);
    layoutCodes.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    layoutCodes.put(R.layout.activity_audio_scanning, LAYOUT_ACTIVITYAUDIOSCANNING);
    layoutCodes.put(R.layout.activity_begin_scan, LAYOUT_ACTIVITYBEGINSCAN);
    layoutCodes.put(R.layout.activity_control_center, LAYOUT_ACTIVITYCONTROLCENTER);
    layoutCodes.put(R.layout.activity_delete_completed, LAYOUT_ACTIVITYDELETECOMPLETED);
    layoutCodes.put(R.layout.activity_delete_files_process, LAYOUT_ACTIVITYDELETEFILESPROCESS);
    layoutCodes.put(R.layout.activity_document_folder, LAYOUT_ACTIVITYDOCUMENTFOLDER);
    layoutCodes.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    layoutCodes.put(R.layout.activity_document_scanning, LAYOUT_ACTIVITYDOCUMENTSCANNING);
    layoutCodes.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutCodes.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    layoutCodes.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    layoutCodes.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    layoutCodes.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    layoutCodes.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    layoutCodes.put(R.layout.activity_photo_folder, LAYOUT_ACTIVITYPHOTOFOLDER);
    layoutCodes.put(R.layout.activity_photo_list, LAYOUT_ACTIVITYPHOTOLIST);
    layoutCodes.put(R.layout.activity_photo_scanning, LAYOUT_ACTIVITYPHOTOSCANNING);
    layoutCodes.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    layoutCodes.put(R.layout.activity_recovered, LAYOUT_ACTIVITYRECOVERED);
    layoutCodes.put(R.layout.activity_recovering, LAYOUT_ACTIVITYRECOVERING);
    layoutCodes.put(R.layout.activity_recovery_failed, LAYOUT_ACTIVITYRECOVERYFAILED);
    layoutCodes.put(R.layout.activity_recovery_success, LAYOUT_ACTIVITYRECOVERYSUCCESS);
    layoutCodes.put(R.layout.activity_scan_complete, LAYOUT_ACTIVITYSCANCOMPLETE);
    layoutCodes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(R.layout.activity_storage_detail, LAYOUT_ACTIVITYSTORAGEDETAIL);
    layoutCodes.put(R.layout.activity_video_detail_information, LAYOUT_ACTIVITYVIDEODETAILINFORMATION);
    layoutCodes.put(R.layout.activity_video_folder, LAYOUT_ACTIVITYVIDEOFOLDER);
    layoutCodes.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    layoutCodes.put(R.layout.activity_video_scanning, LAYOUT_ACTIVITYVIDEOSCANNING);
    layoutCodes.put(R.layout.dialog_recovery, LAYOUT_DIALOGRECOVERY);
    layoutCodes.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    layoutCodes.put(R.layout.fragment_recovered_files, LAYOUT_FRAGMENTRECOVEREDFILES);
    layoutCodes.put(R.layout.fragment_recovered_photo, LAYOUT_FRAGMENTRECOVEREDPHOTO);
    layoutCodes.put(R.layout.fragment_recovered_video, LAYOUT_FRAGMENTRECOVEREDVIDEO);
    layoutCodes.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    layoutCodes.put(R.layout.item_document_list, LAYOUT_ITEMDOCUMENTLIST);
    layoutCodes.put(R.layout.item_folder_document, LAYOUT_ITEMFOLDERDOCUMENT);
    layoutCodes.put(R.layout.item_history_documents, LAYOUT_ITEMHISTORYDOCUMENTS);
    layoutCodes.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    layoutCodes.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    layoutCodes.put(R.layout.item_photo_list, LAYOUT_ITEMPHOTOLIST);
    layoutCodes.put(R.layout.item_recover_audio, LAYOUT_ITEMRECOVERAUDIO);
    layoutCodes.put(R.layout.item_recovered_list, LAYOUT_ITEMRECOVEREDLIST);
    layoutCodes.put(R.layout.item_recovered_photo, LAYOUT_ITEMRECOVEREDPHOTO);
    layoutCodes.put(R.layout.item_recovered_video, LAYOUT_ITEMRECOVEREDVIDEO);
    layoutCodes.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    layoutCodes.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    layoutCodes.put(R.layout.rating_app_dialog, LAYOUT_RATINGAPPDIALOG);
  }

  // Creates the binding for the first block of 50 layouts.
  public static ViewDataBinding createBinding(View view, int localizedLayoutId, Object tag) {
    // Only codes 1 to 50 are expected here. Any other code, including 51 and 52, reaches default
    // and returns null.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAUDIOFOLDER: {
        // The tag string is compared with equals on the literal, so a null tag simply fails the
        // match rather than throwing a NullPointerException at this point.
        if ("layout/activity_audio_folder_0".equals(tag)) {
          return new AudioFolderBindingImpl(view);
        }
        // A view inflated from a different layout variant, or carrying a stale tag, ends up here.
        // The message names both the expected layout and the tag that was received.
        throw new IllegalArgumentException("The tag for activity_audio_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOLIST: {
        if ("layout/activity_audio_list_0".equals(tag)) {
          return new AudioListBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOSCANNING: {
        if ("layout/activity_audio_scanning_0".equals(tag)) {
          return new AudioScanningBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEGINSCAN: {
        if ("layout/activity_begin_scan_0".equals(tag)) {
          return new BeginScanBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_begin_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTROLCENTER: {
        if ("layout/activity_control_center_0".equals(tag)) {
          return new ControlCenterBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_control_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETECOMPLETED: {
        if ("layout/activity_delete_completed_0".equals(tag)) {
          return new DeleteSuccessBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEFILESPROCESS: {
        if ("layout/activity_delete_files_process_0".equals(tag)) {
          return new DeleteFilesProcessBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_files_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTFOLDER: {
        if ("layout/activity_document_folder_0".equals(tag)) {
          return new DocumentFolderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_document_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTLIST: {
        if ("layout/activity_document_list_0".equals(tag)) {
          return new DocumentListBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTSCANNING: {
        if ("layout/activity_document_scanning_0".equals(tag)) {
          return new ScanningBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_document_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new IntroBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new FragmentContainerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENU: {
        if ("layout/activity_menu_0".equals(tag)) {
          return new MenuFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new PdfViewerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new PermissionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTODETAIL: {
        if ("layout/activity_photo_detail_0".equals(tag)) {
          return new PhotoDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOFOLDER: {
        if ("layout/activity_photo_folder_0".equals(tag)) {
          return new PhotoFolderBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOLIST: {
        if ("layout/activity_photo_list_0".equals(tag)) {
          return new PhotoListBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOSCANNING: {
        if ("layout/activity_photo_scanning_0".equals(tag)) {
          return new PhotoScanningBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new PlayVideoBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERED: {
        if ("layout/activity_recovered_0".equals(tag)) {
          return new RecoveredBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_recovered is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERING: {
        if ("layout/activity_recovering_0".equals(tag)) {
          return new RecoveringBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_recovering is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERYFAILED: {
        if ("layout/activity_recovery_failed_0".equals(tag)) {
          return new RecoverySuccessBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_recovery_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERYSUCCESS: {
        if ("layout/activity_recovery_success_0".equals(tag)) {
          return new RecoverySuccessAdBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_recovery_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCOMPLETE: {
        if ("layout/activity_scan_complete_0".equals(tag)) {
          return new ScanSuccessBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORAGEDETAIL: {
        if ("layout/activity_storage_detail_0".equals(tag)) {
          return new StorageDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILINFORMATION: {
        if ("layout/activity_video_detail_information_0".equals(tag)) {
          return new VideoDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOFOLDER: {
        if ("layout/activity_video_folder_0".equals(tag)) {
          return new VideoFolderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_video_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new VideoListBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSCANNING: {
        if ("layout/activity_video_scanning_0".equals(tag)) {
          return new VideoScanningBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_video_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOVERY: {
        if ("layout/dialog_recovery_0".equals(tag)) {
          return new ConfirmDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_recovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new BannerItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOVEREDFILES: {
        if ("layout/fragment_recovered_files_0".equals(tag)) {
          return new RecoveredFilesBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_recovered_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOVEREDPHOTO: {
        if ("layout/fragment_recovered_photo_0".equals(tag)) {
          return new RecoveredPhotoBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_recovered_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOVEREDVIDEO: {
        if ("layout/fragment_recovered_video_0".equals(tag)) {
          return new RecoveredVideoBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_recovered_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new ItemDocumentBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTLIST: {
        if ("layout/item_document_list_0".equals(tag)) {
          return new DocumentItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLDERDOCUMENT: {
        if ("layout/item_folder_document_0".equals(tag)) {
          return new DocumentFolderBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_folder_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYDOCUMENTS: {
        if ("layout/item_history_documents_0".equals(tag)) {
          return new FileItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_history_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new LanguageItemBinding(view);
          /* What the binding's constructor does for this layout, step by step:
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 4, null, LanguageItemBinding.viewsWithIds);
          ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
          ConstraintLayout layout = (ConstraintLayout) boundViews[0];
          RadioButton radioButton = (RadioButton) boundViews[3];
          TextView textView = (TextView) boundViews[2];
          LanguageItemBinding binding = new LanguageItemBinding(view, imageView, layout, radioButton, textView);
          // All bits are set while the child views are wired. A narrower flag is written under the
          // lock further down.
          binding.dirtyFlags = -1L;
          // Only these child views lose their tags. The RadioButton is passed to the binding but
          // keeps whatever tag it already has.
          binding.imageView.setTag(null);
          binding.layout.setTag(null);
          binding.textView.setTag(null);
          // The binding is attached to the root view, so later lookups from that view return this
          // same instance.
          binding.setRootTag(view);
          // The write happens under the binding's monitor, so it does not interleave with other
          // synchronized flag changes on this binding.
          synchronized (binding) {
            binding.dirtyFlags = 2L;
          }
          // The rebind is requested only after every field and flag is set, so the first
          // evaluation sees a fully wired binding.
          binding.requestRebind();
          return binding;
          */
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new MediaImageItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOLIST: {
        if ("layout/item_photo_list_0".equals(tag)) {
          return new CheckableMediaItemBinding(view);
          /* What the binding's constructor does for this layout, step by step:
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 3, null, CheckableMediaItemBinding.viewsWithIds);
          CheckBox checkBox = (CheckBox) boundViews[2];
          ConstraintLayout layout = (ConstraintLayout) boundViews[0];
          ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
          CheckableMediaItemBinding binding = new CheckableMediaItemBinding(view, checkBox, layout, imageView);
          // This uses the same sequence as item_language, but only the ConstraintLayout and the
          // ShapeableImageView have their tags cleared. The CheckBox keeps its tag.
          binding.dirtyFlags = -1L;
          binding.layout.setTag(null);
          binding.imageView.setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
            // This layout uses flag 2L, the same value as item_language and item_video_list.
            binding.dirtyFlags = 2L;
          }
          binding.requestRebind();
          return binding;
          */
        }
        throw new IllegalArgumentException("The tag for item_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOVERAUDIO: {
        if ("layout/item_recover_audio_0".equals(tag)) {
          return new ScanItemBindingImpl(view);
          /* What the binding's constructor does for this layout, step by step:
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 6, null, ScanItemBindingImpl.viewsWithIds);
          CheckBox checkBox = (CheckBox) boundViews[1];
          ImageView imageView = (ImageView) boundViews[2];
          ConstraintLayout layout = (ConstraintLayout) boundViews[0];
          TextView firstText = (TextView) boundViews[3];
          TextView secondText = (TextView) boundViews[5];
          TextView thirdText = (TextView) boundViews[4];
          ScanItemBindingImpl binding = new ScanItemBindingImpl(view, checkBox, layout, firstText, secondText, thirdText);
          // In this case only the ConstraintLayout has its tag cleared. The CheckBox and the three
          // TextViews keep their tags.
          binding.dirtyFlags = -1L;
          binding.layout.setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
            // This layout and item_recovered_list use flag 1L, whereas the other inline-built
            // layouts use 2L. The value must stay matched to what the binding class expects.
            binding.dirtyFlags = 1L;
          }
          binding.requestRebind();
          return binding;
          */
        }
        throw new IllegalArgumentException("The tag for item_recover_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOVEREDLIST: {
        if ("layout/item_recovered_list_0".equals(tag)) {
          return new RecoveredItemBindingImpl(view);
          /* What the binding's constructor does for this layout, step by step:
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 6, null, RecoveredItemBindingImpl.viewsWithIds);
          CheckBox checkBox = (CheckBox) boundViews[1];
          ImageView imageView = (ImageView) boundViews[2];
          ConstraintLayout layout = (ConstraintLayout) boundViews[0];
          TextView firstText = (TextView) boundViews[3];
          TextView secondText = (TextView) boundViews[5];
          TextView thirdText = (TextView) boundViews[4];
          RecoveredItemBindingImpl binding = new RecoveredItemBindingImpl(view, checkBox, imageView, layout, firstText, secondText, thirdText);
          // This is the same wiring sequence as item_recover_audio, except that the ImageView is
          // also passed into the binding.
          binding.dirtyFlags = -1L;
          binding.layout.setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
            // Flag 1L, as in item_recover_audio.
            binding.dirtyFlags = 1L;
          }
          binding.requestRebind();
          return binding;
          */
        }
        throw new IllegalArgumentException("The tag for item_recovered_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOVEREDPHOTO: {
        if ("layout/item_recovered_photo_0".equals(tag)) {
          return new SelectableImageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_recovered_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOVEREDVIDEO: {
        if ("layout/item_recovered_video_0".equals(tag)) {
          return new VideoThumbBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_recovered_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new VideoPreviewBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // Unknown codes return null instead of throwing, so getDataBinder passes that null through to
      // the caller unchanged.
      default:
        return null;
    }
  }

  @Override
  public final List collectDependencies() {
    // The capacity is 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is registered as a dependency, so bindings supplied by that library
    // are also looked up.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout id missing from
    // layoutCodes comes back as 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    ViewDataBinding result = null;
    // Codes start at 1, so a result of 0 can only mean "not our layout". That case falls through
    // to return null, and the view's tag is never examined.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // may be untagged without causing an error.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException. An unexpected non-null tag fails later,
      // in the per-layout check, with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Codes 1 to 50 give block 0 and go to createBinding. Codes 51 and 52 give block 1 and are
      // handled inline. Worked example: code 50 gives 49 / 50 = 0, and code 51 gives 50 / 50 = 1.
      if(block == 0) {
        return createBinding(view, localizedLayoutId, tag);
      }
      if(block == 1) {
        // Block 1 holds only LAYOUT_ITEMVIDEOLIST (51) and LAYOUT_RATINGAPPDIALOG (52). Any other
        // code in this block leaves result null.
        if(localizedLayoutId != LAYOUT_ITEMVIDEOLIST) {
          if(localizedLayoutId == LAYOUT_RATINGAPPDIALOG) {
            // The tag is checked before construction, so a mismatched tag throws and no partially
            // built binding is returned.
            if (!"layout/rating_app_dialog_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for rating_app_dialog is invalid. Received: " + tag);
            }
            result = new RateDialogBindingImpl(view);
          }
        } else {
          // Same tag rule as every other layout: the exact string "layout/item_video_list_0" is
          // required, and anything else throws with the received tag in the message.
          if (!"layout/item_video_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
          }
          result = new VideoItemBindingImpl(view);
          /* What the binding's constructor does for this layout, step by step:
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 5, null, VideoItemBindingImpl.viewsWithIds);
          CheckBox checkBox = (CheckBox) boundViews[4];
          ImageView iconView = (ImageView) boundViews[3];
          ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
          ConstraintLayout layout = (ConstraintLayout) boundViews[0];
          TextView textView = (TextView) boundViews[2];
          VideoItemBindingImpl binding = new VideoItemBindingImpl(view, checkBox, imageView, layout, textView);
          // Setting -1L turns on every bit while the binding is being wired.
          binding.dirtyFlags = -1L;
          // These child views have their tags cleared, and the root view is left alone because it
          // still holds the layout tag checked above.
          binding.imageView.setTag(null);
          binding.layout.setTag(null);
          binding.textView.setTag(null);
          // The binding is stored on the root view under R.id.dataBinding, so it can be found
          // later from the view.
          view.setTag(R.id.dataBinding, binding);
          // The flag write is done under the binding's own monitor, which is the same lock the
          // other layouts use before requestRebind.
          synchronized (binding) {
            // The all-bits value is replaced with the single flag 2L before the rebind is
            // requested.
            binding.dirtyFlags = 2L;
          }
          binding.requestRebind();
          result = binding;
          */
        }
        return result;
      }
    }
    // This point is reached for unmapped layout ids and for any code in block 2 or higher. No such
    // code exists while the table stops at 52.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root whose tag could be checked, so null is returned without throwing.
    if(views.length == 0) {
      return null;
    }
    // For a layout known to this mapper, the first view must carry a tag, matching the single-view
    // rule in getDataBinder.
    if(layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // None of these layouts is built from several root views, so this method only validates and
    // always returns null.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", or 0 for a tag of no layout mapped here.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      return 0;
    }
    try {
      int layoutId = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      return layoutCodes.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * No binding here is looked up by variable name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
