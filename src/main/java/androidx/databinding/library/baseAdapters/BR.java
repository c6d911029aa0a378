package androidx.databinding.library.baseAdapters;

/**
 * The binding ids of the data-binding adapters library, which its 9.0.0 release does not ship:
 * only _all.
 */
public class BR {
    public static final int _all = 0;
}
