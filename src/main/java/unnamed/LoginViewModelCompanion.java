package unnamed;

// LoginViewModel.Companion: the Kotlin companion object, with no members of its own.
public final class LoginViewModelCompanion {
}
