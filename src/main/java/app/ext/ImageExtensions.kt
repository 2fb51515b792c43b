package app.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Loads [url] into the image view with Glide, showing [placeholder] while it loads and
 * [errorDrawable] when it fails (or when the url is null or blank).
 */
fun ImageView.load(url: String?, placeholder: Drawable? = null, errorDrawable: Drawable? = null) {
    Glide.with(this).load(url).placeholder(placeholder).error(errorDrawable ?: placeholder).into(this)
}

/**
 * Loads an image source (a url String, a Uri, a File or a drawable id) into the view, showing
 * [placeHolder] while it loads and when it fails.
 */
fun ImageView.loadImage(url: Any?, placeHolder: Drawable? = null) {
    Glide.with(this).load(url).placeholder(placeHolder).error(placeHolder).into(this)
}

/** Loads [url] into the view with Glide. */
fun ImageView.loadImageWithGlide(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads [url] into the view, showing [loading] (if any) while it loads. */
fun ImageView.loadImageFromUrl(url: String?, loading: Drawable? = null) {
    Glide.with(this).load(url).placeholder(loading).into(this)
}

/** Glide loading helpers used by the lists and the home screen. */
object ImageLoader {
    @JvmStatic
    fun load(imgView: ImageView, imageUrl: String?, errorImg: Drawable? = null) {
        Glide.with(imgView).load(imageUrl).error(errorImg).into(imgView)
    }

    /** Fetches [url] into Glide's cache so a later load shows it at once. */
    @JvmStatic
    fun preload(context: Context, url: String) {
        if (url.isNotBlank()) Glide.with(context).load(url).preload()
    }

    /** Month and year in Indonesian, e.g. "Maret 2024". */
    @JvmStatic
    fun formatMonth(yearMonth: YearMonth): String =
        yearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale("id", "ID")))
}
