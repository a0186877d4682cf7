/*
 * Fluent step that binds one item class to several view binders. to() stores the binders and
 * returns this object as the endpoint. withLinker or withClassLinker then registers the class on
 * the adapter once per binder, every entry sharing the same linker. withClassLinker wraps the
 * class linker in a BinderLinker, which picks a binder by matching its class.
 */
package app.view.multitype;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jb.common.view.recycleview.multitype.ClassLinker;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.common.view.recycleview.multitype.Linker;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.common.view.recycleview.multitype.OneToManyEndpoint;
import com.jb.common.view.recycleview.multitype.OneToManyFlow;

/**
 * Registers one item class with several binders on the adapter through a given linker.
 */
public class OneToManyRegistration<T> implements OneToManyFlow<T>, OneToManyEndpoint<T> {

  @NonNull private final Class<? extends T> itemType;
  @NonNull private final MultiTypeAdapter adapter;
  /**
   * Null until to() runs; registerAll iterates it, so skipping that call ends in
   * NullPointerException.
   */
  private ItemViewBinder<T, ?>[] binders;

  public OneToManyRegistration(@NonNull MultiTypeAdapter adapter, @NonNull Class<? extends T> type) {
    itemType = type;
    this.adapter = adapter;
  }

  private void registerAll(@NonNull Linker<T> linker) {
    // The adapter receives one registration per binder, all under itemType and all with the same
    // linker.
    for (ItemViewBinder binder : binders) {
      adapter.registerWithLinker(itemType, binder, linker);
    }
  }

  /**
   * Must be called before withLinker or withClassLinker, which read this array.
   */
  @SafeVarargs
  @CheckResult
  @NonNull
  @Override public final OneToManyEndpoint<T> to(@NonNull ItemViewBinder<T, ?>... binders) {
    this.binders = Preconditions.checkNotNull(binders);
    return this;
  }

  @Override public void withLinker(@NonNull Linker<T> linker) {
    registerAll(Preconditions.checkNotNull(linker));
  }

  @Override public void withClassLinker(@NonNull ClassLinker<T> classLinker) {
    registerAll(BinderLinker.of(Preconditions.checkNotNull(classLinker), binders));
  }
}
