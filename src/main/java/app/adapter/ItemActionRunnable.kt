package app.adapter

/**
 * Work a row's delete control posts to run after its click returns (kind 0): removes the row at
 * [position] from the time-picker list.
 */
class ItemActionRunnable(
    private val adapter: TimePickerAdapter,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 0 && position in 0 until adapter.itemCount) {
            adapter.removeItem(position)
        }
    }
}
