/*
 * Binds a list of pets to adopted cards, each showing the pet's name, description and image. The
 * list passed in is kept by reference, not copied, so changes to it appear only after the caller
 * notifies the adapter.
 */
package ixvebex.petsapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.ArrayList
import ixvebex.petsapp.databinding.CardAdoptedBinding
import ixvebex.petsapp.model.Pet

class AdoptedAdapter(
    context: Context,
    list: ArrayList<Pet>
): RecyclerView.Adapter<AdoptedAdapter.ViewHolder>() {

    private var mList: ArrayList<Pet> = list
    /**
     * Glide uses this context to load each card's image.
     */
    var mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = CardAdoptedBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // One card per list entry; the position is the list index directly.
        holder.bind(mList[position])
    }

    /**
     * Inner so that bind can reach the adapter's mContext.
     */
    inner class ViewHolder(private val binding: CardAdoptedBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(pet: Pet) {
            binding.apply {

                tvAdoptedName.text = pet.name
                tvAdoptedDesc.text = pet.desc
                // Only the first image is loaded; a pet with none shows no image.
                Glide.with(mContext).load(pet.images.firstOrNull()).into(imAdopted)
            }
        }

    }

}
