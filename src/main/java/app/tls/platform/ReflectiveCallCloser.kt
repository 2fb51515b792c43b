package app.tls.platform

import java.lang.reflect.Method

/**
 * Obtains an object through reflection, hands it a note about closing the response body,
 * and can later invoke a check method on that object.
 */
class ReflectiveCallCloser(
    private val getMethod: Method?,
    private val closeMethod: Method?,
    private val checkMethod: Method?,
) {

    /**
     * Null if getMethod is absent or either call throws, including a missing closeMethod;
     * otherwise the static get result.
     */
    fun invokeAndClose(): Any? = getMethod?.let { method ->
        try {
            method.invoke(null).also {
                closeMethod!!.invoke(it, "response.body().close()")
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * True only for a non-null argument whose check call returns without throwing.
     */
    fun tryInvokeCheck(bodySourcePerformed: Any?): Boolean = bodySourcePerformed?.let {
        try {
            checkMethod!!.invoke(bodySourcePerformed)
            true
        } catch (e: Exception) {
            false
        }
    } == true
}
