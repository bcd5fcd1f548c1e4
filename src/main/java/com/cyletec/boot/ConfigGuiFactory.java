package com.cyletec.boot;

import java.util.Collections;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/** The mod's settings screen for the mod list. */
public final class ConfigGuiFactory implements IModGuiFactory {

    /**
     * Nothing to set up.
     */
    @Override
    public void initialize(Minecraft minecraft) {}

    /** Only when the other half of the mod started. */
    @Override
    public boolean hasConfigGui() {
        return ClientSide.running();
    }

    @Override
    public GuiScreen createConfigGui(GuiScreen parent) {
        // Falls back to the parent screen when the client's part didn't start.
        return ClientSide.settingsScreen(parent);
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        // No in-game option categories.
        return Collections.emptySet();
    }
}
