/*
 * Performs the init API fetch and writes the outcome into the shared resultRef instead of
 * returning it, so callers read resultRef.element after invoke returns.
 */
package unnamed

import droom.daro.logger.AdLogger
import droom.daro.core.data.network.model.InitResponseDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

internal class DaroInitRequest(
    private val resultRef: Ref.ObjectRef<ApiResponse<InitResponseDto>>,
    private val paramsProvider: FetchParams
) {
    suspend operator fun invoke() {
        AdLogger.d("DARO SDK", "Init API request started.")

        // API 호출 예외를 포착하여 ApiResponse.error로 통합하여 처리
        resultRef.element = try {
            val daroService = ServiceProvider.daroService
                ?: throw IllegalStateException("DaroNetworkClient is not initialized")
            val params = paramsProvider.toMap()
            daroService.fetch(params) as ApiResponse<InitResponseDto>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResponse.error(e)
        }
    }
}
