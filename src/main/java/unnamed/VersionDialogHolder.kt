package unnamed

/** Asks its observers to show the check-version dialog. */
class VersionDialogHolder : ConfigKey<Boolean>() {
    fun show() = emit(true)
}
