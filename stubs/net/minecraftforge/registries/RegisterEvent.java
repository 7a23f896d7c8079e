// Stand-in for Forge, which is not served here.
package net.minecraftforge.registries;

/** Posted on the mod bus after the mod is constructed; each DeferredRegister creates its entries. */
public class RegisterEvent {
}
