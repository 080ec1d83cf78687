package com.norravia.useraccounts.usecases

import com.norravia.useraccounts.data.TraderInfo
import com.norravia.useraccounts.data.TradingType
import com.norravia.useraccounts.profile.data.model.BusinessVerificationStatus
import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository
import javax.inject.Inject

/**
 * What the signed-in user declared of their trading: a trader where they declared business data,
 * with its name; else nothing declared yet.
 */
class FetchMyTraderUseCase @Inject constructor(
    private val repository: BusinessDataRepository,
) {
    suspend operator fun invoke(): TraderInfo {
        val (status, data) = repository.getBusinessData()
        return if (status == BusinessVerificationStatus.NOT_DECLARED) {
            TraderInfo()
        } else {
            TraderInfo(tradingType = TradingType.BUSINESS, companyName = data?.name)
        }
    }
}
