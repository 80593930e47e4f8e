package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

// The app's version and version comparison.

internal fun Context.getVersionName(): String {
    var packageInfo: PackageInfo? = null
    try {
        packageInfo = packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    val version = packageInfo?.versionName
    // Used when the package lookup fails or versionName is null.
    return version ?: "1.0.0"
}

fun String.filterVersionChars(): String =
    filter { it in '0'..'9' || it == '.' }

fun List<String>.padVersionParts(): List<String> {
    return toMutableList().apply {
        while (size < 3) add("0")
        return subList(0, 3)
    }
}

/**
 * Parts compare numerically, not as text, so "v1.10" against "1.9" compares 1,10,0 with 1,9,0 and
 * returns false. Equal versions also return false.
 */
fun String.isVersionLessThan(other: String): Boolean {
    val currentParts = this.filterVersionChars().split(".").padVersionParts().map { it.toInt() }
    val otherParts = other.filterVersionChars().split(".").padVersionParts().map { it.toInt() }

    for ((index, current) in currentParts.withIndex()) {
        val otherPart = otherParts[index]
        when {
            current < otherPart -> return true
            current > otherPart -> return false
        }
    }

    return false
}
