/*
 * Marker interface that adds nothing to RegistryModule.
 */
package app.module;

public interface ModuleRegistry extends RegistryModule {
}
