/*
 * Displays a list of pet images and reports taps through the shared view model. Each row loads a
 * pet's picture with Glide, and tapping it sets cardClickListener to that pet so observers of the
 * view model can react.
 */
package ixvebex.petsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ixvebex.petsapp.databinding.NewPetItemBinding
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.SharedViewModel

class NewPetsAdapter(
    vmProvider: SharedViewModel, list: ArrayList<Pet>
) : RecyclerView.Adapter<NewPetsAdapter.ViewHolder>() {

    private var vm = vmProvider
    /**
     * The constructor list is copied into mList, so later additions or removals on the caller's
     * list do not reach the adapter, and nothing here updates it afterwards.
     */
    private val mList = ArrayList<Pet>()

    init {
        mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NewPetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: NewPetItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pet) {
            // Only the first image is shown; a pet with none shows no image.
            Glide.with(binding.root)
                .load(item.images.firstOrNull())
                .into(binding.imgNewPet)
            binding.imgNewPet.setOnClickListener {
                vm.cardClickListener.value = item
            }
        }
    }
}
