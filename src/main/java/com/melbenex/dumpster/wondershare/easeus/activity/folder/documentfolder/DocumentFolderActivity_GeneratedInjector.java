/*
 * Declares the one method through which the activity component fills in a DocumentFolderActivity's
 * injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder;

public interface DocumentFolderActivity_GeneratedInjector {
  void injectDocumentFolderActivity(DocumentFolderActivity documentFolderActivity);
}
