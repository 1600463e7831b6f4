// Stand-in for Firebase Storage's StorageReference (firebase-storage): a working replacement; a reference
// is a file on this machine, and its download URL is that file's file:// Uri.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class StorageReference internal constructor(private val file: File) {
    val downloadUrl: Task<Uri>
        get() = if (file.isFile) {
            Tasks.forResult(Uri.fromFile(file))
        } else {
            Tasks.forException(FileNotFoundException("Nothing stored at ${file.path}"))
        }

    fun child(pathString: String) = StorageReference(File(file, pathString))

    fun putBytes(bytes: ByteArray): UploadTask {
        val source = TaskCompletionSource<UploadTask.TaskSnapshot>()
        try {
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            source.setResult(UploadTask.TaskSnapshot())
        } catch (e: IOException) {
            source.setException(e)
        }
        return UploadTask(source.task)
    }
}
