// Stand-in: see README.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {
	public static class CameraSetup extends EntityViewRenderEvent {
		private float yaw;
		private float pitch;
		public CameraSetup(float yaw, float pitch) {
			this.yaw = yaw;
			this.pitch = pitch;
		}
		public float getYaw() { return yaw; }
		public void setYaw(float yaw) { this.yaw = yaw; }
		public float getPitch() { return pitch; }
		public void setPitch(float pitch) { this.pitch = pitch; }
	}
}
