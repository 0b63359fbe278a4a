/*
 * The two choices ExitDialog forwards from its buttons.
 */
package dialog

interface ExitDialogListener {
    fun exit()

    fun later()
}
