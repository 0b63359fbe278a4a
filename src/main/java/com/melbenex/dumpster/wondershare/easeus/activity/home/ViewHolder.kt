/*
 * Creates and fills one recovered-file row: create inflates the data-binding layout, and bindData
 * writes the size, name and restore time, then loads a file-type icon with Glide.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import app.databinding.RecoveredItemBinding
import com.melbenex.dumpster.wondershare.easeus.App
import model.FileType

class ViewHolder(private val binding: RecoveredItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(item: RecoveredDataModel) {
        // The checkbox is always hidden, so rows in this list offer no selection.
        binding.selectCheckBox.visibility =View.GONE
        binding.fileSizeText.text = item.fileSize
        // recoveredAt fills the string's format argument, and App.instance supplies resources
        // without needing the view's context.
        binding.restoredAtText.text = App.instance.getString(R.string.label_restored_at, item.recoveredAt)
        binding.fileNameText.text = item.fileName

        // The icon depends on both the file type and the file name.
        val image = FileType.getFileTypeIcon(item.fileType,item.fileName)
        Glide.with(binding.fileTypeIcon).load(image).fitCenter().into(binding.fileTypeIcon)
    }

    companion object {
        fun create(parent: ViewGroup): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing parent with false supplies layout params but leaves attaching the row to
            // RecyclerView.
            val binding: RecoveredItemBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_recovered_list,
                parent,
                false
            )
            return ViewHolder(binding)
        }
    }

}
