// Stand-in for Cloud Firestore's FirebaseFirestore (firebase-firestore): a working replacement that keeps
// documents in memory for the process, as maps keyed by document path ("services/<id>"), readable from documents.
package com.google.firebase.firestore

import com.google.gson.Gson

class FirebaseFirestore private constructor() {
    private val store = LinkedHashMap<String, MutableMap<String, Any?>>()

    val documents: Map<String, Map<String, Any?>>
        get() = synchronized(store) { store.mapValues { it.value.toMap() } }

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    // Merges the fields of data, an object or a map, into the document at path.
    internal fun merge(path: String, data: Any) {
        val gson = Gson()
        @Suppress("UNCHECKED_CAST")
        val fields = gson.fromJson(gson.toJsonTree(data), Map::class.java) as Map<String, Any?>
        synchronized(store) { store.getOrPut(path) { LinkedHashMap() }.putAll(fields) }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}
