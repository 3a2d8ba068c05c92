/*
 * Typed suspend wrappers over executeRequest. suspendCoroutineUninterceptedOrReturn hands the
 * current continuation to the callback-style executeRequest and either returns its answer at once
 * or suspends until it resumes. getMe runs RepositoryCall variant 4, and requestDetail runs
 * variant 0 with the id; each casts the untyped result to its body type.
 */
package unnamed

import com.belrotro.homecrafter.data.model.MeResponse
import com.belrotro.homecrafter.data.model.RequestDetailResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** executeRequest for suspend callers: runs the block and answers ApiSuccess or ApiFailure. */
suspend fun AuthRepository.executeRequest(block: Function1<Any?, Any?>): ApiResult =
    suspendCoroutineUninterceptedOrReturn<Any?> { executeRequest(block, it) } as ApiResult

@Suppress("UNCHECKED_CAST")
suspend fun AuthRepository.getMe(): ApiResultOf<MeResponse> =
    executeRequest(RepositoryCall(this, null, 4)) as ApiResultOf<MeResponse>

@Suppress("UNCHECKED_CAST")
suspend fun AuthRepository.requestDetail(id: Long): ApiResultOf<RequestDetailResponse> =
    executeRequest(RepositoryCall(this, id, null, 0)) as ApiResultOf<RequestDetailResponse>
