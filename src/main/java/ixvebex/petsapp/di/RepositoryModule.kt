/*
 * Tells Dagger to build a new PetRepository around the injected PetService for each request, since
 * the provider has no scope.
 */
package ixvebex.petsapp.di

import dagger.Module
import dagger.Provides
import ixvebex.petsapp.network.PetRepository
import ixvebex.petsapp.network.PetService

@Module
class RepositoryModule {

    @Provides
    fun dataRepository(
        petService: PetService
    ): PetRepository {
        return PetRepository(
            petService = petService
        )
    }
}
