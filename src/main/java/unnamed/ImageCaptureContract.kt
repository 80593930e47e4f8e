/*
 * Builds a chooser that offers camera apps alongside gallery pickers, and turns the result into an
 * image Uri. createIntent creates an empty temporary JPEG, remembers its Uri and passes it to the
 * camera as the output target. parseResult prefers a Uri returned in the result data, as a gallery
 * pick provides, and otherwise falls back to the remembered file, so both calls must use the same
 * instance.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageCaptureContract : ActivityResultContract<Unit, Uri?>() {
    /**
     * Written only by createIntent; while it is null, a successful result without data yields
     * null.
     */
    private var capturedUri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "IMG_${timeStamp}_"

        val storageDir =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: throw IllegalStateException("Dir not found")

        // createTempFile inserts random digits between prefix and suffix, for example
        // IMG_<timestamp>_<digits>.jpg, and creates the file empty on each call.
        val photoFile = File.createTempFile(imageFileName, ".jpg", storageDir)

        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                "com.alvatra.bot.fileprovider",
                photoFile
            )
        } else {
            Uri.fromFile(photoFile)
        }

        capturedUri = uri
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

        val pickIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }

        // Collect an explicit intent for every activity that can handle the camera intent
        val resolvedIntentList = mutableListOf<Intent>()
        val resolvedInfoList = mutableListOf<ResolveInfo>()
        val packageManager = context.packageManager

        // The Intent copy constructor keeps the extras, so every explicit camera intent still
        // carries EXTRA_OUTPUT.
        packageManager.queryIntentActivities(captureIntent, 0).forEach { resInfo ->
            val newIntent = Intent(captureIntent).apply {
                component =
                    ComponentName(
                        resInfo.activityInfo.packageName,
                        resInfo.activityInfo.name
                    )
            }
            resolvedIntentList.add(newIntent)
            resolvedInfoList.add(resInfo)
        }

        // Collect an explicit intent for every activity that can handle the gallery intent
        packageManager.queryIntentActivities(pickIntent, 0).forEach { resInfo ->
            val newIntent = Intent(pickIntent).apply {
                component =
                    ComponentName(
                        resInfo.activityInfo.packageName,
                        resInfo.activityInfo.name
                    )
            }
            resolvedIntentList.add(newIntent)
            resolvedInfoList.add(resInfo)
        }

        // The chooser itself lists handlers of the pick intent; EXTRA_INITIAL_INTENTS adds the
        // explicit entries built above to it.
        val chooser = Intent.createChooser(pickIntent, "Select source")

        // The extra expects an array of parcelables
        val intentArray = resolvedIntentList.toTypedArray()

        // Adding all the intents in resolvedIntentList to the image options
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        return chooser
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }

        // A camera that wrote to EXTRA_OUTPUT may return no data, in which case the file
        // remembered by createIntent is the result.
        val uriFromGallery = intent?.data
        if (uriFromGallery != null) {
            return uriFromGallery
        }

        return capturedUri
    }
}
