/*
 * Feeds a list whose row 0 is a horizontal strip of pets created within the last six days; the
 * remaining rows are pet cards. Card rows therefore map to list index position minus one. The list
 * is copied in the constructor and filtered once against a timestamp taken at construction, and
 * the tvNew marker on each card is checked against the same timestamp. Cards show name, type,
 * breed, distance when a user location exists, views and shares, comment count and promoted
 * styling. A click publishes the pet to the shared view model's cardClickListener, which the strip
 * adapter also receives.
 */
package ixvebex.petsapp.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import ixvebex.petsapp.R
import ixvebex.petsapp.Utils
import ixvebex.petsapp.databinding.ItemCardBinding
import ixvebex.petsapp.databinding.NewPetsLayoutBinding
import ixvebex.petsapp.extensions.isNullOrEmpty
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.SharedViewModel
import ixvebex.petsapp.util.FormatUtil
import ixvebex.petsapp.util.PetUtil

class CardAdapter(frag: FragmentActivity,
                  list: ArrayList<Pet>
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Only the fact that these two ids differ matters to getItemViewType and onCreateViewHolder.
     */
    private val TYPE_PET_LAYOUT = 7
    private val TYPE_NEW_PETS_LAYOUT = 9

    private val mList = ArrayList<Pet>()
    private val mNewPetsList = ArrayList<Pet>()
    private var mContext: Context = frag.applicationContext
    /**
     * Parses dateCreated in the pattern produced by java.util.Date.toString; text in any other
     * form throws and is caught at each use.
     */
    private val format = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
    /**
     * Captured once when the adapter is built, so age and promotion are measured from this
     * instant, not from bind time.
     */
    private val currentTime = Calendar.getInstance().time.time
    /**
     * Scoped to the activity, so every fragment of that activity gets this same SharedViewModel
     * instance.
     */
    private val mViewModel = ViewModelProviders.of(frag).get(SharedViewModel::class.java)

    init {
        // A copy, so later changes to the caller's list do not reach this adapter.
        mList.addAll(list)
        // Must run after the copy, because it scans mList.
        filterRecentlyAddedPets()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when(holder.itemViewType){
            TYPE_PET_LAYOUT -> {

                (holder as ItemCardViewHolder).bind(mList[position - 1])
            }
            TYPE_NEW_PETS_LAYOUT -> {
                (holder as NewPetViewHolder).bind()
            }
        }
    }

    // One extra row at the top for the new pets strip
    override fun getItemCount(): Int {
        return mList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_NEW_PETS_LAYOUT else TYPE_PET_LAYOUT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return when(viewType){

            TYPE_PET_LAYOUT -> {
                val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemCardViewHolder(binding)
            }

            TYPE_NEW_PETS_LAYOUT -> {
                val binding = NewPetsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewPetViewHolder(binding)
            }
            else -> {
                val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemCardViewHolder(binding)
            }
        }
    }

    private fun filterRecentlyAddedPets(): ArrayList<Pet> {

        for (pet in mList) {
            try {
                val date = format.parse(pet.dateCreated)
                // The difference is in milliseconds. DAYS.convert truncates, so 6 days 23 hours
                // gives 6 and counts as new, while 7 days gives 7 and does not.
                val diff = currentTime - date.time
                val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

                // A creation time after currentTime gives a negative difference, so that pet also
                // counts as new.
                if (diffDays <= 6) mNewPetsList.add(pet)
            }
            catch (e: Exception){
                // A pet whose date cannot be parsed is left out of the strip.
                Log.w("Error", "Date parsing error " + e.message)
            }
        }
        return mNewPetsList
    }

    inner class ItemCardViewHolder(private val binding: ItemCardBinding): ViewHolder(binding.root){

        fun bind(pet: Pet) {

            binding.apply {
                tvCardName.text = pet.name.capitalize()
                tvCardType.text = Pet.getType(mContext, pet.type)
                tvCardBreed.text = pet.breed.capitalize()
                val mLoc = Utils.getUserLocation(mContext)

                if (mLoc != null)
                    // Distance is shown only when a user location is known; tempDis is truncated
                    // toward zero, so 3.9 is shown as "3" followed by the km string.
                    tvCardDistance.text = pet.tempDis.toInt()
                        .toString() + mContext.resources.getString(R.string.km)

                // The views and shares text is also set inside this try, so a bad date hides it as
                // well.
                try {
                    val date = format.parse(pet.dateCreated)
                    val diff = currentTime - date.time
                    val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

                        // Uses the same six-day rule as filterRecentlyAddedPets, so the strip and
                        // the tvNew marker agree.
                        if (diffDays <= 6) {
                            tvNew.visibility = View.VISIBLE
                            // Starting from zero scale makes tvNew bounce into view over 1.5 s
                            // each time the card binds.
                            tvNew.scaleX = 0.0f
                            tvNew.scaleY = 0.0f
                            tvNew.animate().scaleX(1.0f).scaleY(1.0f)
                                .setInterpolator(BounceInterpolator()).setDuration(1500).start()
                        } else
                            tvNew.visibility = View.GONE

                        val views = pet.views
                        val shared = pet.shared

                        if (!views.isNullOrEmpty()) {

                            tvViews.visibility = View.VISIBLE
                            val share = if (shared != null) FormatUtil.formatShares(shared) else null
                            val viewsFormatted = FormatUtil.formatViews(views!!)
                            // Two spaces separate views from shares only when the share text is
                            // not blank; views text V and shares text S give "V  S", and with no
                            // shares just "V".
                            val sharedFormatted = if (share.isNullOrBlank()) "" else "  "

                            tvViews.text = viewsFormatted + sharedFormatted + (share ?: "")

                        } else
                            tvViews.visibility = View.GONE
                    }
                    catch (e: Exception) {
                        Log.w("Error", "Date parsing error " + e.message)
                        tvNew.visibility = View.GONE
                        tvViews.visibility = View.GONE
                    }
                // Promotion is judged against the construction-time timestamp; promoted cards show
                // the caption on a promoted background, all others a white one.
                val bg_color = if (PetUtil.isPromoting(pet, currentTime)){
                    promotedCaption.visibility = View.VISIBLE
                    R.color.bg_color_promoted
                }
                else{
                    promotedCaption.visibility = View.GONE
                    R.color.white
                }

                cc.setBackgroundColor(ContextCompat.getColor(mContext, bg_color))

                Glide.with(root).load(pet.images.firstOrNull())
                    .into(imCard)

                cc.setOnClickListener {

                    // Setting the LiveData value passes the clicked pet to whatever observes the
                    // shared view model.
                    mViewModel.cardClickListener.value = pet

                }

                // A null or empty comments list shows 0.
                binding.tvComments.text = if (pet.comments.isNullOrEmpty()) "0" else "${pet.comments!!.size}"
            }

        }

    }

    inner class NewPetViewHolder(private val binding: NewPetsLayoutBinding): ViewHolder(binding.root){

        fun bind() {

            // A new layout manager and a new adapter are created on every bind of row 0.
            binding.rvNewPets.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            // Passes mNewPetsList itself, which is filled once in init.
            val newPetsAdapter = NewPetsAdapter(mViewModel, mNewPetsList)
            binding.rvNewPets.adapter = newPetsAdapter
        }

    }

}
