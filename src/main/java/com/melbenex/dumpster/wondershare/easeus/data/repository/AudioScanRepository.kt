/*
 * Walks a directory tree and groups files whose extension is on the audio list into AudioFolder
 * entries, one per parent directory. scanAudioFolders handles the recursion and hands each plain
 * file to processAudioFiles, which either appends to an existing folder or creates a new one. The
 * caller's list is changed in place and shared by every recursive call, so entries pile up in the
 * order that directories are listed and visited.
 */
package com.melbenex.dumpster.wondershare.easeus.data.repository

import app.ads.AdUtils
import com.melbenex.dumpster.wondershare.easeus.data.model.AudioFolder
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaAudio
import java.io.File
import mediatypes.MediaFileTypes
import dialogs.DialogUtils

class AudioScanRepository {


    /**
     * A missing path or a directory whose listFiles returns null adds nothing, and a path to a
     * plain file is ignored because only directories are read.
     */
    fun scanAudioFolders(
        inputAudioFolders: MutableList<AudioFolder>,
        folder: String
    ) {
        val directory = File(folder)
        if (!directory.exists()) {
            return
        }

        //Iterating through files and folders to find audio files
        if (directory.isDirectory) {
            val files = directory.listFiles() ?: return
            for (fileIndex in files.indices) {
                // Every file listed in this directory gets the same folder id, so it lands in one
                // bucket.
                val folderId = directory.path
                val folderDisplayName = directory.name
                val file = files[fileIndex]
                if (file.isDirectory) {
                    // Subdirectories are scanned before later entries of this directory, and the
                    // stack grows by one frame for each level of nesting.
                    scanAudioFolders(inputAudioFolders, file.path)
                    continue
                }
                processAudioFiles(inputAudioFolders, folderId, folderDisplayName, file)
            }
        }
    }

    private fun processAudioFiles(
        inputAudioFolders: MutableList<AudioFolder>,
        folderId: String,
        folderDisplayName: String,
        file: File
    ) {

        val audioFilePath = file.path
        // The bucket id is the directory path's hashCode rendered as text, so the same directory
        // gives the same id on every call.
        val mediaFolderId = folderId.hashCode().toString()
        // The file id is the path's Int hash widened to Long, so it never leaves Int range.
        val mediaFileId = audioFilePath.hashCode().toLong()
        val fileExtension = DialogUtils.getFileExtension(file)
        if (MediaFileTypes.audioExtensions.contains(fileExtension)) {
            val fileSize = AdUtils.formatFileSize(file.length())
            // Joins the number and the unit from the pair returned by formatFileSize into one
            // display string.
            val formattedFileSize = "${DialogUtils.formatNumber(fileSize.first.toDouble())} ${fileSize.second}"
            //Checking if bucketId exists or not
            val allAudioFolders = inputAudioFolders.map { it.bucketId }
            // The bucket ids are mapped again for each audio file, so the lookup cost grows with
            // the number of folders.
            if (allAudioFolders.contains(mediaFolderId)) {
                //Getting audio folder index
                val folderIndex = inputAudioFolders.indexOfFirst { it.bucketId == mediaFolderId }

                //Adding file to the audio files list in folder
                if (folderIndex != -1)

                    // Appends to the folder already holding this bucket id, so files from one
                    // directory share one entry.
                    inputAudioFolders.first { it.bucketId == mediaFolderId }.media.add(
                        MediaAudio(
                            mediaFileId,
                            file.name,
                            DialogUtils.formatDate(file.lastModified()),
                            formattedFileSize,
                            audioFilePath
                        )
                    )

            } else {
                //Creating new audio folder
                inputAudioFolders.add(
                    AudioFolder(
                        mediaFolderId,
                        folderDisplayName,
                        arrayListOf(
                            MediaAudio(
                                mediaFileId,
                                file.name,
                                DialogUtils.formatDate(file.lastModified()),
                                formattedFileSize,
                                audioFilePath
                            )
                        )
                    )
                )

            }
        }
    }

}
