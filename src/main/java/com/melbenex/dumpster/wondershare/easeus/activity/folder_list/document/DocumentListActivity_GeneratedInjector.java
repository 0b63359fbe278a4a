/*
 * Declares the one method that fills in a DocumentListActivity's injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document;

public interface DocumentListActivity_GeneratedInjector {
  void injectDocumentListActivity(DocumentListActivity documentListActivity);
}
