/*
 * Marker type with no methods, so sendToPlayer can accept any of the three packets.
 */
package com.selnero.saturation_plus.network.packet;

public interface ModPacket {}
