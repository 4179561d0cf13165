package androidx.databinding;

/**
 * What the Android Gradle plugin generates for a data-binding app: the app declares no binding adapters,
 * so the component has no members.
 */
public interface DataBindingComponent {
}
