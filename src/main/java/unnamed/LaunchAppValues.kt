package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** The value of a success, or null for an error. */
fun <T> ApiResult<T>.getNullableOrNull(): T? = unwrapValue()

/** The instruction picture URLs. */
val CommonVpnResult.instructions: List<String>
    get() = result

/** The server's "activated" flag: the user has made a first deposit (FTD). */
val AccountInfo.isDisabled: Boolean
    get() = hasDeposit

/**
 * The launch's request for the user's data, from the account's id, the device id, the session
 * token and the e-mail: the server is asked by the user id and e-mail.
 */
operator fun UserDataRequest.Companion.invoke(userId: Long?, hdid: String?, sessionId: String?, blz: String?): UserDataRequest =
    UserDataRequest(userId = userId, email = blz)

/** Runs an experiment (asks the testing backend for the user's variant and stores it). */
suspend operator fun SuspendTask.invoke() = execute()

/** An experiment run after the others it depends on. */
typealias DependentExperiment = SuspendTask

/**
 * The onboarding variant of experiment 2: the constant whose letter is the group the user was
 * put in, else OLD_ONBOARDING. (SerializationUtilsKt2, a hub of merged code, holds a copy.)
 */
fun ExperimentsProvider.getOnboardingType(): OnboardingType {
    val success = getExperimentResult(2) as? ExperimentResult.Value ?: return OnboardingType.OLD_ONBOARDING
    return OnboardingType.values().firstOrNull { it.value == success.value } ?: OnboardingType.OLD_ONBOARDING
}

// Values the launch screen shows.

/** A step's progress as a percentage of the whole ring, kept within 0..100. */
fun Int.getPercentageFloatValue(): Float = coerceIn(0, 100).toFloat()

// The app's version, for the update checks.

/** The app's versionName, or "1.0.0" when the package can't be read (as MiscUtils2.getVersionName). */
fun Context.appVersionName(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName ?: "1.0.0"
} catch (e: PackageManager.NameNotFoundException) {
    "1.0.0"
}

/**
 * Compares dotted versions part by part as numbers ("1.9" < "1.10"); missing parts count as 0 and
 * other characters are ignored. Equal versions are not less.
 */
fun String.versionLessThan(other: String): Boolean {
    fun parts(version: String) = version.filter { it.isDigit() || it == '.' }.split('.')
        .map { it.toIntOrNull() ?: 0 }
    val current = parts(this)
    val target = parts(other)
    for (index in 0 until maxOf(current.size, target.size)) {
        val a = current.getOrElse(index) { 0 }
        val b = target.getOrElse(index) { 0 }
        if (a != b) return a < b
    }
    return false
}
