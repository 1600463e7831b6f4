/*
 * Binds FirebaseAuthManager as the IFirebaseAuthManager implementation for Dagger.
 */
package ixvebex.petsapp.auth

import dagger.Binds
import dagger.Module

@Module
abstract class FirebaseAuthModule {

    @Binds
    internal abstract fun bindFirebaseAuth(service: FirebaseAuthManager): IFirebaseAuthManager
}
