// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore): a working replacement; a document
// path in the in-memory store of FirebaseFirestore.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    internal val path: String,
) {
    val id: String
        get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    fun set(data: Any, options: SetOptions): Task<Void> {
        firestore.merge(path, data)
        return Tasks.forResult(null)
    }
}
