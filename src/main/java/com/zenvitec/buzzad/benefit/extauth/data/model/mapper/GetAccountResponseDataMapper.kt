package com.zenvitec.buzzad.benefit.extauth.data.model.mapper

import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.buzzad.benefit.extauth.domain.model.ExternalAuthAccount

/** Server account to domain account: the gender string ("M"/"F", as UserProfile writes it) becomes UserProfile.Gender. */
class GetAccountResponseDataMapper {
    fun transform(response: GetAccountResponse): ExternalAuthAccount =
        ExternalAuthAccount(
            accountId = response.accountId,
            gender = when (response.gender) {
                "M" -> UserProfile.Gender.MALE
                "F" -> UserProfile.Gender.FEMALE
                else -> null
            },
            yearOfBirth = response.yearOfBirth,
        )
}
