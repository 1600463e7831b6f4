/*
 * Shows comments in a RecyclerView, labelling each with its author and showing a delete button
 * only on the signed-in user's own comments. Lists are submitted through ListAdapter, which diffs
 * them with CommentComparator. Each row checks the current Firebase user when it is bound. A
 * delete tap hands the comment's id back through the deleteComment callback.
 */
package ixvebex.petsapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvebex.petsapp.R
import ixvebex.petsapp.databinding.ItemCommentBinding
import ixvebex.petsapp.model.Comment

/**
 * ownerUserId picks the author whose name gets the owner suffix. deleteComment receives the tapped
 * comment's id, or null when the comment has none.
 */
class CommentsAdapter(
    private val context: Context,
    private var ownerUserId: String? = null,
    private val deleteComment: (id: Int?) -> Unit
) : ListAdapter<Comment, CommentsAdapter.CommentHolder>(CommentComparator) {

    /**    use the binding object to inflate the item layout    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val binding = ItemCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommentHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val item = getItem(position)
        holder.bind(context, item)
    }

    inner class CommentHolder(private val binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, comment: Comment) {
            // The user is read on every bind rather than cached, so a sign-in change shows up the
            // next time a row is rebound.
            val userId = FirebaseAuth.getInstance().currentUser?.uid
            // When no one is signed in, userId is null and no comment counts as the viewer's own.
            if (userId != null && comment.user?.uid == userId) {
                binding.tvPublisherName.text = itemView.context.getText(R.string.me)
                binding.btnDelete.visibility = View.VISIBLE
            } else {
                binding.btnDelete.visibility = View.GONE
                // A blank or missing name falls back to the user label followed by user.id, which
                // prints as "null" when the comment has no user.
                binding.tvPublisherName.text =
                    if (comment.user?.name.isNullOrBlank()) context.getString(R.string.user) + comment.user?.id
                    else comment.user?.name
                // The owner suffix is only added in this branch, so the viewer's own comments
                // never show it.
                if (ownerUserId == comment.user_id)
                    binding.tvPublisherName.text =
                        binding.tvPublisherName.text as String + "(" + itemView.context.getString(R.string.owner) + ")"
            }
            binding.tvComment.text = comment.comment
            // A comment with no created value leaves the date text empty.
            binding.tvDate.text = comment.created?.let { toDate(it) }

            binding.btnDelete.setOnClickListener { deleteComment(comment.id?.toInt()) }
        }

    }

    /**
     * created is in seconds, so it is multiplied by 1000 to get milliseconds for Date. For
     * example, 60 becomes 60000 ms, one minute past the epoch, formatted in the device's default
     * time zone and locale.
     */
    fun toDate(timestamp: Long): String {
        val sdf = SimpleDateFormat("d/M/yy HH:mm", Locale.getDefault())
        return sdf.format(Date(timestamp * 1000))
    }

    object CommentComparator : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Rows are matched by id, and content equality then decides whether a matched row must
            // be rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem == newItem
        }
    }
}
