/*
 * Holds user profile fields as read-only values and implements Java Serializable.
 */
package ixvebex.petsapp.model

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments.
 */
data class User (val avatar: String? = null,
                 val dateCreated: Long? = null,
                 val id: String? = null,
                 val is_banned: String? = null,
                 val name: String? = null,
                 val phone  : String? = null,
                 val push_token: String? = null,
                 val uid: String? = null
): Serializable
