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
import ads.AdFlow
import util.FileType

class ViewHolder(private val binding: RecoveredItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(item: RecoveredDataModel) {
        // Set on every bind so a recycled row never shows the selection checkbox in this list.
        binding.checkboxSelect.visibility =View.GONE
        binding.restoredAtText.text = item.fileSize
        binding.fileSizeText.text = AdFlow.appContext().getString(R.string.label_restored_at, item.recoveredAt)
        binding.fileNameText.text = item.fileName

        val image = FileType.Companion.f(item.fileType,item.fileName)
        // Glide.with(view) ties the load to the view, and into() cancels any earlier pending load
        // on a recycled row.
        Glide.with(binding.imageFileType).load(image).b().into(binding.imageFileType)
    }

    companion object {
        fun create(parent: ViewGroup): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
            // layout params.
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
