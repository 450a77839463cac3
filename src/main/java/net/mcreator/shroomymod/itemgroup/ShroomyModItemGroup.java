/*
 * Builds the mod's creative inventory tab when elements are initialized and stores it in the
 * public static field tab for other code to read; its icon and search-bar settings apply only on
 * the client.
 */
package net.mcreator.shroomymod.itemgroup;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ShroomyModModElements.ModElement.Tag
public class ShroomyModItemGroup extends ShroomyModModElements.ModElement {
    public static ItemGroup tab;

    public ShroomyModItemGroup(ShroomyModModElements instance) {
        super(instance, 11);
    }

    @Override
    public void initElements() {
        // tab stays null until initElements runs, so earlier reads see null.
        tab = new ItemGroup("tabshroomy_mod") {
            @OnlyIn(Dist.CLIENT)
            public ItemStack func_78016_d() {
                return new ItemStack(Blocks.field_235382_mv_, 1);
            }

            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                // Returning false leaves this tab without a search box.
                return false;
            }
        };
    }
}
