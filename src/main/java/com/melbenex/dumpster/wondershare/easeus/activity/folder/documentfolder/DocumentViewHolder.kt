package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdUtils
import app.databinding.DocumentItemBaseBinding
import com.bumptech.glide.Glide
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument
import dialogs.DialogUtils
import model.FileType

class DocumentViewHolder(val binding: DocumentItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {


    companion object {
        fun create(parent: ViewGroup): DocumentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated as the base binding type, which declares the document variable bind() sets.
            val binding: DocumentItemBaseBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_document, parent, false)
            return DocumentViewHolder(binding)
        }

    }


    fun bind(document: MediaDocument) {
        binding.document = document
        // The pair's first value is passed through formatNumber and the second is appended after a
        // space.
        AdUtils.formatFileSize(document.size).let {
            binding.sizeText.text = "${DialogUtils.formatNumber(it.first.toDouble())} ${it.second}"
        }

        // Icon resource picked from the document's file name
        binding.imgDocument.let { imageView ->
            Glide.with(imageView)
                .load(FileType.getFileTypeIcon(FileType.DOCUMENTS.ordinal, document.fileName))
                .fitCenter()
                .into(imageView)
        }
    }


}
