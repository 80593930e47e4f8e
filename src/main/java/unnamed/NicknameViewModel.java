/*
 * Profile screen model for the nickname. It passes its five dependencies to ProfileViewModel2 and
 * returns the repository's isLoading flow, as it is, from isNotLoadingFlow.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NicknameViewModel extends ProfileViewModel2 {
	@Override
	public final Flow isNotLoadingFlow() {
		return nicknameState2;
	}

	public final MutableStateFlow nicknameState2;

	public NicknameViewModel(AppDataRepository appDataRepository, 
							 SuspendAction profileCallbacks, 
							 NicknameSaver saveNicknameUseCase, 
							 NicknameChangeHandler handleNicknameChangeUseCase, 
							 Reporter reporter) {

		super(appDataRepository, profileCallbacks, saveNicknameUseCase, 
		handleNicknameChangeUseCase, reporter);

		// These checks run only after super has been called, so a null argument reaches the
		// superclass constructor before it is rejected here.
		Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
		Intrinsics.checkNotNullParameter(profileCallbacks, "profileCallbacks");
		Intrinsics.checkNotNullParameter(saveNicknameUseCase, "saveNicknameUseCase");
		Intrinsics.checkNotNullParameter(handleNicknameChangeUseCase, "handleNicknameChangeUseCase");
		Intrinsics.checkNotNullParameter(reporter, "reporter");

		// The field refers to the repository's own MutableStateFlow, so any value the repository
		// sets is seen at once through isNotLoadingFlow.
		this.nicknameState2 = appDataRepository.isLoading;
	}
}
