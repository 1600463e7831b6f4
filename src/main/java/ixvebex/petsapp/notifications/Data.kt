package ixvebex.petsapp.notifications

/**
 * The payload keys that MyFirebaseMessagingService reads. link holds the pet id.
 */
class Data(
    var title: String? = null,
    var content: String? = null,
    var img: String? = null,
    var link: String? = null
)
