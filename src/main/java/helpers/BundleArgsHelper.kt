package helpers

import android.os.Bundle
import androidx.navigation.NavController

/**
 * The app's helpers for navigation arguments and actions, as the screens' Args/Directions code
 * calls them.
 */
object BundleArgsHelper {

    /**
     * Whether [bundle] (the parameter named [parameterName] of the caller) holds [key], after
     * setting the class loader of [argsClass] on it so Parcelable/Serializable values unpack.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle?, parameterName: String, argsClass: Class<*>, key: String): Boolean {
        requireNotNull(bundle) { "Parameter specified as non-null is null: $parameterName" }
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    /** Same as [hasArgument]. */
    @JvmStatic
    fun containsArgument(bundle: Bundle?, parameterName: String, argsClass: Class<*>, key: String): Boolean =
        hasArgument(bundle, parameterName, argsClass, key)

    /** Same as [hasArgument]. */
    @JvmStatic
    fun containsArg(bundle: Bundle?, parameterName: String, argsClass: Class<*>, key: String): Boolean =
        hasArgument(bundle, parameterName, argsClass, key)

    /** Navigates [navController] by the action or destination [actionId], without arguments. */
    @JvmStatic
    fun navigate(actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }

    /** Same as [navigate]. */
    @JvmStatic
    fun navigateTo(actionId: Int, navController: NavController) = navigate(actionId, navController)

    /** Returns [value], throwing NullPointerException when it is null. */
    @JvmStatic
    fun <T : Any> requireNonNull(value: T?): T = value ?: throw NullPointerException()
}
