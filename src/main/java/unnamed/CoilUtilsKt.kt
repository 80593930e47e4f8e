/*
 * Independent helpers with no shared state: ASCII-only string case helpers, a permission check
 * that combines the runtime grant with the permission's app op, a builder that pairs two classes'
 * type parameters into a substitutor, ImageRequest helpers for picking a fetcher, deciding on
 * inexact sizing and resolving a drawable, and a setter for a view tag. Each works only from its
 * receiver and arguments.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.view.View
import android.widget.ImageView
import com.alvatra.bot.R
import java.util.ArrayList

/**
 * Only an ASCII a–z first letter is changed, so "abc" becomes "Abc" while "Abc", "1bc" and "ébc"
 * come back as they are.
 */
fun String.capitalize(): String {
    if (isEmpty()) return this

    val firstChar = this[0]

    return if (firstChar in 'a'..'z') {
        firstChar.uppercaseChar() + substring(1)
    } else {
        this
    }
}

/**
 * The context argument is the permission name passed to checkPermission. The result is 0 when both
 * the runtime check and the app op allow it, -1 when the runtime check fails or no package can be
 * found, and -2 when the op mode is anything but 0.
 */
fun Context.checkOpPermission(context: String): Int {
    val myPid = Process.myPid()
    val myUid = Process.myUid()
    var packageName: String? = this.packageName
    if (checkPermission(context, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
        return -1
    }

    // Permissions without an app op are granted once the runtime check passed
    val op = AppOpsCompat.permissionToOp(context) ?: return 0

    // When the context has no package name, the first package registered for this uid is used, and
    // a null or empty list ends with -1.
    if (packageName == null) {
        val packagesForUid = packageManager.getPackagesForUid(myUid) ?: return -1
        if (packagesForUid.size <= 0) {
            return -1
        }
        packageName = packagesForUid[0]
    }

    val result: Int = if (Process.myUid() == myUid && this.packageName == packageName) {
        if (Build.VERSION.SDK_INT >= 29) {
            val appOpsManager = AppOpsCompatApi29.getSystemService(this)
            // On API 29 and later the op is checked for the calling uid first. Only if that
            // returns 0 is it checked again for this app's own uid and op package, so both checks
            // must pass.
            var mode = AppOpsCompatApi29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName)
            if (mode == 0) {
                mode = AppOpsCompatApi29.checkOpNoThrow(appOpsManager, op, myUid, AppOpsCompatApi29.getOpPackageName(this))
            }
            mode
        } else {
            AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(this, AppOpsManager::class.java), op, packageName)
        }
    } else {
        AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(this, AppOpsManager::class.java), op, packageName)
    }

    return if (result == 0) 0 else -2
}

fun mapTypeParameters(
    from: ClassDescriptor3,
    to: ClassDescriptor3
): ConstructorTypeSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size

    val sub = ArrayList<TypeConstructor>()
    val sut = ArrayList<TypeProjection>()

    for (i in from.declaredTypeParameters) {
        val typeConstructor = i.typeConstructor
        sub.add(typeConstructor)
    }

    for (i in to.declaredTypeParameters) {
        val defaultType = i.defaultType
        sut.add(defaultType.asTypeProjection())
    }

    // zip stops at the shorter list, so when from has 3 parameters and to has 2, only the first 2
    // are mapped and the third stays unsubstituted.
    val mapping = sub.zip(sut).toMap()

    return TypeSubstitutorBase(mapping, false)
}

fun <T : Any> ImageRequest.getFetcher(data: T): Fetcher<T>? {
    val entry = this.fetcher ?: return null

    val fetcher = entry.first
    // check throws IllegalStateException with this message when the data's class is not assignable
    // to the class the fetcher entry declares.
    check(entry.second.isAssignableFrom(data.javaClass)) {
        "${fetcher.javaClass.name} cannot handle data with type ${data.javaClass.name}."
    }
    @Suppress("UNCHECKED_CAST")
    return fetcher as Fetcher<T>
}

fun ImageRequest.shouldAllowInexactSize(): Boolean =
    when (precision.ordinal) {
        0 -> false
        1 -> true
        2 -> {
            if (target is ImageViewTarget &&
                (target as ImageViewTarget).view is ImageView &&
                sizeResolver is ViewSize && (sizeResolver as ViewSize).view === (target as ImageViewTarget).view
            ) {
                true
            } else {
                defined.sizeResolver == null && sizeResolver is SizeResolver
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

fun ImageRequest.getDrawableCompat(
    drawable: Drawable?,
    drawableResId: Int?,
    error: Drawable?
): Drawable? =
    drawable ?: if (drawableResId != null) {
        if (drawableResId == 0) null else SerializationUtilsKt2.getDrawableCompat(context, drawableResId)
    } else {
        error
    }

/**
 * Only A–Z are lowered, without locale rules, so "ÄBc" becomes "Äbc".
 */
fun String.toAsciiLowerCase(): String {
    val sb = StringBuilder(length)

    forEachIndexed { _, c ->
        val lowerChar = if (c in 'A'..'Z') {
            c.lowercaseChar()
        } else {
            c
        }
        sb.append(lowerChar)
    }

    return sb.toString()
}

internal fun CompletionSource.isSatisfied(): Boolean {
    return complete(null)
}

/**
 * get throws when index is outside the string.
 */
internal fun String.isUpperAsciiAt(index: Int): Boolean =
    get(index) in 'A'..'Z'

fun View.setViewModelStoreOwner(owner: ViewModelOwner) {
    setTag(R.id.view_tree_view_model_store_owner, owner)
}
