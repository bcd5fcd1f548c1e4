// Stand-in: see README.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	/**
	 * Holds only two element types, while Forge's enum has many more, such as CROSSHAIRS.
	 */
	public enum ElementType { ALL, HOTBAR }
	private final ElementType type;
	private final ScaledResolution resolution;
	public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) {
		this.type = type;
		this.resolution = resolution;
	}
	public ElementType getType() { return type; }
	public ScaledResolution getResolution() { return resolution; }
	public static class Pre extends RenderGameOverlayEvent {
		public Pre(ElementType type, ScaledResolution resolution) { super(type, resolution); }
	}
	public static class Post extends RenderGameOverlayEvent {
		public Post(ElementType type, ScaledResolution resolution) { super(type, resolution); }
	}
}
