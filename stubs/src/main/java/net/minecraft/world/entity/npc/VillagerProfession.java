// Stand-in of Minecraft 1.20.1 (stubs/).
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
    /**
     * Only the librarian.
     */
    public static final VillagerProfession f_35594_ = new VillagerProfession("librarian");
}
