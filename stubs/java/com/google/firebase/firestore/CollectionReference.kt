// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore): a working replacement; a collection
// path in the in-memory store of FirebaseFirestore.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
) {
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")

    fun add(data: Any): Task<DocumentReference> {
        val document = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20))
        firestore.merge(document.path, data)
        return Tasks.forResult(document)
    }
}
