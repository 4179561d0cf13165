package app.drarilin.model

object AppcawOnCreateClosure5 : () -> Unit {

    override fun invoke() = Unit
}
