package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: one getter per class holding instance
 * binding adapters. All of this app's binding adapters are static, so it has none.
 */
public interface DataBindingComponent {
}
