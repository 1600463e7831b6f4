/*
 * Holds a service listing's name, description, address, coordinates, owner, contact details,
 * creation date and image list in one mutable data class.
 */
package ixvebex.petsapp.model

/**
 * Only name, desc and address must be given; each other field has a default, such as -1.0 for lat
 * and lng.
 */
data class Service (
    var name: String,
    var desc: String,
    var address: String,
    var lat: Double = -1.0,
    var lng: Double = -1.0,
    var userUID: String = "",
    var country: String = "",
    var phone: String = "",
    var contactName: String = "",
    var dateCreated: String = "",
    var images: ArrayList<String> = ArrayList()
)
