// Stand-in for NeoForge's DeferredHolder, which no registry here serves: nothing here resolves one.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> {
}
