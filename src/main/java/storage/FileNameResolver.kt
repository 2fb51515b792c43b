package storage

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * What the content resolver tells of a picked file: its display name (null when the provider has
 * none, e.g. a plain file uri, where the uri's last path segment is used instead).
 */
class FileNameResolver private constructor(val displayName: String?) {
    companion object {
        fun get(context: Context, uri: Uri): FileNameResolver {
            val name = context.contentResolver
                .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
                }
            return FileNameResolver(name ?: uri.lastPathSegment)
        }
    }
}
