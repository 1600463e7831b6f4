// Stand-in for Firebase Storage's FirebaseStorage (firebase-storage): a working replacement that keeps
// the stored files on this machine, under java.io.tmpdir/firebase-storage-standin.
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor() {
    val reference = StorageReference(File(System.getProperty("java.io.tmpdir"), "firebase-storage-standin"))

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}
