/*
 * Lists pets as cards with adopt, delete and promote controls, forwarding each action to a
 * Callback. setList replaces the contents and redraws every card. Each bind styles the adopted
 * button from the pet's isFoundOwner flag. It sets the promote button from PetUtil.isPromoting,
 * checked against a time captured when the adapter is created.
 */
package ixvebex.petsapp.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Calendar
import ixvebex.petsapp.R
import ixvebex.petsapp.databinding.ItemCardUserPetsBinding
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.util.PetUtil

class UserPetsAdapter(
    var context: Context, var listener: Callback
) : RecyclerView.Adapter<UserPetsAdapter.UserPetsViewHolder>() {

    /**
     * This is captured once, in milliseconds, when the adapter is built, so the time passed to
     * isPromoting does not advance while this adapter lives.
     */
    private val currentTime = Calendar.getInstance().time.time
    val list = mutableListOf<Pet>()

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every card rebinds, and an empty
     * list clears all cards.
     */
    fun setList(list: List<Pet>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPetsViewHolder {
        val binding = ItemCardUserPetsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserPetsViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: UserPetsViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    inner class UserPetsViewHolder(
        private val binding: ItemCardUserPetsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pet) {
            binding.tvPetName.text = item.name

            // Only the first image is loaded; a pet with none shows no image.
            Glide.with(context)
                .load(item.images.firstOrNull())
                .into(binding.imUserPet)

            // An isFoundOwner of exactly 1 marks the pet adopted, which disables and relabels the
            // button and hides promotion. Any other value, including 0, keeps the button active
            // and promotion visible.
            if (item.isFoundOwner == 1) {
                binding.btAdopted.text = context.getString(R.string.adopted)
                binding.btAdopted.isEnabled = false
                ViewCompat.setBackgroundTintList(
                    binding.btAdopted, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.colorPrimary
                        )
                    )
                )
                binding.promoteBostButton.visibility = View.GONE
            } else {
                binding.btAdopted.text = context.getString(R.string.mark_as_adopted)
                binding.btAdopted.isEnabled = true
                ViewCompat.setBackgroundTintList(
                    binding.btAdopted, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.colorAccent
                        )
                    )
                )
                binding.btDelete.visibility = View.VISIBLE
                binding.promoteBostButton.visibility = View.VISIBLE
            }

            // Listeners are set on every bind, replacing those left by any earlier pet bound to
            // this recycled holder. The disabled adopted button does not respond to taps.
            binding.btAdopted.setOnClickListener {
                listener.onAdoptedClicked(item)
            }

            binding.btDelete.setOnClickListener {
                listener.onDeleteClicked(item)
            }

            // A pet that is already promoting gets the promoted label and no promote action.
            // Otherwise the button offers promotion through the callback.
            if (PetUtil.isPromoting(item, currentTime)) {
                binding.promoteBostButton.text = context.getString(R.string.promoted)
                // The empty listener replaces any earlier promote handler from a recycled row, so
                // tapping a promoted pet's button does nothing.
                binding.promoteBostButton.setOnClickListener { }
            } else {
                binding.promoteBostButton.text = context.getString(R.string.promote_post)
                binding.promoteBostButton.setOnClickListener {
                    listener.onPromoteClick(item)
                }
            }

            // Taps on the card outside its buttons report onItemClick.
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }

        }
    }

    /**
     * Each method receives the Pet bound to the card whose control was tapped.
     */
    interface Callback {
        fun onAdoptedClicked(pet: Pet)
        fun onDeleteClicked(pet: Pet)
        fun onItemClick(pet: Pet)
        fun onPromoteClick(pet: Pet)
    }
}
