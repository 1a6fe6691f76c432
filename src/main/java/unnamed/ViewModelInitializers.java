/*
 * Supports view model creation. It wraps initializer entries in an InitializersFactory, creates a
 * view model from the first entry whose class matches, and supplies default creation extras,
 * factory and key. Owners that are DefaultFactoryOwner provide their own extras and factory; other
 * owners get empty extras and a fallback factory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class ViewModelInitializers {
    @NotNull
    public static final ViewModelInitializers INSTANCE = new ViewModelInitializers();

    @NotNull
    public final ViewModelFactory createInitializerFactory$lifecycle_viewmodel(@NotNull InitializerEntry... viewModelInitializers) {
        // getClass() acts as a null check, throwing NullPointerException on null.
        viewModelInitializers.getClass();
        // The factory receives its own copy, so later writes to the caller's array do not reach
        // it.
        return new InitializersFactory(Arrays.copyOf(viewModelInitializers, viewModelInitializers.length));
    }

    @NotNull
    public final ViewModelFactory createInitializerFactory$lifecycle_viewmodel(@NotNull Collection<? extends InitializerEntry> initializers) {
        initializers.getClass();
        // Converting to an array fixes the entries at call time; the copy mirrors the varargs
        // overload.
        InitializerEntry[] initializerArray = initializers.toArray(new InitializerEntry[0]);
        return new InitializersFactory(Arrays.copyOf(initializerArray, initializerArray.length));
    }

    @NotNull
    public final <VM extends ViewModelBase> VM createViewModelFromInitializers$lifecycle_viewmodel(@NotNull KClass<VM> modelClass, @NotNull CreationExtrasData extras, @NotNull InitializerEntry... initializers) {
        modelClass.getClass();
        extras.getClass();
        initializers.getClass();
        int length = initializers.length;
        int i = 0;
        InitializerEntry matchingInitializer;
        // A linear scan: when several entries share a class, the first one wins.
        while (true) {
            if (i >= length) {
                matchingInitializer = null;
                break;
            }
            matchingInitializer = initializers[i];
            if (ObjectComparisons.areEqual(matchingInitializer.getClazz$lifecycle_viewmodel(), modelClass)) {
                break;
            }
            i++;
        }
        UnaryFunction initializer;
        ViewModelBase viewModel;
        if (matchingInitializer != null && (initializer = matchingInitializer.getInitializer$lifecycle_viewmodel()) != null) {
            viewModel = (ViewModelBase) initializer.invoke(extras);
        } else {
            viewModel = null;
        }
        // Reached with null when no entry matches, the entry has no initializer, or the
        // initializer returns null.
        if (viewModel != null) {
            return (VM) viewModel;
        }
        ErrorReporter.failWithName(ClassNamesKt.getCanonicalName(modelClass), "No initializer set for given class ");
        return null;
    }

    @NotNull
    public final CreationExtrasData getDefaultCreationExtras$lifecycle_viewmodel(@NotNull ViewModelOwner owner) {
        owner.getClass();
        return owner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
    }

    @NotNull
    public final ViewModelFactory getDefaultFactory$lifecycle_viewmodel(@NotNull ViewModelOwner owner) {
        owner.getClass();
        return owner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) owner).getDefaultViewModelProviderFactory() : FallbackFactory.INSTANCE;
    }

    @NotNull
    public final <T extends ViewModelBase> String getDefaultKey$lifecycle_viewmodel(@NotNull KClass<T> modelClass) {
        modelClass.getClass();
        String canonicalName = ClassNamesKt.getCanonicalName(modelClass);
        // Local and anonymous classes have no canonical name, so they cannot get a key.
        if (canonicalName != null) {
            // The key is the fixed prefix plus the canonical name. For example,
            // com.example.MyModel gives
            // androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MyModel.
            return "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        }
        ErrorReporter.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @NotNull
    public final <VM extends ViewModelBase> VM unsupportedCreateViewModel$lifecycle_viewmodel() {
        // Always throws, so no value is ever returned.
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }
}
