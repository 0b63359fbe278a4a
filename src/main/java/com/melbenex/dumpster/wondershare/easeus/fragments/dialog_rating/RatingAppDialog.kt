/*
 * Shows a star-rating dialog and reports the result to the RatingDialogListener passed to the
 * secondary constructor. onCreateView inflates the binding before setUpView wires the clicks,
 * because setUpView reads binding. Moving the stars updates the title, subtitle and image.
 * Pressing rate closes the dialog and then calls exactly one listener method.
 */
package com.melbenex.dumpster.wondershare.easeus.fragments.dialog_rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.RateDialogBinding
import dialogs.DialogUtils

class RatingAppDialog() : DialogFragment() {
    /**
     * Only the secondary constructor sets this. The no-argument constructor leaves it unset, and
     * onCreate checks for that.
     */
    lateinit var listener: RatingDialogListener

    private lateinit var binding: RateDialogBinding

    constructor(listener: RatingDialogListener) : this() {
        this.listener = listener
    }

    /**
     * Re-created by the fragment manager (after a rotation, say) it has no listener to answer, so
     * it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this::listener.isInitialized) dismissAllowingStateLoss()
    }



    private fun setUpView() {
        binding.exitText.setOnClickListener {
            dialog?.dismiss()
        }
        binding.rateButton.setOnClickListener {
            val ratingValue = binding.ratingBar.rating
            // toInt truncates, so 4.5 stars becomes 4 and goes to badReview, like 0 stars. Only a
            // full 5 reaches excellentReview.
            val rating = ratingValue.toInt()
            dialog?.dismiss()
            when (rating) {
                5 -> {
                    listener.excellentReview()
                }

                else -> {
                    listener.badReview()
                }
            }
        }
        // Title, subtitle and image follow the selected star count
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            val intRating = rating.toInt()
            val ratingData = RatingStars.content(intRating)
            binding.titleText.text = getString(ratingData.first)
            binding.subtitleText.text = getString(ratingData.second)
            binding.rateImage.setImageResource(ratingData.third)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RateDialogBinding.inflate(inflater, container, false)
        setUpView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.let {
            DialogUtils.setupWindow(it)
        }
    }
}
