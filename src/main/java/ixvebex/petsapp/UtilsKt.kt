package ixvebex.petsapp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ixvebex.petsapp.model.Response

/**
 * Runs block on the IO dispatcher and turns any Exception into Response.error instead of throwing.
 */
suspend fun <T> executeIO(block: suspend () -> T): Response<*> {
    return withContext(Dispatchers.IO) {
        try {
            Response.success(block())
        } catch (e: Exception) {
            e.printStackTrace()
            Response.error(Throwable(e))
        }
    }
}
