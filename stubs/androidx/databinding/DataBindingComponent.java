// Stand-in for the interface that the data-binding compiler generates in each app (there is no
// compiler here): the runtime's DataBinderMapper methods take it. With no binding adapters that
// need instances it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
