/*
 * Hosts the app's single fragment container, toolbar and navigation drawer, and turns pet card
 * clicks, notification or link launches, menu picks and drawer picks into fragment changes. It
 * also runs ad consent and interstitial timing, in-app purchases, push topic subscription,
 * location detection and Google sign-in. onCreate wires these in order, and most later work
 * arrives through callbacks: purchase updates, location results, activity results and permission
 * results. Every container change goes through addFragment, and onBackPressed restores the toolbar
 * title, map/filter icons and back arrow from whatever fragment is on top. Companion fields hold
 * state shared by all instances for the life of the process: launch flags, the ads-removed flag
 * and the set of pets already counted as viewed.
 */
package ixvebex.petsapp.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ixvebex.petsapp.App
import ixvebex.petsapp.AppPrefs
import ixvebex.petsapp.CommonUtils
import ixvebex.petsapp.Constants
import ixvebex.petsapp.DialogUtils
import ixvebex.petsapp.EmailHelper
import ixvebex.petsapp.Navigator
import ixvebex.petsapp.R
import ixvebex.petsapp.ResUtils
import ixvebex.petsapp.Utils
import ixvebex.petsapp.auth.FirebaseAuthManager
import ixvebex.petsapp.auth.IFirebaseAuthManager
import ixvebex.petsapp.callbacks.IntegerResultCallback
import ixvebex.petsapp.common.checkNotificationPermission
import ixvebex.petsapp.databinding.ActivityMainBinding
import ixvebex.petsapp.executeIO
import ixvebex.petsapp.extensions.gone
import ixvebex.petsapp.extensions.invisible
import ixvebex.petsapp.extensions.visible
import ixvebex.petsapp.fragments.AboutFragment
import ixvebex.petsapp.fragments.AddPetFragment
import ixvebex.petsapp.fragments.AdoptedFragment
import ixvebex.petsapp.fragments.CommentsFragment
import ixvebex.petsapp.fragments.MapsFragment
import ixvebex.petsapp.fragments.PetDetailsFragment
import ixvebex.petsapp.fragments.SearchFragment
import ixvebex.petsapp.fragments.UserProfileFragment
import ixvebex.petsapp.location.LocationDetector
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.SharedViewModel
import ixvebex.petsapp.model.Status
import ixvebex.petsapp.network.PetRepository
import ixvebex.petsapp.network.model.AddUserRequest
import ixvebex.petsapp.network.model.AddUserResponse
import ixvebex.petsapp.ui.filter.FilterBottomSheet
import ixvebex.petsapp.util.EventLogger

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IMainActivity, Navigator, NavigationView.OnNavigationItemSelectedListener,
    AddPetFragment.AddPetFragmentInteractor, LocationDetector.LocationDetectorListener {
    /**
     * Assigned in onCreate right after super.onCreate; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityMainBinding
    private val binding: ActivityMainBinding
        get() = _binding

    @Inject
    lateinit var petRepository: PetRepository

    @Inject
    lateinit var firebaseAuth: IFirebaseAuthManager

    /**
     * Built and connected in onCreate; handlePurchase, launchBillingFlow and the startup purchase
     * query all use this one client.
     */
    private lateinit var billingClient: BillingClient
    private val TAG = this.javaClass.simpleName
    /**
     * Receives results of every billing flow launched from this activity. Each returned purchase
     * goes to handlePurchase, and the one-shot callbackPurchase runs if at least one purchase is
     * PURCHASED. The callback is cleared on every result, including errors and cancellations, so a
     * stored callback runs at most once per flow.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                callbackPurchase?.invoke()
            }
        }
        callbackPurchase = null
    }

    /**
     * Runs when the instance is constructed, before any layout inflation, so vector drawables
     * referenced from resources can load through AppCompat.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Set by launchPromoteBillingFlow and consumed by purchasesUpdatedListener.
     */
    var callbackPurchase: (() -> Unit)? = null

    private lateinit var consentInformation: ConsentInformation
    /**
     * Two paths can start the ads SDK: the immediate check in requestConsentForm and the consent
     * form callback. This flag makes sure only one of them does.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and continues;
        // later callers return at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        App.get().adMobManager.initialize(App.get())
    }

    /**
     * Asks the consent SDK for an update. On success it shows the form only if one is required,
     * then starts ads if requests are allowed. On failure it only logs. The check at the end uses
     * consent stored from an earlier session, so ads can start without waiting for the network
     * round trip.
     */
    private fun requestConsentForm() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        consentInformation.requestConsentInfoUpdate(
            this, params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    val message = String.format("%s: %s", formError?.errorCode, formError?.message)
                    Log.w(TAG, message)
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            }
        ) { requestConsentError ->
            val message = String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message)
            Log.w(TAG, message)
        }

        // canRequestAds reflects previously stored consent here, before the asynchronous update
        // above completes.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    /**
     * Values of adCount at which a card tap shows an interstitial before pet details. Counting
     * from zero, taps 1, 4, 6, 11, 16, 26, 41 and 49 show an ad. Once adCount passes 48, no
     * further interstitials are shown in this instance.
     */
    var adStrategy: List<Int> = listOf(0, 3, 5, 10, 15, 25, 40, 48)
    /**
     * Number of pet-detail opens in this activity instance; it is compared with adStrategy before
     * each open.
     */
    var adCount = 0

    /**
     * Setup order: the layout first, so the toolbar and drawer exist, then consent, toolbar and
     * notifications, then the card observer. After that, launch-intent parsing sets fromIntent,
     * the search fragment or location wait starts, billing connects, and finally the welcome
     * dialog, push token registration and the notification permission check run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestConsentForm()

        setupToolbarWithDrawer()

        setupNotifications()

        // Opens details for every non-null card click posted to the activity-scoped
        // SharedViewModel; null emissions are ignored.
        ViewModelProviders.of(this).get(SharedViewModel::class.java)
            .cardClickListener.observe(this) {
                it?.let {
                    EventLogger.selectContent("view_pet_details")
                    binding.pbMain.gone()
                    // The interstitial only runs when ads are not removed and the current count is
                    // in adStrategy. Details then open from the ad's completion callback,
                    // otherwise they open at once.
                    if (!adsRemoved && adStrategy.contains(adCount)) {
                        App.get().adMobManager.showInterstitial(this) {
                            showPetDetailsFragment(it)
                        }
                    } else {
                        showPetDetailsFragment(it)
                    }
                    // Incremented on every open, with or without an ad, so the schedule counts
                    // detail views, not ads shown.
                    adCount++
                }
            }

        binding.pbMain.invisible()
        binding.tvDetectLocation.setVisibility(View.INVISIBLE)

        // check if the app was invoked from a notification or from a link
        intent.let {
            // A non-blank "id" extra marks a notification launch. Otherwise the data URI is split
            // on "id=" and everything after the first occurrence becomes the pet id; a URI without
            // "id=" yields null from getOrNull(1).
            val id = it.extras?.getString("id")
            if (id != null && id.trim().isNotEmpty()) {
                intentPetId = id
                binding.pbMain.visible()
                // fromIntent tells onBackPressed to run the location/search setup again once,
                // after the user leaves the launched screen.
                fromIntent = true

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "notification_open_pet")
                FirebaseAnalytics.getInstance(this)
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
            } else if (intent.data != null) {
                intentPetId = intent.data.toString().split("id=").getOrNull(1)
                fromIntent = true
            }
        }

        // Runs on every launch, including notification and link launches.
        checkLocationAndShowSearchFragment()

        // enablePendingPurchases lets the client report PENDING purchases; handlePurchase ignores
        // those until they become PURCHASED.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only a successful connection queries products; on failure both SkuDetails fields
                // stay null, so launchBillingFlow does nothing and getPromotePrice returns "".
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    val skuList = ArrayList<String>().apply {
                        add("petsadoption.tip1")
                        add("petsadoption.promote.post")
                    }
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                    // The product query runs on IO. The result is then applied on Main, where the
                    // fields read by menu and billing code are set.
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = withContext(Dispatchers.IO) {
                            billingClient.querySkuDetails(params.build())
                        }
                        try {
                            // Fields are filled by list position, index 1 for remove-ads and index
                            // 0 for promote. If the list has fewer than two entries, the first get
                            // throws, the exception is printed, and both fields stay null.
                            removeAdsSkuDetails = result.skuDetailsList?.get(1)
                            promoteSkuDetails = result.skuDetailsList?.get(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Restores adsRemoved at startup from purchases already owned, matching
                        // each purchase's first SKU against the remove-ads product.
                        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchases ->
                            for (purchase in purchases!!) {
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                    purchase.skus[0] == removeAdsSkuDetails!!.sku) {
                                    Log.d(TAG, "onResume: ads removed")
                                    adsRemoved = true
                                }
                            }
                        }
                    }
                }
            }

            // No reconnect is attempted; after a disconnect the client stays unusable until the
            // activity is created again.
            override fun onBillingServiceDisconnected() {}
        })

        // The preference is cleared only by the OK button. A dialog dismissed any other way shows
        // again on the next launch.
        if (AppPrefs.showWelcomeDialog().value) {
            val alert = AlertDialog.Builder(this)
            alert.setTitle(getString(R.string.title_thank_you_for_using_pets_adoption))
            alert.setMessage(getString(R.string.text_welcome))
            alert.setPositiveButton(getString(R.string.ok)) { _, _ ->
                AppPrefs.showWelcomeDialog().value = false
            }
            alert.show()
        }

        // For a signed-in user, the current messaging token is sent to the backend through
        // addUser, so the server can target this device. Empty tokens are skipped.
        if (firebaseAuth.getCurrentUser() != null) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                if (token.isNotEmpty()) {
                    Log.d(TAG, "token received")
                    addUser(this, token, lifecycleScope, petRepository)
                }
            }
        }

        checkNotificationPermission {}
    }

    /**
     * Adds the details fragment first, then counts a view on the backend off the main thread. A
     * pet with a null id still opens, but no view is counted.
     */
    private fun showPetDetailsFragment(it: Pet){
        addFragment(PetDetailsFragment.newInstance(it))
        lifecycleScope.launch {
            executeIO {
                val id = it.id ?: return@executeIO null
                // The mutex makes check-then-add atomic, so two rapid opens of the same pet send
                // at most one view. The list lives in the companion, so each pet is counted once
                // per process.
                viewedPetIdsLock.withLock {
                    if (!viewedPetIds.contains(id)) {
                        petRepository.view(id)
                        viewedPetIds.add(id)
                    }
                }
            }
        }
    }

    var removeAdsSkuDetails: SkuDetails? = null
    var promoteSkuDetails: SkuDetails? = null

    /**
     * PENDING and other non-PURCHASED states are ignored. The remove-ads product is acknowledged
     * and kept, since it is owned once. Every other product is consumed so it can be bought again.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        // Compares only the first SKU of the purchase with the loaded remove-ads details.
        if (purchase.skus[0] == removeAdsSkuDetails!!.sku) {
            Log.d(TAG, "handlePurchase: ads removed")
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                // The acknowledge result is ignored; an already-acknowledged purchase skips this
                // call.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { _ -> }
            }
            Toast.makeText(this, "Ads successfully removed", Toast.LENGTH_SHORT).show()
            adsRemoved = true
        } else {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            // The consume result is ignored, so a failed consume is not retried here.
            val listener = ConsumeResponseListener { _, _ -> }
            billingClient.consumeAsync(consumeParams.build(), listener)
        }
    }

    /**
     * The drawer switch starts from the stored preference, which defaults to true. Each toggle
     * stores the new value and then subscribes or unsubscribes from the topic, so the stored value
     * and the topic state change together.
     */
    private fun setupNotifications() {
        (binding.navView.menu.findItem(R.id.nav_option_notification).actionView as Switch).let {
            it.isChecked = PreferenceManager.getDefaultSharedPreferences(this@MainActivity)
                .getBoolean(PREF_SUBSCRIPTION, true)
            it.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putBoolean(PREF_SUBSCRIPTION, true)
                        .apply()
                    subscribeToNotifications(true)
                } else {
                    PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putBoolean(PREF_SUBSCRIPTION, false)
                        .apply()
                    subscribeToNotifications(false)
                }
            }
        }

        // Runs after the listener is attached; it subscribes directly and does not move the
        // switch.
        subscribeIfFirstRun()
    }

    /**
     * Both directions target the same "all" topic. Only unsubscribing logs an analytics event.
     */
    private fun subscribeToNotifications(subscribe: Boolean) {
        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic("all")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all")

            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "notification_unsubscribe")
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
        }
    }

    /**
     * The "first" flag defaults to true when missing, so the subscription happens once per
     * install, until app data is cleared.
     */
    private fun subscribeIfFirstRun() {
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("first", true)) {
            subscribeToNotifications(true)

            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("first", false).apply()

            Log.d(TAG, "First run - subscribed to Firebase notifications")
        }
    }

    /**
     * True while SearchFragment is waiting for a first location; onLocationDetected checks it and
     * resets it so the fragment is added only once.
     */
    private var addSearchFragment = false

    /**
     * Shows {@link SearchFragment} if the user location is known, otherwise shows progress
     * until the location is detected, then starts location detection.
     */
    private fun checkLocationAndShowSearchFragment() {
        // With a saved location, the search screen appears at once. Otherwise progress and the
        // "detecting location" text stay visible until onLocationDetected runs.
        if (Utils.getUserLocation(this) != null) {
            addFragment(SearchFragment())
        } else {
            addSearchFragment = true
            binding.pbMain.visible()
            binding.tvDetectLocation.setVisibility(View.VISIBLE)
        }
        // Detection starts in both branches, so a saved location is still refreshed on each call.
        LocationDetector(this, this, lifecycleScope)
    }

    /**
     * Saves latitude and longitude as floats, then reverse-geocodes one address and stores its
     * country name. Any geocoder exception shows a retry toast, but the coordinates are already
     * saved and the search fragment is still added.
     */
    override fun onLocationDetected(location: Location) {
        // got location - detect country by latitude and longitude
        if (location != null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat(Constants.PREF_LAT, location.latitude.toFloat()).apply()
            PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat(Constants.PREF_LNG, location.longitude.toFloat()).apply()
            if (Geocoder.isPresent()) {
                try {
                    val mGeocoder = Geocoder(this)
                    val addresses: List<Address>? = mGeocoder.getFromLocation(location.latitude, location.longitude, 1)
                    // Only the first returned address is used; an empty or null result leaves the
                    // stored country unchanged.
                    if (addresses != null && addresses.isNotEmpty()) {
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(Constants.PREF_COUNTRY, addresses[0]?.countryName).apply()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()
                }
            }
            // Adds SearchFragment only when checkLocationAndShowSearchFragment had no saved
            // location; later location updates only refresh the stored values.
            if (addSearchFragment) {
                addFragment(SearchFragment())
                binding.pbMain.gone()
                binding.tvDetectLocation.setVisibility(View.GONE)
                addSearchFragment = false
            }
        }
    }

    /**
     * The back press pops AddPetFragment from the back stack before the profile is added. The
     * profile then sits on top of the screen that opened the add form.
     */
    override fun onPetSuccessfullyAdded() {
        this.onBackPressed()
        addFragment(UserProfileFragment())
        Utils.launchReviewFlow(this)
    }

    /**
     * function for adding new fragments to the FrameLayout.
     * setup backArrow and map icon visibility
     *
     * @param fragment new Fragment being attached
     */
    fun addFragment(fragment: Fragment) {
        // SearchFragment replaces the container without a back-stack entry, under the tag that
        // refresh() looks up. Add-pet, details and comments replace the container and can be
        // popped. All other fragments are added on top of the current one, so the one below keeps
        // its views. commitAllowingStateLoss is used where the call may arrive after state is
        // saved; the plain commit branch throws IllegalStateException in that case.
        if (fragment is SearchFragment) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.root_layout, fragment, "SearchFragment")
                .commitAllowingStateLoss()
            showMapIcon()
        } else if (fragment is AddPetFragment || fragment is PetDetailsFragment || fragment is CommentsFragment) {
            supportFragmentManager.beginTransaction().addToBackStack("")
                .replace(R.id.root_layout, fragment)
                .commit()
            setBackArrow(true)
            hideMapIcon()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.root_layout, fragment)
                .addToBackStack("")
                .commitAllowingStateLoss()
            setBackArrow(true)
            hideMapIcon()
        }

        // if the fragment is CommentsFragment we need to show actionbar title - modify manually
        handleActionBarTitle(fragment)
    }

    /**
     * Comments is the only screen with a toolbar title; every other fragment, and a null one,
     * clears the title.
     */
    private fun handleActionBarTitle(fragment: Fragment?) {
        if (fragment is CommentsFragment) {
            supportActionBar?.title = getString(R.string.comments)
        } else {
            supportActionBar?.title = null
        }
    }

    /**
     * Handle back button click. If drawer is open => close it, otherwise - check app states
     * and disable back arrow where applicable
     */
    override fun onBackPressed() {
        // An open drawer takes the back press and nothing is popped. Otherwise the back stack pops
        // first, and the toolbar state is then rebuilt from whichever fragment now fills the
        // container.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
            // Resets to the drawer icon first; the branch below turns the arrow back on for any
            // top fragment other than SearchFragment.
            setBackArrow(false)
            if (fromIntent) {
                // A screen opened from a notification or link runs the location/search setup again
                // on the first back press, then the flag clears so later presses do not repeat it.
                checkLocationAndShowSearchFragment()
                fromIntent = false
            }
            val fragment = supportFragmentManager.findFragmentById(R.id.root_layout)
            handleActionBarTitle(fragment)
            if (fragment is SearchFragment) {
                showMapIcon()
            } else {
                hideMapIcon()
                setBackArrow(true)
            }
        }
    }

    /**
     * Null until onCreateOptionsMenu runs; showMapIcon and hideMapIcon use safe calls, so calls
     * before that do nothing.
     */
    private var mapMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null

    /**
     * Initialize the contents of the Activity's standard options menu.
     * Inflate the menu; this adds items to the action bar if it is present
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds MenuItems to the ActionBar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        mapMenuItem = menu.findItem(R.id.action_map)
        filterMenuItem = menu.findItem(R.id.action_filter)
        return true
    }

    /**
     * Handle MenuItem clicks
     *
     * @param item the item that was clicked
     * @return true if click has been processed or super's returned value
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle MenuItem clicks
        var retVal = true
        // The map action opens MapsFragment with the list held in SearchFragment.petList. The
        // filter action opens the filter sheet. Other items go to the superclass, which handles
        // the home/up button.
        val itemID = item.itemId
        if (itemID == R.id.action_map) {
            val fragment = MapsFragment()
            fragment.setList(SearchFragment.petList)
            addFragment(fragment)
        } else if (itemID == R.id.action_filter) {
            onFilterClick()
        } else {
            retVal = super.onOptionsItemSelected(item)
        }
        return retVal
    }

    /**
     * Closing the filter sheet always reloads search data, even if no filter was changed.
     */
    private fun onFilterClick() {
        val bottomSheetDialogFragment = FilterBottomSheet()
        bottomSheetDialogFragment.callback = object : FilterBottomSheet.Callback {
            override fun onDismiss() {
                refresh()
            }
        }
        bottomSheetDialogFragment.show(supportFragmentManager, null)
    }

    /**
     * Handles NavigationDrawer ItemSelected events
     *
     * @param item the item that was selected
     * @return true if call has been handled
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every selection closes the drawer and reports the item as handled, including ids with no
        // matching branch.
        val id = item.itemId
        when {
            id == R.id.nav_add_pet -> handleAddPetClick()
            id == R.id.nav_sign_in -> handleSignInClick()
            id == R.id.nav_adopted -> addFragment(AdoptedFragment())
            id == R.id.nav_profile -> handleProfileClick()
            id == R.id.nav_share -> shareApp()
            id == R.id.nav_rate -> Utils.launchReviewFlow(this)
            id == R.id.nav_questions_or_suggestions -> questionsOrSuggestionsClick()
            id == R.id.nav_facebook_page -> startActivity(getOpenFacebookIntent(this))
            // The analytics event is logged even when the remove-ads product details were not
            // loaded and no flow starts.
            id == R.id.nav_remove_ads -> {
                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "remove_ads")
                FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
                launchBillingFlow(removeAdsSkuDetails)
            }
            id == R.id.nav_about -> aboutClick()
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    private fun aboutClick() {
        addFragment(AboutFragment())

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "fragment_about_click")
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /**
     * Does nothing when the details are null. The returned response code is read but not used; the
     * purchase result arrives later in purchasesUpdatedListener.
     */
    private fun launchBillingFlow(skuDetails: SkuDetails?) {
        skuDetails?.let {
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(it).build()
            billingClient.launchBillingFlow(this, flowParams).responseCode
        }
    }

    /**
     * The callback is stored before launching. If promoteSkuDetails is null, no flow starts and
     * the callback waits until the next purchase update, which clears it.
     */
    fun launchPromoteBillingFlow(callback: () -> Unit) {
        callbackPurchase = callback
        launchBillingFlow(promoteSkuDetails)
    }

    /**
     * Opens the user's choice of email app with a preset subject and body through a mailto SENDTO
     * intent.
     */
    private fun translate() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.fromParts("mailto", "contact@mail.example", null)
            putExtra(Intent.EXTRA_SUBJECT, "Pets Adoption - translate")
            putExtra(Intent.EXTRA_TEXT, "I would like to translate this App to - (your language)\n\nWe will send you XML File with words to translate")
        }
        startActivity(Intent.createChooser(intent, "Send email..."))
    }

    /**
     * Shares a plain-text store link built from this app's package name.
     */
    private fun shareApp() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        sharingIntent.type = "text/plain"
        startActivity(sharingIntent)
    }

    /**
     * Same mailto chooser pattern as translate, with an empty body.
     */
    @Suppress("UNUSED")
    private fun contactUs() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.fromParts("mailto", "contact@mail.example", null)
            putExtra(Intent.EXTRA_SUBJECT, "Pets Adoption - feedback")
            putExtra(Intent.EXTRA_TEXT, "")
        }
        startActivity(Intent.createChooser(intent, "Send email..."))
    }

    /**
     * Tries the store app's URI scheme first; when no activity handles it,
     * ActivityNotFoundException falls back to the web page for the same package.
     */
    @Suppress("UNUSED")
    private fun goToMarket() {
        val marketUri = Uri.parse("market://details?id=$packageName")
        val marketIntent =
            Intent(Intent.ACTION_VIEW, marketUri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }

        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Without sign-in, a snackbar on the fragment container asks the user to sign in, and no
     * fragment is added.
     */
    private fun handleAddPetClick() {
        if (firebaseAuth.isUserLoggedIn()) {
            addFragment(AddPetFragment())
        } else {
            Snackbar
                .make(findViewById<View>(R.id.root_layout),
                    getString(R.string.please_sign_in_first), Snackbar.LENGTH_LONG)
                .setAction("Action", null)
                .show()
        }
    }

    /**
     * Same sign-in gate as handleAddPetClick, for the profile screen.
     */
    private fun handleProfileClick() {
        if (firebaseAuth.isUserLoggedIn()) {
            addFragment(UserProfileFragment())
        } else {
            Snackbar
                .make(findViewById<View>(R.id.root_layout),
                    getString(R.string.please_sign_in_first), Snackbar.LENGTH_LONG)
                .setAction("Action", null)
                .show()
        }
    }

    /**
     * The same drawer item toggles between sign-out and sign-in. After sign-out its title is reset
     * here; after sign-in it is updated from the activity result.
     */
    private fun handleSignInClick() {
        if (firebaseAuth.isUserLoggedIn()) {
            firebaseAuth.signOut()
            Toast.makeText(this, getString(R.string.successfully_signed_out), Toast.LENGTH_SHORT).show()
            binding.navView.menu.findItem(R.id.nav_sign_in).title = getString(R.string.sign_in)
        } else {
            firebaseAuth.signIn(this)
        }
    }

    /**
     * onActivityResult override for handling results from other activities
     * or dialogs
     *
     * @param requestCode request Code. REQUEST_SIGN_IN for handling sign in
     * @param resultCode  the result code indicating SUCCESS, CANCEL or FAILED
     * @param data        returning data of type Intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the sign-in request. The Google account result goes to authWithGoogle,
        // whose id is then passed to addUser. When addUser succeeds, it shows the profile, updates
        // the drawer title and hides progress. An ApiException is passed to the auth manager, and
        // progress is hidden there too.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FirebaseAuthManager.REQUEST_SIGN_IN) {
            binding.pbMain.visible()
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                account?.let {
                    firebaseAuth.authWithGoogle(it) { firebaseId ->
                        addUser(this, firebaseId, lifecycleScope, petRepository) {
                            Toast.makeText(this, getString(R.string.successfully_logged_in),
                                Toast.LENGTH_SHORT).show()
                            addFragment(UserProfileFragment())
                            initSignInNavItem()
                            binding.pbMain.gone()
                        }
                    }
                }
            } catch (e: ApiException) {
                firebaseAuth.onError(e)
                binding.pbMain.gone()
            }
        }
    }

    /**
     * setup the Toolbar and NavigationDrawer and other UI components
     */
    private var toggle: ActionBarDrawerToggle? = null
    /**
     * The toggle connects the toolbar's navigation button to the drawer; setBackArrow later
     * switches that button between drawer icon and back arrow.
     */
    private fun setupToolbarWithDrawer() {
        setSupportActionBar(binding.icAppBarMain.toolbar)
        supportActionBar?.title = ""
        toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.icAppBarMain.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close)
        binding.drawerLayout.addDrawerListener(toggle!!)
        toggle?.syncState()
        binding.navView.setNavigationItemSelectedListener(this)
        // A null tint list keeps the menu icons in their own colors instead of the default tint.
        binding.navView.itemIconTintList = null
    }

    /**
     * setup the visibility of the ActionBar back arrow. NavigationDrawer's toggle ImageView
     *
     * @param showBackArrow parameter indicating the visibility of the back arrow
     */
    override fun setBackArrow(showBackArrow: Boolean) {
        // With the arrow shown, the drawer indicator is off and the toolbar navigation button runs
        // onBackPressed. With it hidden, the indicator returns and the button opens the drawer
        // again.
        if (showBackArrow) {
            toggle?.isDrawerIndicatorEnabled = false
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toggle?.setToolbarNavigationClickListener { onBackPressed() }
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            toggle?.isDrawerIndicatorEnabled = true
        }
    }

    /**
     * setup the title of sign_in nav_drawer item:
     * if User is signed in sign_in item becomes Sign Out
     */
    override fun onResume() {
        // Sign-in state can change while the activity is in the background, so the drawer item
        // title is recomputed each time it resumes.
        super.onResume()
        initSignInNavItem()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the interstitial schedule counter back to zero.
        adCount = 0
    }

    private fun initSignInNavItem() {
        val signInNav = binding.navView.menu.findItem(R.id.nav_sign_in)
        if (firebaseAuth.isUserLoggedIn()) {
            signInNav.title = getString(R.string.sign_out)
        } else {
            signInNav.title = getString(R.string.sign_in)
        }
    }

    /**
     * If user deny permissions the app will load, but location feature will be limited
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // On grant, detection starts again with a new LocationDetector. On denial or an empty
        // result, only a toast is shown, and the search screen keeps waiting if no location was
        // saved.
        when (requestCode) {
            Constants.MY_PERMISSIONS_REQUEST_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "onRequestPermissionsResult granted")
                    LocationDetector(this, this, lifecycleScope)
                } else {
                    Log.d(TAG, "onRequestPermissionsResult not granted")
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_LONG).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Map and filter are always hidden and shown together.
     */
    override fun hideMapIcon() {
        mapMenuItem?.isVisible = false
        filterMenuItem?.isVisible = false
    }

    override fun showMapIcon() {
        mapMenuItem?.isVisible = true
        filterMenuItem?.isVisible = true
    }

    /**
     * The chosen feedback type becomes part of the email subject, after the app name. The body
     * starts with two blank lines for the user's text, followed by device info. Attachments are
     * cleared before sending. The string variant of the callback returns false and does nothing.
     */
    private fun questionsOrSuggestionsClick() {
        val items = ResUtils.getStringArray(R.array.feedback_items)
        DialogUtils.showCustomSelectionDialog(this, getString(R.string.message_type), null, items.toList(), 0,
            object : IntegerResultCallback {
                override fun callBackMethod(result: Int) {
                    val item = items[result]

                    val helper = EmailHelper()

                    val builder = StringBuilder()

                    builder.append("\n\n")
                    CommonUtils.addDeviceInfo(builder)

                    helper.attachments().clear()
                    helper.setSubject("${CommonUtils.getAppName()} - $item")
                    helper.setBody(builder.toString())
                    helper.setTOs("feedback@mail.example")

                    helper.sendAttachments(this@MainActivity)
                }

                override fun callBackMethod(result: String): Boolean {
                    return false
                }
            })
    }

    /**
     * Finds the fragment by the tag addFragment gives SearchFragment; when search is not in the
     * container, nothing reloads.
     */
    fun refresh() {
        val fragment = supportFragmentManager.findFragmentByTag("SearchFragment")
        if (fragment is SearchFragment) {
            fragment.getData()
        }
    }

    /**
     * The selected pet goes to MapsFragment, and the fragment is added on top of the current
     * screen.
     */
    override fun toMapFragment(pet: Pet) {
        val fragment = MapsFragment()
        fragment.selectedPet = pet
        addFragment(fragment)
    }

    /**
     * getPackageInfo throws when the named app is not installed, so the catch returns the web page
     * intent instead of the app deep link.
     */
    fun getOpenFacebookIntent(context: Context): Intent {
        return try {
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))
        } catch (e: Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"))
        }
    }

    /**
     * Returns an empty string until product details have loaded.
     */
    fun getPromotePrice(): String {
        return promoteSkuDetails?.price ?: ""
    }

    /**
     * Companion state is shared by every instance and outlives activity recreation; it resets only
     * when the process restarts.
     */
    companion object {
        var fromIntent: Boolean = false
        var adsRemoved: Boolean = false
        val PREF_SUBSCRIPTION = "pref_subscription"
        var intentPetId: String? = null
        /**
         * Ids of pets whose view has already been sent; read and written only under
         * viewedPetIdsLock.
         */
        val viewedPetIds = mutableListOf<String>()
        private val viewedPetIdsLock = Mutex()

        /**
         * Needs a signed-in user; without one nothing is sent and onSuccess never runs. It fetches
         * the stored profile and saves its JSON to preferences when a user exists. It then builds
         * the request from that profile, or from the account data if no profile exists, and posts
         * it on IO. onSuccess runs only for a SUCCESS response whose body status is OK; other
         * outcomes show a toast or are ignored.
         */
        fun addUser(context: Context,
                    pushToken: String?,
                    coroutineScope: CoroutineScope,
                    repository: PetRepository,
                    onSuccess: () -> Unit = {}) {
            coroutineScope.launch {
                FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
                    repository.getUserProfile(firebaseUser.uid) { userProfileResponse ->
                        coroutineScope.launch {
                            val user = userProfileResponse.user?.let {
                                AppPrefs.userProfile().value = Gson().toJson(userProfileResponse)
                                AddUserRequest(
                                    it.uid,
                                    it.name,
                                    it.phone,
                                    0,
                                    it.avatar,
                                    pushToken
                                )
                            } ?: AddUserRequest(
                                firebaseUser.uid,
                                firebaseUser.displayName,
                                firebaseUser.phoneNumber,
                                0,
                                firebaseUser.photoUrl?.toString(),
                                pushToken
                            )
                            val response = executeIO {
                                repository.addUser(user)
                            }
                            // SUCCESS with a non-OK body shows a generic error. ERROR shows the
                            // exception message. Any other status is ignored, and onSuccess is not
                            // called.
                            when (response.status) {
                                Status.SUCCESS -> (response.data as AddUserResponse).run {
                                    if (status == ixvebex.petsapp.network.model.Status.OK) {
                                        onSuccess()
                                    } else {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.error),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                                Status.ERROR -> Toast.makeText(
                                    context,
                                    response.error?.localizedMessage,
                                    Toast.LENGTH_SHORT
                                ).show()
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}
