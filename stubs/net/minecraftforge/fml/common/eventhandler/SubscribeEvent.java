// Stand-in: see README.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

/**
 * Lacks Forge's receiveCanceled option.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent { EventPriority priority() default EventPriority.NORMAL; }

