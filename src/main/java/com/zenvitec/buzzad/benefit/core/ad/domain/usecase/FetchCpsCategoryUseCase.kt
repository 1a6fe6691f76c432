/*
 * Use case invoked like a function; it returns the repository's category Single unchanged and adds
 * no scheduling.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.CpsCategoryRepository

import io.reactivex.Single

class FetchCpsCategoryUseCase(
    private val cpsCategoryRepository: CpsCategoryRepository,
) {

    operator fun invoke(): Single<List<String>> {
        return cpsCategoryRepository.fetchCpsCategories()
    }
}
