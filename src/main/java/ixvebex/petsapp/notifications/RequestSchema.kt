package ixvebex.petsapp.notifications

/**
 * A topic message: `to` names the topic, e.g. "/topics/all".
 */
class RequestSchema(
    var to: String? = null,
    var priority: String? = null,
    var data: Data? = null
)
