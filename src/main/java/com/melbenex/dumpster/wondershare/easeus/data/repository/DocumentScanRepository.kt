/*
 * Collects document files from a directory tree into DocumentFolder groups that are keyed by a
 * hash of each file's parent path. The public scan recurses into subdirectories and passes each
 * plain file to processFoundedDocumentFiles. That method filters by the document extension list
 * and then appends to a matching group or starts a new one. Unlike the audio scan, the bucket id
 * here is a Long and the size stays a raw byte count instead of a formatted string.
 */
package com.melbenex.dumpster.wondershare.easeus.data.repository

import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument
import java.io.File
import mediatypes.MediaFileTypes
import dialogs.DialogUtils

class DocumentScanRepository {

    /**
     * Walks folderPath recursively and fills inputDocumentFolders in place with document files only.
     * A missing path, or a directory whose listFiles returns null, adds nothing.
     */
    fun scanFolderDocuments(
        inputDocumentFolders: MutableList<DocumentFolder>,
        folderPath: String
    ) {
        val directory = File(folderPath)
        if (!directory.exists()) {
            return
        }

        //Iterating through files and folders to find document files
        if (directory.isDirectory) {
            val files = directory.listFiles() ?: return
            for (fileIndex in files.indices) {
                // This is recomputed on each pass but is the same for all files of this directory,
                // so they all share one bucket.
                val folderId = directory.path
                val folderDisplayName = directory.name
                val file = files[fileIndex]
                if (file.isDirectory) {
                    // Recursion depth follows the nesting of directories, and the results of
                    // nested folders join the same shared list.
                    scanFolderDocuments(inputDocumentFolders, file.path)
                    continue
                }
                processFoundedDocumentFiles(inputDocumentFolders, folderId, folderDisplayName, file)

            }
        }
    }

    private fun processFoundedDocumentFiles(
        inputDocumentFolders: MutableList<DocumentFolder>,
        folderId: String,
        folderDisplayName: String,
        file: File
    ) {

        val documentFilePath = file.path
        // The parent path's Int hashCode is widened to Long, so a negative hash stays negative and
        // equal paths always match.
        val mediaFolderId = folderId.hashCode().toLong()
        // The document id is derived from the full path, so the same file scanned twice gets the
        // same id.
        val mediaFileId = documentFilePath.hashCode().toLong()
        val fileExtension = DialogUtils.getFileExtension(file)
        if (MediaFileTypes.documentExtensions.contains(fileExtension)) {
            // This is the raw length in bytes; File.length returns 0 for a file that no longer
            // exists or cannot be read.
            val fileSize = file.length()
            //Checking if bucketId exists or not
            val allDocumentFolders = inputDocumentFolders.map { it.bucketId }
            // The existing bucket ids are rebuilt for every document, and a match means the file
            // joins that group instead of creating another.
            if (allDocumentFolders.contains(mediaFolderId)) {
                //Getting Document Folder Index
                val folderIndex = inputDocumentFolders.indexOfFirst { it.bucketId == mediaFolderId }
                //Adding file to the Document files list in folder
                if (folderIndex != -1)
                    // Goes into the first folder with this bucket id; the type field repeats the
                    // extension that passed the filter above.
                    inputDocumentFolders.first { it.bucketId == mediaFolderId }.media.add(
                        MediaDocument(
                            documentId = mediaFileId,
                            type = DialogUtils.getFileExtension(file),
                            path = documentFilePath,
                            fileName = file.getName(),
                            size = fileSize,
                            date = DialogUtils.formatDate(file.lastModified())
                        )
                    )

            } else {
                //Creating new Document folder
                inputDocumentFolders.add(
                    DocumentFolder(
                        mediaFolderId,
                        folderDisplayName, arrayListOf(
                            MediaDocument(
                                documentId = mediaFileId,
                                type = DialogUtils.getFileExtension(file),
                                path = documentFilePath,
                                fileName = file.getName(),
                                size = fileSize,
                                date = DialogUtils.formatDate(file.lastModified())
                            )
                        )
                    )
                )

            }
        }
    }

}
