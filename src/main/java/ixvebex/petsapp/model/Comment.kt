package ixvebex.petsapp.model

import java.io.Serializable

/**
 * created is in epoch seconds. A data class, so the comments list compares rows by content.
 */
data class Comment(val id: Long? = null,
                   val user: User? = null,
                   val user_id: String? = null,
                   val comment: String? = null,
                   val created: Long? = null
): Serializable
