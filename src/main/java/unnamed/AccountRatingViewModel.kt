/*
 * Exposes the account callbacks and the repository's rating stream mapped to day ranks.
 */
package unnamed

import unnamed.StateInViewModel as BaseViewModel

class AccountRatingViewModel(
    appDataRepository: AppDataRepository,
    val accountCallbacks: AccountCallbacks
) : BaseViewModel() {

    val ratingFlow = RatingDayFlow(appDataRepository.ratingFlow)
}
