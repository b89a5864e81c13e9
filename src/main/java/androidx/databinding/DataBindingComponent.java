package androidx.databinding;

/**
 * Data binding generates this interface for each app, with a getter for every binding-adapter class
 * that has instance methods. The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
