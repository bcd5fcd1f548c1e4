package com.cyletec.net;

import net.minecraft.class_2960;

/** What every custom play payload is: something with a {@link Type}, identified by its id. */
public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    /**
     * As a record, two Types are equal exactly when their ids are equal.
     */
    record Type<T extends CustomPacketPayload>(class_2960 id) {}
}
