package androidx.databinding;

/**
 * Generated in a real build and left out of databinding-runtime, like the app's DataBinderMapperImpl: it has one
 * getter per class with instance @BindingAdapter methods that the *BindingImpl classes call through
 * mBindingComponent. The app's binding adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
