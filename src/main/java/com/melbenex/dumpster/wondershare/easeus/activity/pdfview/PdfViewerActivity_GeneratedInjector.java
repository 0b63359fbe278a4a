/*
 * Single method the activity component is cast to so Hilt_PdfViewerActivity can inject a
 * PdfViewerActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.pdfview;

public interface PdfViewerActivity_GeneratedInjector {
    void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity);
}
