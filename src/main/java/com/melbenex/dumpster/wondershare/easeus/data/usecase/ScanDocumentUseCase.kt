/*
 * Hands a document scan to DocumentScanRepository.scanFolderDocuments with the same arguments,
 * running on the caller's thread; the caller reads results from the list it passed in.
 */
package com.melbenex.dumpster.wondershare.easeus.data.usecase

import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder
import com.melbenex.dumpster.wondershare.easeus.data.repository.DocumentScanRepository

/**
 * Walks the tree under path and adds each folder holding documents to folders.
 */
class ScanDocumentUseCase(private val repository: DocumentScanRepository) {
    fun scanFolderDocument(folders: MutableList<DocumentFolder>, path: String) {
        repository.scanFolderDocuments(folders, path)
    }
}
