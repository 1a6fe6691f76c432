package com.zenvitec.buzzad.benefit.extauth.data.model.mapper

import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import com.zenvitec.buzzad.benefit.extauth.domain.model.AccountAuthorizationState

/** Server authorization state to domain state: a successful answer means the account is granted. */
class GetAccountAuthorizationStateResponseDataMapper {
    fun transform(response: GetAccountAuthorizationStateResponse): AccountAuthorizationState =
        AccountAuthorizationState(granted = response.success, message = response.message)
}
