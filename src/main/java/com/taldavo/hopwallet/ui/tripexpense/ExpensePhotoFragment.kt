/*
 * Shows the expense photo held by the view model shared across the expense nav graph, full-screen,
 * with close, delete and share actions. The image comes from the view model's expensePhoto
 * LiveData, observed against the view lifecycle and decoded from its file path. Deleting takes two
 * steps: the delete button only opens a confirmation dialog, and a fragment result listener
 * registered earlier deletes the photo and pops back only when the dialog returns true. Sharing
 * wraps the photo file in a FileProvider content URI and sends it through a chooser.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.ExpensePhotoBinding
import com.taldavo.hopwallet.ui.common.ConfirmDeleteDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Fragment to display expense photo.
 */
@AndroidEntryPoint
class ExpensePhotoFragment : Hilt_ExpensePhotoFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws NullPointerException.
     */
    private var _binding: ExpensePhotoBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val DELETE_DIALOG_FRAGMENT_ID = "deletePhotoFragment"
    }

    // Shared with the other fragments of the expense nav graph.
    private val viewModel: TripExpenseViewModel by hiltNavGraphViewModels(R.id.expenseNavGraph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ExpensePhotoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.icCloseImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        // The listener is registered before the delete button can open the dialog. Both use the
        // parent fragment manager, so the dialog's result reaches this listener.
        setDeleteListener()
        binding.icDeleteImageView.setOnClickListener {
            ConfirmDeleteDialogFragment.create(getString(R.string.delete_photo))
                .show(parentFragmentManager, DELETE_DIALOG_FRAGMENT_ID)
        }

        binding.icShareImageView.setOnClickListener {
            // With no photo loaded, tapping share does nothing.
            viewModel.expensePhoto.value?.let {

                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this provider authority.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.taldavo.hopwallet.fileprovider",
                    File(it.path)
                )

                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, photoURI)
                    type = "image/jpeg"
                    // Lets the receiving app read the content URI. Assigning flags replaces any
                    // earlier flags instead of adding to them.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.send_to))
                startActivity(shareIntent)
            }
        }

        setupModel()

        return binding.root
    }

    private fun setupModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so this
        // never touches the null binding.
        viewModel.expensePhoto.observe(viewLifecycleOwner) { expensePhoto ->
            expensePhoto ?: return@observe
            // A null photo is skipped and the old image stays. A file that fails to decode gives a
            // null bitmap, which clears the view.
            binding.expensePhotoImageView.setImageBitmap(BitmapFactory.decodeFile(expensePhoto.path))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setDeleteListener() {
        setFragmentResultListener(
            ConfirmDeleteDialogFragment.REQ_CONFIRM_DELETE_DLG
        ) { _, body ->
            val confirmed = body.getBoolean(ConfirmDeleteDialogFragment.ARG_DELETE)
            // getBoolean defaults to false, so a cancelled dialog or a missing key leaves the
            // photo in place.
            if (confirmed) {
                viewModel.deletePhoto()
                // Leaves the screen after deleting, since there is no longer a photo to show.
                findNavController().popBackStack()
            }
        }
    }
}
