/*
 * Hilt_DocumentScanningActivity casts its activity component to this interface to inject
 * DocumentScanningActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning;

public interface DocumentScanningActivity_GeneratedInjector {
  void injectDocumentScanningActivity(DocumentScanningActivity documentScanningActivity);
}
