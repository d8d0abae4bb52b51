package com.taldavo.hopwallet.ui.triplist

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.billing.PurchaseAuthenticator
import com.taldavo.hopwallet.databinding.TripListFragmentBinding
import com.taldavo.hopwallet.repository.UserPreferencesRepository
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesUiState
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fragment for viewing a list of all trips and select a trip to view
 */
@AndroidEntryPoint
class TripListFragment : Hilt_TripListFragment() {

    internal val viewModel: TripListViewModel by viewModels()

    @Inject
    lateinit var purchaseAuth: PurchaseAuthenticator

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    private var _binding: TripListFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws.
     */
    private val binding get() = _binding!!

    private val cropImageResultLauncher = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            result.uriContent?.let {
                // set the trip photo for the trip
                viewModel.setTripPhoto(it.lastPathSegment)
            }
        }
        else if (result.error is CropException.Cancellation) {
                // A user cancel is expected, so it is logged at debug level rather than as an
                // error.
                Log.d(TAG, "user cancelled cropping")
        }
        else {
            Log.e(TAG, "Error cropping image: ${result.error?.stackTraceToString()}")
        }
    }

    /**
     * Click listener for trip more options click
     */
    private val clickListener = object : TripListAdapter.TripListItemClickListener {

        override fun editTrip(v: View, tripId: Int) {
            // Inflate the menu into a popup
            PopupMenu(requireContext(), v).apply {
                // set the click listener to process or more options menu item clicks
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.edit_trip_menu_item -> {
                            val action = TripListFragmentDirections.actionTripListFragmentToTripNavGraph(tripId)
                            findNavController().navigate(action)
                            true
                        }
                        R.id.edit_trip_image_menu_item -> {
                            launchCropImage(tripId)
                            true
                        }
                        else -> false
                    }
                }
                inflate(R.menu.trip_list_item_menu)
                // setForceShowIcon exists only from API 29, so older devices show the menu without
                // icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // force to show icons
                    setForceShowIcon(true)
                }
                show()
            }
        }

        override fun showTripExpenses(tripId: Int) {
            val action =
                TripListFragmentDirections.actionTripListFragmentToTripExpenseListFragment(tripId)
            findNavController().navigate(action)
        }

        private fun launchCropImage(tripId: Int) {
            val pictureDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val pictureDirPath = pictureDir?.absolutePath
            // When the external pictures dir is unavailable, customOutputUri stays null and the
            // cropper uses its own default output location.
            val uri = if (pictureDir == null || pictureDirPath == null)
                null
            else
                Uri.fromFile(File(pictureDirPath, String.format(CHILD_FMT, System.currentTimeMillis(), tripId)))

            // Trip photos are locked to a 2:1 crop and saved at quality 60.
            val cropOptions = CropImageOptions(
                fixAspectRatio = true,
                aspectRatioX = 2,
                aspectRatioY = 1,
                customOutputUri = uri,
                outputCompressQuality = 60
            )
            // No source URI is given, so the image is picked inside the cropper flow.
            val cropOptionsContractOptions = CropImageContractOptions(null, cropOptions)
            cropImageResultLauncher.launch(cropOptionsContractOptions)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TripListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // set the click listener for the add trip fab
        (activity as MainActivity).setFabOnClickListener {
            lifecycleScope.launch(block = TripListFragmentOnCreateViewClosure1x1(this@TripListFragment))
        }
        observeModel()
        // set the page title
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.your_trips)
        return binding.root
    }

    override fun onDestroyView() {
        // clear the binding reference once the view is gone
        _binding = null
        super.onDestroyView()
    }

    private fun observeModel() {
        val listAdapter = TripListAdapter(clickListener)
        // attach the adapter to the recycler view
        binding.tripListRecyclerView.adapter = listAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // when our lifecycle owner is in the started state
            // start ui jobs that follow the lifecycle of this fragment's view binding
            this@TripListFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tripExpensesUiState
                    .filterNotNull() // don't collect until we have an actual list
                    .collectLatest {
                        // submit the list to the adapter when the ui state changes
                        listAdapter.submitList(it)
                        // show the first time user animation about add a trip
                        showAnimationFirstTrip(it)
                    }
            }
        }
    }

    /**
     * Shows the hint only for a single trip with a zero total while the isFirstTrip preference is
     * still set. Clearing the flag afterwards keeps it from showing again.
     */
    private suspend fun showAnimationFirstTrip(uiState: List<TripAndExpensesUiState>) {
        val userPreferences = userPreferencesRepository.userPreferencesFlow.first()
        // if there's only 1 trip in the list and it has no expenses assigned
        val isPossiblyMyFirstTrip =
            uiState.size == 1 &&
                uiState[0].totalAmountHomeCurrency == 0.0 &&
                userPreferences.isFirstTrip
        if (isPossiblyMyFirstTrip) {
            binding.firstTripLayout.visibility = View.VISIBLE
            // hide the header view after a delay
            binding.firstTripHeaderView.postDelayed({
                // The view may be destroyed within the 5 s delay, so this goes through _binding
                // and does nothing once it is null.
                _binding?.firstTripHeaderView?.visibility = View.GONE
            }, 5000L)
            // mark isFirstTrip false so we don't show the animation again
            userPreferencesRepository.updateIsFirstTrip(false)
        }
    }

    companion object {
        private const val TAG = "TripListFragment"

        private const val PHOTO_PREFIX = "trip"
        private const val PHOTO_EXTENSION = ".jpeg"
        // regex for pulling out the file name of a file with the format of the photo extension
        // even if the path is incomplete, i.e. just file name
        // group 1 holds the trip id before the extension
        const val PHOTO_REGEX = "$PHOTO_PREFIX-(\\d+)$PHOTO_EXTENSION$"
        /**
         * Each crop gets a new file name, e.g. millis 123 and trip 7 give "123-trip-7.jpeg". The
         * part after the timestamp must keep matching PHOTO_REGEX.
         */
        private const val CHILD_FMT = "%d-${PHOTO_PREFIX}-%d$PHOTO_EXTENSION"
    }
}
