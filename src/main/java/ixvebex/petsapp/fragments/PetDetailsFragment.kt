/*
 * Shows one pet listing passed in as a serialized argument and fills the inflated layout from it:
 * text fields, an image pager, publish date, distance from the user and view and share counts.
 * Click handlers on that layout start dial, SMS, link sharing, an email report, map and comments
 * navigation, and most of them log a Firebase Analytics event. Promotion goes through the host
 * MainActivity's billing flow, then sends a notification and calls the repository, retrying on
 * error until it succeeds. On success it refreshes the activity and closes the progress dialog.
 * The comment count lives in a static on CommentsFragment that is seeded in onCreate and read
 * again in onResume. pet must be assigned in onCreate before onCreateView uses it.
 */
package ixvebex.petsapp.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ixvebex.petsapp.CommonUtils
import ixvebex.petsapp.EmailHelper
import ixvebex.petsapp.R
import ixvebex.petsapp.Utils
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.databinding.FragmentPetDetailsBinding
import ixvebex.petsapp.databinding.ItemImageBinding
import ixvebex.petsapp.executeIO
import ixvebex.petsapp.extensions.isNullOrEmpty
import ixvebex.petsapp.extensions.isPhoneNumberCorrect
import ixvebex.petsapp.extensions.showToast
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.Status
import ixvebex.petsapp.network.PetRepository
import ixvebex.petsapp.notifications.NotificationSender
import ixvebex.petsapp.util.EventLogger
import ixvebex.petsapp.util.FormatUtil
import ixvebex.petsapp.util.PetUtil

@AndroidEntryPoint
class PetDetailsFragment : Hilt_PetDetailsFragment() {

    /**
     * Set in onCreateView; the binding getter throws while this is still null.
     */
    private var _binding: FragmentPetDetailsBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var petRepository: PetRepository

    /**
     * Assigned only in onCreate, from the argument that newInstance stores; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pet: Pet
    lateinit var progressDialog: ProgressDialog
    /**
     * Copied from pet.phone in initViews and checked by both the call and SMS buttons before any
     * intent is built.
     */
    var telNum: String? = null
    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) pet = arguments!![ARG_PET] as Pet
        // A null comments list counts as 0.
        CommentsFragment.commentCount = pet.comments?.size ?: 0
    }

    override fun onResume() {
        super.onResume()
        // Reading the shared count again here means a count changed while CommentsFragment was
        // open shows up after navigating back.
        setCommentButtonText()
    }

    private fun setCommentButtonText() {
        binding.btnComments.text = CommentsFragment.commentCount.toString() + " " + getString(R.string.comments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPetDetailsBinding.inflate(inflater, container, false)
        // Created before the click handlers so the billing callback can show it and executePromote
        // can dismiss it.
        progressDialog = ProgressDialog(requireContext())
        initViews()
        setupFabs()
        val shareHashtag = ShareHashtag.Builder().setHashtag("#adoption_post").build()
        // The link and quote are built from this pet's id and description when the view is
        // created.
        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse("https://pet-listings.example/animal?id=${pet.id}")).setQuote(pet.desc).setShareHashtag(shareHashtag).build()
        binding.btShare.setShareContent(content)
        binding.btShare.setOnClickListener {
            val param = Bundle()
            param.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_facebook_share")
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, param)
            // Besides the analytics event, the share is also reported to the repository.
            shareClickEvent()
        }
        binding.btnBoost.text =  getString(R.string.promote_for) + " " + (requireActivity() as MainActivity).getPromotePrice()
        binding.btnBoost.setOnClickListener {
            EventLogger.selectContent("button_click_promote_pet_details")
            val alertDialogBuilder = AlertDialog.Builder(context).setTitle(getString(R.string.promote_post)).setMessage(getString(R.string.promote_post_description_for_everyone))
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null)
            alertDialogBuilder.setPositiveButton(getString(R.string.promote)
            ) { _, _ ->
                (activity as MainActivity).launchPromoteBillingFlow {
                    progressDialog.show()
                    promote(pet)
                }
            }.show()
        }
        binding.btnComments.setOnClickListener { (activity as MainActivity).addFragment(CommentsFragment.newInstance(pet)) }

        // The promote button and its title are hidden when PetUtil.isPromoting returns true for
        // the current time in milliseconds.
        if (PetUtil.isPromoting(pet, Calendar.getInstance().time.time)) {
            binding.btnBoost.visibility = View.GONE
            binding.boostTitle.visibility = View.GONE
        }
        binding.tvDetailsAddress.setOnClickListener { navigator().toMapFragment(pet) }
        return binding.root
    }

    private fun promote(pet: Pet) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "promote_click_from_details")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
        // The notification is sent before the repository call, so it goes out whatever the call
        // returns.
        NotificationSender.sendNotification(pet)
        executePromote(pet)
    }

    // On error, waits briefly and tries the promotion again
    private fun executePromote(pet: Pet) {
        // GlobalScope is not tied to the fragment's lifecycle, so this coroutine keeps running
        // after the fragment is gone.
        GlobalScope.launch {
            // pet.id!! throws if the pet has no id.
            val resource = executeIO { petRepository.promote(pet.id!!) }
            when (resource.status) {
                Status.SUCCESS -> {
                    // Toast, refresh and dismiss touch the UI, so they are switched to the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        requireContext().showToast(getString(R.string.successfully_promoted), true)
                        (activity as MainActivity).refresh()
                        progressDialog.dismiss()
                    }
                }
                Status.ERROR -> {
                    delay(2000)
                    // The recursive call launches a new coroutine and returns at once, so the
                    // exception below is recorded once for each failed attempt. Retries go on
                    // until a non-ERROR status comes back.
                    executePromote(pet)
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException("failed to promote - details"))
                }
                else -> {}
            }
        }
    }

    private fun shareClickEvent() {
        // lifecycleScope cancels this call when the fragment is destroyed; a null id skips the
        // call.
        lifecycleScope.launch {
            executeIO { pet.id?.let {  petRepository.share(it) }}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Any drawable that is not Animatable throws ClassCastException here, and the empty
            // catch ignores it.
            val drawable = binding.fabDetailsCall.drawable
            (drawable as Animatable).start()
        } catch (_: Exception) {}
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }

    private fun setupFabs() {
        binding.fabDetailsCall.setOnClickListener {
            // The number is checked first, then the SIM state; the SMS button below checks only
            // the number.
            if (!telNum.isPhoneNumberCorrect()) {
                requireContext().showToast(getString(R.string.phone_number_incorrect), true)
                return@setOnClickListener
            }
            if (!isTelephonyEnabled) {
                requireContext().showToast(getString(R.string.call_required_telephony_service), true)
                return@setOnClickListener
            }
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            intent.data = Uri.parse("tel:$telNum")
            startActivity(intent)
            val param = Bundle()
            param.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_dial")
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, param)
        }
        binding.fabDetailsMsg.setOnClickListener {
            if (!telNum.isPhoneNumberCorrect()) {
                requireContext().showToast(getString(R.string.phone_number_incorrect), true)
                return@setOnClickListener
            }
            val sendIntent = Intent(Intent.ACTION_SENDTO)
            // The sms_body extra fills in the message text for the SMS app.
            sendIntent.putExtra("sms_body", "Hope - Pets Adoption\n")
            sendIntent.data = Uri.parse("sms:$telNum")
            startActivity(sendIntent)
            val param = Bundle()
            param.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_sms")
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, param)
        }
    }

    /**
     * True only when the TelephonyManager is available and the SIM state is READY. A device with
     * no SIM, for example, gets false.
     */
    private val isTelephonyEnabled: Boolean
        get() {
            val tm = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            return tm != null && tm.simState == TelephonyManager.SIM_STATE_READY
        }

    private fun initViews() {
        telNum = pet.phone
        binding.tvDetailsName.text = pet.name
        binding.tvDetailsBreed.text = pet.breed
        binding.tvDetailsSex.text = Pet.getSex(requireContext(), pet.sex)
        binding.tvDetailsAddress.text = pet.address
        binding.tvDetailsDesc.text = pet.desc
        binding.tvDetailsContactName.text = pet.contactName
        binding.tvPostedBy.text = getString(R.string.posted_by) + " " + pet.contactName
        try {
            // The stored date is parsed with an English pattern. On failure the exception is
            // logged and the date view keeps its layout text.
            val dateParse = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH).parse(pet.dateCreated)
            val df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            // The locale's short date pattern is reused, so the displayed date follows the
            // device's regional format.
            var simpleDateFormat = SimpleDateFormat((df as SimpleDateFormat).toLocalizedPattern(), Locale.getDefault())
            binding.tvDatePublished.text = simpleDateFormat.format(dateParse)
        } catch (e: Exception) {
            Log.d(TAG, "parse date error: ${e.message}")
        }
        binding.appBarImage.adapter = ImagePagerAdapter(pet.images)
        val userLocation = Utils.getUserLocation(requireContext())
        if (userLocation != null) {
            val l = Location("")
            l.latitude = pet.lat
            l.longitude = pet.lng
            // userLocation.distanceTo gives metres as a float, and toInt truncates it.
            val metersBetween: Int = userLocation.distanceTo(l).toInt()
            // Integer division truncates: 1999 m becomes 1 km and 999 m becomes 0 km. The distance
            // text is left unchanged when no user location is available.
            val km = metersBetween / 1000
            binding.tvDetailsDistance.text = "$km${getString(R.string.km)}"
        }
        if (pet.sterilized) binding.tvSterilized.visibility = View.VISIBLE
        else binding.tvSterilized.visibility = View.GONE
        binding.imgPetShare.setOnClickListener {
            // The review flow is requested before the share chooser opens.
            Utils.launchReviewFlow(requireActivity())
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.sent_from_pets_adoption) + "\nhttps://pet-listings.example/animal?id=${pet.id}\n\n${pet.desc}")
                type = "text/plain"
            }
            startActivity(sendIntent)
            val param = Bundle()
            param.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pet_link_share")
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, param)
            shareClickEvent()
        }
        binding.tvReportViolation.setOnClickListener {
            val reportOptions = arrayOf("Sale", "Spam", "Other")
            AlertDialog.Builder(requireContext())
                .setTitle("Choose violation reason")
                .setItems(reportOptions) { _, which ->
                    val helper = EmailHelper()
                    // which indexes reportOptions, so the chosen reason text goes first in the
                    // body and the post id goes last.
                    val message = "Reason - ${reportOptions[which]}\n" + getString(R.string.title_report_violaiton) + "\n\n\n\n\n\n\nPost id - ${pet.id}"
                    // Attachments are cleared so the report email carries only the subject and
                    // body.
                    helper.attachments().clear()
                    helper.setSubject(CommonUtils.getAppName() +  " - " + getString(R.string.violation))
                    helper.setBody("$message\n\n")
                    helper.setTOs("support@pet-listings.example")
                    helper.sendAttachments(activity)
                }
                .show()
        }
        val views = pet.views
        val shares = pet.shared
        // Uses the project's isNullOrEmpty extension; the views line is hidden when it returns
        // true.
        if (!views.isNullOrEmpty()) {
            binding.tvViews.visibility = View.VISIBLE
            val sharesStr: String? = shares?.let { FormatUtil.formatShares(shares) }
            val viewsStr: String = FormatUtil.formatViews(views!!)
            // The two-space gap is added only when shares produced non-blank text. With shares
            // null, for example, only the views text is shown.
            val between = if (sharesStr.isNullOrBlank()) "" else "  "
            binding.tvViews.text = viewsStr + between + (sharesStr ?: "")
        } else {
            binding.tvViews.visibility = View.GONE
        }
    }

    /**
     * Each page inflates its own ItemImageBinding, Glide loads the image string at that position,
     * and the root view is returned as the page key that isViewFromObject compares.
     */
    inner class ImagePagerAdapter(arrayList: ArrayList<String>) : PagerAdapter() {
        private val mImageList: ArrayList<String> = arrayList

        override fun isViewFromObject(view: View, `object`: Any) = view == `object`
        override fun getCount() = mImageList.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // This local binding shadows the fragment's binding inside the adapter.
            val binding: ItemImageBinding = ItemImageBinding.inflate(LayoutInflater.from(requireContext()), container, false)
            Glide.with(requireContext()).load(mImageList[position]).into(binding.imImage)
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key returned by instantiateItem is the root view itself, so removing it clears
            // that page.
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val ARG_PET = "ARG_PET"
        /**
         * The pet is stored as Serializable under ARG_PET, and onCreate casts it back to Pet.
         */
        fun newInstance(pet: Pet): Fragment {
            val fragment = PetDetailsFragment()
            val args = Bundle()
            args.putSerializable(ARG_PET, pet)
            fragment.arguments = args
            return fragment
        }
    }
}
