// Stand-in of Architectury API 9 (stubs/): get returns the registered entry, and throws before it is registered.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public interface RegistrySupplier<T> extends Supplier<T> {}
